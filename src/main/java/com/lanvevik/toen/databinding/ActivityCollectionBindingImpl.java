/*
 * Binds the collection screen layout. One mapBindings pass fills six slots: the root in slot 0 and
 * the five id-bearing views in slots 1 to 5. Those views are then passed to
 * ActivityCollectionBinding. The layout has no variables or expressions, so the flag methods only
 * mark and clear a pending rebind.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.toen.R;
import com.belnorex.module_advert.views.AdBottomBannerView;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_back, 1);
        sViewsWithIds.put(R.id.collection_empty_text, 2);
        sViewsWithIds.put(R.id.collection_list, 3);
        sViewsWithIds.put(R.id.collection_banner, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root slot plus the five slots in sViewsWithIds; an id mapped to a higher
        // slot would need a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so slot 4 comes first and the title in
        // slot 5 comes last.
        super(bindingComponent, root, 0
            , (AdBottomBannerView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and keeps no value.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
