/*
 * Finds the four paging-screen views by id into slots 1 to 4, keeps the outer RelativeLayout from
 * slot 0 as mboundView0, and passes the four views to ActivitySteerBinding. Nothing is bound
 * afterwards; the dirty flag only shows whether invalidateAll has been followed by
 * executeBindings.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;

public class ActivitySteerBindingImpl extends ActivitySteerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the ViewPager2 and slot 2 the text view. Slots 3 and 4 are steerNext and
    // steerStart, matching the casts in the constructor.
    sViewsWithIds.put(R.id.vp_steer, 1);
    sViewsWithIds.put(R.id.btn_steer_skip, 2);
    sViewsWithIds.put(R.id.steer_next, 3);
    sViewsWithIds.put(R.id.steer_start, 4);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivitySteerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is root slot 0 plus four id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivitySteerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order: btnSteerSkip from slot 2 comes first, and the
    // ViewPager2 from slot 1 comes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, because no variables share the flag word.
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
      // Reports true for any id and keeps nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A pass has nothing to bind and only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
