/*
 * Binds the camera fragment. mapBindings fills five slots: 0 is the root frame, 1 the tagged
 * take-photo button, and 2 to 4 the views found by id. setClickHandler or setVariable with id 1
 * stores the handler and marks the binding dirty. executeBindings then wraps the handler in one
 * reused ClickHandlerOnPermissionClick and attaches it to the button.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.ConsultationFragment;
import com.lanvevik.toen.R;

/**
 * Binds the camera fragment: the take-photo button (slot 1, by tag) calls the click handler's
 * onPermissionClick; the other views are found by id.
 */
public class FragmentConsultationBindingImpl extends FragmentConsultationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 come from ids, and slots 0 and 1 come from tags, so mapBindings is sized 5.
    sViewsWithIds.put(R.id.preview_view, 2);
    sViewsWithIds.put(R.id.photo_view, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;
  // listeners
  public ClickHandlerOnPermissionClick mClickHandlerOnPermissionClick;

  public FragmentConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (the loading bar) is passed before slot 3 (the photo) to match the parent's parameter
    // order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (ImageView) bindings[3]
        , (PreviewView) bindings[2]
        );
    this.btnTakePhoto.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means a full rebind, and 0x1 means the handler changed.
        mDirtyFlags = 0x2L;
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
    // Id 1 is "clickHandler" in the app's BR lookup.
    if (1 == variableId) {
      setClickHandler((ConsultationFragment.PhotoClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable ConsultationFragment.PhotoClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This raises the change notice for id 1, the same id setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made while binding runs sets
    // them again and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ConsultationFragment.PhotoClickListener clickHandler = mClickHandler;
    View.OnClickListener clickHandlerOnPermissionClick = null;
    // Both bits count: after only setClickHandler the value is 0x1, and after invalidateAll it is
    // 0x2; either one, masked with 0x3, is non-zero and rebinds the button.
    if ((dirtyFlags & 0x3L) != 0) {
        // read clickHandler::onPermissionClick
        if (clickHandler != null) {
            // Because setValue returns the same instance, the button keeps one listener object
            // across rebinds.
            clickHandlerOnPermissionClick = ((mClickHandlerOnPermissionClick == null) ? (mClickHandlerOnPermissionClick = new ClickHandlerOnPermissionClick()) : mClickHandlerOnPermissionClick).setValue(clickHandler);
        }
        // a null handler clears the listener
        this.btnTakePhoto.setOnClickListener(clickHandlerOnPermissionClick);
    }
  }
  // Listener Stub Implementations
  public static class ClickHandlerOnPermissionClick implements View.OnClickListener {
      public ConsultationFragment.PhotoClickListener value;
      /**
       * Returning null for a null value lets a caller use the result directly as "no listener".
       */
      public ClickHandlerOnPermissionClick setValue(ConsultationFragment.PhotoClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          // The clicked view is forwarded unchanged. This assumes value is set, which
          // executeBindings only does for a non-null handler.
          this.value.onPermissionClick(arg0);
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
