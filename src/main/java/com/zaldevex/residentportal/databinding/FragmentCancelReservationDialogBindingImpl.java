/*
 * Connects the dialog's two buttons to the bound CancelReservationDialogFragment. The constructor
 * finds the views through an index table, creates two click listeners tagged with ids 1 and 2 that
 * call back into this object, and requests a first binding pass. executeBindings attaches those
 * listeners only on a full invalidation. _internalCallbackOnClick maps each id to a fragment
 * method, reading the current fragment at the moment of the click. mDirtyFlags, changed under the
 * instance lock, records a new fragment in bit 0 and a full invalidation in bit 1.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCancelReservationDialogBindingImpl extends FragmentCancelReservationDialogBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 0 to 2 are left out: clRoot, btnCancelReservation and btnNeverMind are found by
        // tag, and the two buttons are the only views this binding changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlHorizontalOuterTop, 3);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 4);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 5);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 6);
        sViewsWithIds.put(R.id.clInner, 7);
        sViewsWithIds.put(R.id.gdlVerticalInnerLeft, 8);
        sViewsWithIds.put(R.id.gdlVerticalInnerRight, 9);
        sViewsWithIds.put(R.id.viewErrorBanner, 10);
        sViewsWithIds.put(R.id.txtPopupMessageOne, 11);
        sViewsWithIds.put(R.id.hsvCancelReservation, 12);
        sViewsWithIds.put(R.id.txtPopupMessageTwo, 13);
        sViewsWithIds.put(R.id.flLoader, 14);
    }
    /**
     * Listener for btnNeverMind. Its source id 2 selects onNeverMindClick.
     */
    private final View.OnClickListener mCallback117;
    /**
     * Listener for btnCancelReservation. Its source id 1 selects onCancelReservationClick.
     */
    private final View.OnClickListener mCallback116;

    public FragmentCancelReservationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCancelReservationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Arguments follow the parent's parameter order, so bindings[1]
        // becomes btnCancelReservation and bindings[2] becomes btnNeverMind.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            );
        // Resets the tags of the three views that were found through them.
        this.btnCancelReservation.setTag(null);
        this.btnNeverMind.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        // Each listener carries this binding and a source id, and the ids must match the cases in
        // _internalCallbackOnClick. Both listeners are created before invalidateAll, so they exist
        // before any pass that attaches them.
        mCallback117 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which is the bit executeBindings tests before attaching the
                // listeners.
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
        // 14 is the id of the cancelReservationBinder variable
        if (14 == variableId) {
            // A variable of any other type throws ClassCastException on this cast.
            setCancelReservationBinder((com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelReservationBinder(@Nullable com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment CancelReservationBinder) {
        // Replaces the fragment that later clicks will use. The listeners already attached stay in
        // place.
        this.mCancelReservationBinder = CancelReservationBinder;
        synchronized(this) {
            // Bit 0 on its own does not reattach the listeners. Flags of 0x1 leave the buttons as
            // they are, still calling whatever mCancelReservationBinder holds at click time.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to registered property callbacks under the variable's id 14.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment cancelReservationBinder = mCancelReservationBinder;
        // Worked case: after construction the flags are 0x2, and setting the fragment makes them
        // 0x3. This pass sees 0x3 & 0x2 != 0 and attaches both listeners. A later set on its own
        // gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancelReservation.setOnClickListener(mCallback116);
            this.btnNeverMind.setOnClickListener(mCallback117);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // cancelReservationBinder != null
                boolean cancelReservationBinderJavaLangObjectNull = false;
                // cancelReservationBinder
                com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment cancelReservationBinder = mCancelReservationBinder;



                // A null fragment turns the never-mind click into a no-op.
                cancelReservationBinderJavaLangObjectNull = (cancelReservationBinder) != (null);
                if (cancelReservationBinderJavaLangObjectNull) {




                    cancelReservationBinder.onNeverMindClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // cancelReservationBinder != null
                boolean cancelReservationBinderJavaLangObjectNull = false;
                // cancelReservationBinder
                com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment cancelReservationBinder = mCancelReservationBinder;



                // The same null check applies to the cancel button, so that click also does
                // nothing without a fragment.
                cancelReservationBinderJavaLangObjectNull = (cancelReservationBinder) != (null);
                if (cancelReservationBinderJavaLangObjectNull) {




                    cancelReservationBinder.onCancelReservationClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll leaves only 0x2 for the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelReservationBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
