/*
 * Binds the update-password dialog layout for the sw720dp screen class: it resolves the layout's
 * views into the parent binding's fields and routes taps on the save and cancel buttons to the
 * bound UpdatePasswordDialogFragment. The constructor maps the views, clears their binding tags,
 * builds two click callbacks and calls invalidateAll. invalidateAll sets dirty bit 0x2, so the
 * next executeBindings attaches both callbacks. setUpdatePasswordBinder only stores the fragment
 * and marks bit 0x1. Clicks read the field at tap time, so a fragment set after the listeners were
 * attached is still used, and taps with no fragment do nothing.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both button callbacks end in _internalCallbackOnClick,
 * where the source id given at construction tells them apart.
 */
public class DialogFragmentUpdatePasswordBindingSw720dpImpl extends DialogFragmentUpdatePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids of the remaining views to slots in the bindings array. Slots 0 to 2
        // are not listed here; they hold the three views whose tags the constructor clears after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlHorizontalOuterTop, 3);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 4);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 5);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 6);
        sViewsWithIds.put(R.id.llInner, 7);
        sViewsWithIds.put(R.id.txtUpdatePasswordTitle, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.incErrorBanner, 10);
        sViewsWithIds.put(R.id.edtCurrentPassword, 11);
        sViewsWithIds.put(R.id.edtNewPassword, 12);
    }
    // listeners
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback82;

    public DialogFragmentUpdatePasswordBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12, which covers the highest slot, 12,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentUpdatePasswordBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange has no cases. One view argument is passed as null, so that parent field
        // holds no view in this layout variant.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[8]
            , null
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.clUpdatePasswordParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 2);
        // Schedules the first binding pass, which is what attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is left. This is the bit that gates
                // listener attachment, and any pending 0x1 is dropped, which executeBindings never
                // reads on its own.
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
        // 81 is the only variable id this binding takes. Any other id returns false, so the caller
        // knows the value was not applied.
        if (81 == variableId) {
            setUpdatePasswordBinder((com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no id matches and a change is
        // never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setUpdatePasswordBinder(@Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment UpdatePasswordBinder) {
        this.mUpdatePasswordBinder = UpdatePasswordBinder;
        synchronized(this) {
            // Bit 0x1 by itself leads executeBindings to reassign nothing. That works because the
            // click handlers read mUpdatePasswordBinder when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change notification for property 81 before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. Changes that arrive during the pass then set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment UpdatePasswordBinder = mUpdatePasswordBinder;
        // Example: right after invalidateAll the flags are 0x2, so the listeners are attached.
        // After only setUpdatePasswordBinder they are 0x1, and nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback82);
            // Save gets mCallback81 (source 1) and cancel gets mCallback82 (source 2), matching
            // the switch below.
            this.btnSave.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mUpdatePasswordBinder into a local once, so the null check and the call
        // use the same reference even if another thread changes the field.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment UpdatePasswordBinder = mUpdatePasswordBinder;
                // UpdatePasswordBinder != null
                boolean UpdatePasswordBinderJavaLangObjectNull = false;



                UpdatePasswordBinderJavaLangObjectNull = (UpdatePasswordBinder) != (null);
                // A tap before any fragment is set is silently ignored.
                if (UpdatePasswordBinderJavaLangObjectNull) {


                    UpdatePasswordBinder.onSaveBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment UpdatePasswordBinder = mUpdatePasswordBinder;
                // UpdatePasswordBinder != null
                boolean UpdatePasswordBinderJavaLangObjectNull = false;



                UpdatePasswordBinderJavaLangObjectNull = (UpdatePasswordBinder) != (null);
                if (UpdatePasswordBinderJavaLangObjectNull) {


                    UpdatePasswordBinder.onCancelBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UpdatePasswordBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
