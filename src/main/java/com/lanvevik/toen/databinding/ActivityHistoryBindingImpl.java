/*
 * Binds the history screen layout and wires one click handler to the back button, the empty text
 * and the title. setClickHandler stores the handler, marks bit 0 dirty and requests a rebind.
 * executeBindings later copies and clears the flags under the lock. If any flag was set, it
 * installs a shared ClickHandlerListener on the three views, or gives them a null listener when no
 * handler is set. The listener object is created once and re-pointed on later binds.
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
import com.lanvevik.toen.activity.HistoryActivity;
import com.belnorex.module_advert.views.AdBottomBannerView;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not in this table; mapBindings fills them from the views' binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.history_list, 3);
        sViewsWithIds.put(R.id.history_banner, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    public ClickHandlerListener mClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdBottomBannerView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags these two views were found by.
        this.backButton.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone requests a full rebind, which executeBindings treats the same as a
                // handler change.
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
        // Variable id 2 is the click handler; any other id returns false.
        if (2 == variableId) {
            setClickHandler((HistoryActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable HistoryActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The bit is ORed in so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 2 that the handler changed; the rebind then applies it to
        // the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setClickHandler call after
            // this point triggers another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryActivity.ClickHandler clickHandler = mClickHandler;
        ClickHandlerListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        // Either bit means the listeners must be reset; for example, 0x2 after invalidateAll masks
        // to 0x2, which is nonzero.
        long changedFlags = dirtyFlags & 0x3L;

        // reuse one listener instance and point it at the current handler
        if (changedFlags != 0 && clickHandler != null) {
            ClickHandlerListener listener = mClickHandlerOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new ClickHandlerListener();
                mClickHandlerOnClickAndroidViewViewOnClickListener = listener;
            }
            // setValue returns null for a null handler, so only a non-null handler yields this
            // listener.
            clickHandlerOnClickAndroidViewViewOnClickListener = listener.setValue(clickHandler);
        }
        // This block also runs with a null handler, which leaves the three views with a null click
        // listener.
        if (changedFlags != 0) {
            this.backButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.emptyText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the handler set last. executeBindings passes only non-null handlers to
     * setValue, so value is set whenever a view holds this listener.
     */
    public static class ClickHandlerListener implements View.OnClickListener{
        public HistoryActivity.ClickHandler value;
        public ClickHandlerListener setValue(HistoryActivity.ClickHandler value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.
        onClick(arg0);
        }
    }
    // bit 0: click handler changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
