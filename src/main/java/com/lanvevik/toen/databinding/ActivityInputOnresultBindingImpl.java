/*
 * Binds the input screen layout. Its root is the FloatOnKeyboardLayout itself, so slot 0 becomes
 * keyboardLayout instead of a separate root field. The other five views come from the id table.
 * The layout has no variables, so the flag methods only mark and clear a pending rebind.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;
import com.lanvevik.toen.view.FloatOnKeyboardLayout;

public class ActivityInputOnresultBindingImpl extends ActivityInputOnresultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries are listed out of slot order, and only the id-to-slot pairs matter. output fills
        // slot 3 and becomes output.
        sViewsWithIds.put(R.id.output, 3);
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.ll_buttons, 2);
        sViewsWithIds.put(R.id.leftButton, 4);
        sViewsWithIds.put(R.id.rightButton, 5);
    }

    public ActivityInputOnresultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus ids mapped to slots 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityInputOnresultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 3, 1, 0, 2, 4, 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (FloatOnKeyboardLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // keyboardLayout is the root view from slot 0, so its tag is cleared here.
        this.keyboardLayout.setTag(null);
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
        boolean variableSet = true;
        // Accepts any id and keeps nothing.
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
     * The constructor's invalidateAll resets this to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
