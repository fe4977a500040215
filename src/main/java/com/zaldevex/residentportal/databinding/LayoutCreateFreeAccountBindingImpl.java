/*
 * Binds the create-free-account layout by mapping three views, holding the fragment variable and
 * wiring the create button to a click callback that calls onCreateFreeAccountButtonClick. Setting
 * the fragment or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later clears those bits and installs the button listener, but only when the invalidate-all bit
 * is set. The callback reads the fragment field at click time, so replacing the fragment needs no
 * listener reinstall, and clicks do nothing while the field is null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutCreateFreeAccountBindingImpl extends LayoutCreateFreeAccountBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts. Only the message text view is found by id, at binding
     * slot 2. Slots 0 and 1, the root and the button, are located through their layout tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtMoneyGramCreateAccountMessage, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback276;

    /**
     * Maps the view tree into a three-slot array before delegating, so that all view fields can be
     * final.
     */
    public LayoutCreateFreeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCreateFreeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the button and slot 2 the message text. No
        // observable local fields are used.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapping relied on, which leaves these view tags free for other use.
        this.btnCreateFreeAccount.setTag(null);
        this.clCreateFreeAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This replaces the initial all-ones value with only bit
                // 0x2, the one bit executeBindings acts on.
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
        // Only this id is applied. Any other id returns false, so the caller can tell the variable
        // was not set.
        if (53 == variableId) {
            setMakePaymentTabletBinder((com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMakePaymentTabletBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment MakePaymentTabletBinder) {
        this.mMakePaymentTabletBinder = MakePaymentTabletBinder;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2. Clicks still see the
            // new fragment because they read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running concurrently marks
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment makePaymentTabletBinder = mMakePaymentTabletBinder;
        // Example: right after construction the flags are 0x2, so the listener is installed. A
        // later setter alone leaves 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCreateFreeAccount.setOnClickListener(mCallback276);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference even if
        // the setter runs in between.
        com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment makePaymentTabletBinder = mMakePaymentTabletBinder;
        // makePaymentTabletBinder != null
        boolean makePaymentTabletBinderJavaLangObjectNull = false;



        makePaymentTabletBinderJavaLangObjectNull = (makePaymentTabletBinder) != (null);
        if (makePaymentTabletBinderJavaLangObjectNull) {


            makePaymentTabletBinder.onCreateFreeAccountButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): makePaymentTabletBinder
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
