/*
 * Finds the title bar and web view by id into slots 1 and 2, keeps the outer LinearLayout from
 * slot 0 as mboundView0, and passes the two views to ActivityProtocolBinding. No data is bound:
 * setVariable keeps nothing, and executeBindings only clears the flag that invalidateAll set.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is root slot 0 plus the two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belnorex.base.widgets.CommonTitleBar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    // Kept here because the parent has fields only for titleBar and webView.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single full-refresh bit; there are no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no bindings, a pass only resets the flag so hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
