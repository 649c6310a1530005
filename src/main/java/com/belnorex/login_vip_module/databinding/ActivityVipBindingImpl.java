/*
 * Finds the VIP page's views once and keeps the back and commit listeners in step with the handler
 * through dirty flags. setHandler sets 0x1 and invalidateAll sets 0x2, each requesting a rebind;
 * executeBindings reads and clears the flags, then points one shared ClickListener at the handler.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.VipActivity.VipActionHandler;

/**
 * Binds the VIP page: the back and commit clicks go to one VipActionHandler.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 come from binding_N tags; slots 3 to 9 are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.combo_recycler, 3);
    sViewsWithIds.put(R.id.pay_way_recycler, 4);
    sViewsWithIds.put(R.id.agreement_layout, 5);
    sViewsWithIds.put(R.id.agreement_check, 6);
    sViewsWithIds.put(R.id.pro_check_icon, 7);
    sViewsWithIds.put(R.id.agreement_text, 8);
    sViewsWithIds.put(R.id.agreement_hint, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public ClickListener mHandlerOnClickAndroidViewViewOnClickListener;

  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 and the nine views, which the next constructor casts in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        );
    // Clears the lookup tags from the tagged views; setRootTag then ties this binding to the root.
    this.commit.setTag(null);
    this.mBackIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, so the first pass wires both views even if no handler is
        // set.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now, so changes made close together merge
    // into one pass.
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
    // Only id 2, the one also sent in notifyPropertyChanged, is taken; other ids return false.
    if (2 == variableId) {
      setHandler((VipActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable VipActionHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // OR keeps any pending refresh bit.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and cleared together under the lock, so a change made during binding sets a new bit
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VipActionHandler handler = mHandler;
    android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
    // Example: the flags are 0x1 after setHandler, 0x1 & 0x3 is 1, so both views are rewired.
    if ((dirtyFlags & 0x3L) != 0) {
        if (handler != null) {
            // read handler::onClick
            handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ClickListener()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
        }
        // Commit and back share the listener, and the handler receives the tapped view to tell
        // them apart; with a null handler both get a null listener and stop responding.
        this.commit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        this.mBackIv.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
      public VipActionHandler value;
      public ClickListener setValue(VipActionHandler value) {
          this.value = value;
          // Returns null for a null handler, so the caller installs no listener at all.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0);
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
