/*
 * Finds the login screen's views once, then keeps their listeners in step with the handler through
 * dirty flags. setHandler or invalidateAll sets a bit and requests a rebind; executeBindings later
 * reads and clears the bits and wires the handler in. Bit 0x1 marks a new handler and 0x2 a full
 * refresh.
 */
package com.belnorex.login_vip_module.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity.PhoneLoginClickHandler;

/**
 * Binds the phone login screen: back, delete, get-code and login clicks and the code input's
 * afterTextChanged go to one PhoneLoginClickHandler.
 */
public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 come from binding_N tags; these two views are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_edit, 6);
    sViewsWithIds.put(R.id.agreement_text, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public ClickListener mHandlerOnClickAndroidViewViewOnClickListener;
  public CodeWatcher mHandlerOnCodeTextChangedTextWatcher;

  public ActivityPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 slots hold the root at 0 plus the seven views; the constructor below casts each slot
    // to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[6]
        );
    // The lookup tags are cleared from the views, then setRootTag marks the root with this
    // binding.
    this.backSidePhone.setTag(null);
    this.codeEdit.setTag(null);
    this.delectPhone.setTag(null);
    this.getCode.setTag(null);
    this.login.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any bits with 0x2, the full-refresh bit that executeBindings tests together
        // with 0x1.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings rather than running it now, so several changes merge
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
    // 2 is the id this class also sends in notifyPropertyChanged for the handler; any other id
    // returns false, so the caller knows it was not taken.
    if (2 == variableId) {
      setHandler((PhoneLoginClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PhoneLoginClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // OR keeps a pending 0x2, so both changes are applied in the same pass.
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
        // Reading and clearing under the lock means a setHandler that arrives during binding sets
        // a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PhoneLoginClickHandler handler = mHandler;
    android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
    // Example: after setHandler only, the flags are 0x1 and 0x1 & 0x3 is nonzero, so the listeners
    // are rewired; with flags 0 nothing changes.
    if ((dirtyFlags & 0x3L) != 0) {
        if (handler != null) {
            // read handler::onClick
            handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ClickListener()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
        }
        // All four views share one listener and the handler receives the tapped view, so it must
        // tell them apart itself. A null handler leaves null here and clears their clicks.
        this.backSidePhone.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        this.delectPhone.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        this.getCode.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        this.login.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        // read handler::onCodeTextChanged; the one watcher is added once and follows the handler
        if (mHandlerOnCodeTextChangedTextWatcher == null) {
            mHandlerOnCodeTextChangedTextWatcher = new CodeWatcher();
            this.codeEdit.addTextChangedListener(mHandlerOnCodeTextChangedTextWatcher);
        }
        // The watcher is never removed; a null handler here turns afterTextChanged into a no-op
        // through its null check.
        mHandlerOnCodeTextChangedTextWatcher.value = handler;
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
      public PhoneLoginClickHandler value;
      public ClickListener setValue(PhoneLoginClickHandler value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0);
      }
  }
  public static class CodeWatcher implements TextWatcher {
      public PhoneLoginClickHandler value;
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void afterTextChanged(Editable arg0) {
          if (value != null) {
              value.onCodeTextChanged(arg0);
          }
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
