/*
 * Binds the account screen's three clickable views to one VersionClickListener. mapBindings fills
 * five slots, the constructor clears the view tags and calls invalidateAll, and executeBindings
 * later reads mViewModel and attaches one listener to all three views. setViewModel or setVariable
 * with id 2 marks the binding dirty and asks for another pass.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;

/**
 * Binds the account screen and wires imageBack, cancellatioAccount (cancel account) and
 * loginoutAccount (log out) to one VersionClickListener.
 */
public class ActivityVersionBindingImpl extends ActivityVersionBinding {

  /**
   * There are no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the root layout is found by id, in slot 4. Slots 1 to 3 come from view tags and slot 0
    // is the root, which is why mapBindings is sized 5.
    sViewsWithIds.put(R.id.root_layout, 4);
  }
  /**
   * This starts all ones, but the constructor's invalidateAll sets it to 0x2 before construction
   * ends.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // Tags are cleared once mapBindings has used them, so later lookups do not see them.
    this.imageBack.setTag(null);
    this.cancellatioAccount.setTag(null);
    this.loginoutAccount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x2 stands for a full rebind. executeBindings does not
        // test which bit is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 2 is the view model; any other id returns false so the caller knows the variable was not
    // taken.
    if (2 == variableId) {
      setViewModel((com.lanvevik.toen.activity.VersionActivity.VersionClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.lanvevik.toen.activity.VersionActivity.VersionClickListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared before mViewModel is read, so a setViewModel call made during binding
    // leaves the binding dirty and schedules another pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    com.lanvevik.toen.activity.VersionActivity.VersionClickListener viewModel = mViewModel;
    // a null view model clears the listeners
    View.OnClickListener listener = viewModel == null ? null : viewModel::onClick;
    // All three views share one listener, so VersionClickListener.onClick must tell them apart by
    // the view it receives.
    this.imageBack.setOnClickListener(listener);
    this.cancellatioAccount.setOnClickListener(listener);
    this.loginoutAccount.setOnClickListener(listener);
  }
}
