/*
 * Connects the inbox layout's views to an InboxFragment, so that tapping the message-property
 * button calls the fragment's onMessagePropertyClick. The constructor puts the views into a
 * bindings array by slot, creates one click callback with source id 1, and marks the binding
 * dirty. executeBindings later reads and clears the dirty bits under the lock, and attaches the
 * callback only when bit 0x2 is set. The fragment is read at click time, so a fragment set after
 * the listener is attached still gets clicks, and while none is set a click does nothing.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here:
        // they hold the root LinearLayout and the button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInbox, 2);
        sViewsWithIds.put(R.id.incErrorBanner, 3);
        sViewsWithIds.put(R.id.itemSearchAndDelete, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.successBanner, 6);
        sViewsWithIds.put(R.id.rvMessages, 7);
        sViewsWithIds.put(R.id.txtNoMessagesFound, 8);
        sViewsWithIds.put(R.id.flMessages, 9);
    }
    /**
     * One listener shared for the button's lifetime; it routes clicks into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the root at 0, the button at 1, and the mapped ids at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked. The null fills the fifth view argument, which the other
        // inbox variants fill with their incSuccessBanner view; this layout's banner has id
        // successBanner and goes in the ninth argument.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , null
            , (com.zaldevex.residentportal.common.components.ItemSearchAndDelete) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.SuccessBannerView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the two views that were located by tag rather than by id.
        this.btnMessageProperty.setTag(null);
        this.llInbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which is the one that attaches mCallback28.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays set and any pending 0x1 bit is
                // dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; a value that is not an InboxFragment makes the cast throw
        // ClassCastException.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.messages.phone.view.InboxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.messages.phone.view.InboxFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so a new fragment reattaches
            // nothing; the existing callback reads the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 tracked fields, no field change ever invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.messages.phone.view.InboxFragment mBinder = mMBinder;

        // Only a full invalidation reattaches the listener. For example, after setMBinder alone
        // the flags are 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMessageProperty.setOnClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mBinder
        com.zaldevex.residentportal.modules.messages.phone.view.InboxFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // The field is read once into a local, so a concurrent setMBinder(null) cannot clear it
        // between the check and the call.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {


            mBinder.onMessagePropertyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
