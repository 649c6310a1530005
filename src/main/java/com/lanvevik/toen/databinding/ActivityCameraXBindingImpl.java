/*
 * Data-binding implementation for the camera screen layout. It finds the root and twelve
 * id-bearing views in one mapBindings pass and hands them to the base binding's constructor. The
 * layout has no variables or expressions, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings just clears that flag.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;
import com.belnorex.module_advert.views.AdBottomBannerView;

public class ActivityCameraXBindingImpl extends ActivityCameraXBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // slots 1 to 12 are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_preview, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.camera_capture_button, 4);
        sViewsWithIds.put(R.id.take_picture_text_view, 5);
        sViewsWithIds.put(R.id.camera_toggle_button, 6);
        sViewsWithIds.put(R.id.view_finder, 7);
        sViewsWithIds.put(R.id.camera_flash_button, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.iv_comback, 10);
        sViewsWithIds.put(R.id.account_img, 11);
        sViewsWithIds.put(R.id.mBanner, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityCameraXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve slots in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCameraXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order of the base constructor's parameters, not in slot order.
        // A slot passed to the wrong parameter throws ClassCastException if the types differ, or
        // binds the wrong view if they match.
        super(bindingComponent, root, 0
            , (AdBottomBannerView) bindings[12]
            , (ImageView) bindings[6]
            , (PreviewView) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, because hasPendingBindings only
                // tests for zero.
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
        // Stores nothing and returns true for every variable id.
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
            // There are no expressions to apply, so running the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when the field is initialised; the constructor's invalidateAll then narrows
     * the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
