/*
 * Binds the default update-password dialog layout to an UpdatePasswordDialogFragment, routing taps
 * on the save and cancel views to that fragment. Construction maps the inflated tree into a
 * 13-slot array, hands the slots to the base binding and builds two click callbacks tagged with
 * source ids 1 and 2. A dirty-flag word, guarded by the object's lock, ties invalidateAll,
 * setUpdatePasswordBinder and executeBindings together, and only a full rebind attaches the
 * listeners. At click time the callback reads the current fragment and calls its save or cancel
 * method.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogFragmentUpdatePasswordBindingImpl extends DialogFragmentUpdatePasswordBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included sub-layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fixes slots 3 to 12 by view id. The updatePassword view goes to slot 8, and there is no
        // entry for txtUpdatePasswordTitle, because this layout binds updatePassword instead.
        sViewsWithIds.put(R.id.gdlHorizontalOuterTop, 3);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 4);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 5);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 6);
        sViewsWithIds.put(R.id.llInner, 7);
        sViewsWithIds.put(R.id.updatePassword, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.incErrorBanner, 10);
        sViewsWithIds.put(R.id.edtCurrentPassword, 11);
        sViewsWithIds.put(R.id.edtNewPassword, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public DialogFragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 is the save button and slot 2 is the cancel text. The null
        // argument leaves txtUpdatePasswordTitle unset, so that field is null whenever this
        // variant is used.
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
            , null
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags used to find slots 0 to 2 once they have been mapped.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.clUpdatePasswordParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, overriding the all-ones field initializer, so the first pass
        // wires the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which clears a pending 0x1. That bit alone causes no
                // view work.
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
        // Accepts only variable id 81 and returns false for anything else, leaving the variable
        // unset.
        if (81 == variableId) {
            setUpdatePasswordBinder((com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatePasswordBinder(@Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment UpdatePasswordBinder) {
        this.mUpdatePasswordBinder = UpdatePasswordBinder;
        synchronized(this) {
            // Bit 0x1 alone does not re-attach listeners. It is not needed, because clicks look up
            // mUpdatePasswordBinder when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so changes that arrive during the
        // pass schedule a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment updatePasswordBinder = mUpdatePasswordBinder;

        // Entered only when the 0x2 bit is set, as after invalidateAll. A pass with only 0x1 set
        // skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback111);
            this.btnSave.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // updatePasswordBinder != null
        boolean updatePasswordBinderJavaLangObjectNull = false;
        com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment updatePasswordBinder = mUpdatePasswordBinder;



        // With no fragment set, a tap is silently ignored.
        updatePasswordBinderJavaLangObjectNull = (updatePasswordBinder) != (null);
        if (updatePasswordBinderJavaLangObjectNull) {




            // For example, a tap on btnSave runs the callback built with id 1, which calls
            // onSaveBtnClick.
            switch(sourceId) {
                case 2: {
                    // updatePasswordBinder.onCancelBtnClick()
                    updatePasswordBinder.onCancelBtnClick();
                    break;
                }
                case 1: {
                    // updatePasswordBinder.onSaveBtnClick()
                    updatePasswordBinder.onSaveBtnClick();
                    break;
                }
            }
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
