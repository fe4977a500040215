/*
 * Wires the views of one create-new-password layout into the fields of
 * FragmentCreateNewPasswordBinding and keeps an included banner binding in step with it.
 * mapBindings fills a 19-slot array from the include table and the id table, and the private
 * constructor casts each slot into a superclass field. Pending work lives in the bit mask
 * mDirtyFlags. invalidateAll and banner field changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them before forwarding to the banner. Each access to the mask after
 * construction is made under this binding's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentCreateNewPasswordBindingSw720dpImpl extends FragmentCreateNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is a single include, hanging under the root in slot 0, with its binding in slot 1.
        // The 19 is the slot count also given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1},
            new int[] {R.layout.layout_global_banner});
        // Assigns slots 2 to 18 by view id. A slot whose view type differs from its cast in the
        // private constructor makes construction fail with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlCreateNewPasswordBanner, 2);
        sViewsWithIds.put(R.id.clRootContainers, 3);
        sViewsWithIds.put(R.id.nsForgotPassword, 4);
        sViewsWithIds.put(R.id.clCreateNewPassword, 5);
        sViewsWithIds.put(R.id.gdlCreateNewPasswordRight, 6);
        sViewsWithIds.put(R.id.gdlCreateNewPasswordLeft, 7);
        sViewsWithIds.put(R.id.gdlCreateNewPasswordTop, 8);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(R.id.txtCreateNewPasswordValidationLabel, 10);
        sViewsWithIds.put(R.id.errViewErrorBanner, 11);
        sViewsWithIds.put(R.id.edtCreateNewPassword, 12);
        sViewsWithIds.put(R.id.bodyMustIncludeAtLeastCharactersCreateNewPassword, 13);
        sViewsWithIds.put(R.id.bodyOneLowercaseLetterCreateNewPassword, 14);
        sViewsWithIds.put(R.id.bodyOneUppercaseLetterCreateNewPassword, 15);
        sViewsWithIds.put(R.id.bodyOneNumberCreateNewPassword, 16);
        sViewsWithIds.put(R.id.bodyOneSpecialCharacterCreateNewPassword, 17);
        sViewsWithIds.put(R.id.btnCreateNewPassword, 18);
    }
    /**
     * Starts fully set; the constructor's invalidateAll then narrows it to 0x4, so a fresh binding
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateNewPasswordBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once, then passes the filled array on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, matching the banner case in onFieldChange. The
        // argument order is the superclass's parameter order, not slot order: for example, slot 13
        // comes first and slot 10, typed as plain View, comes last.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[15]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Drops the root container's mapping tag; setRootTag then attaches this binding to root
        // for later lookup from the view.
        this.clCreateNewPasswordRoot.setTag(null);
        setContainedBinding(this.incCreateNewPasswordBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4 instead of adding to it. The banner is invalidated
                // here too, since executeBindings does nothing but forward to it.
                mDirtyFlags = 0x4L;
        }
        incCreateNewPasswordBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner alone still makes this return true.
        if (incCreateNewPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only one accepted. A non-matching type fails at the cast with
        // ClassCastException; null is passed through and stored.
        if (19 == variableId) {
            setCreateNewPasswordViewModel((com.zaldevex.residentportal.modules.login.view.CreateNewPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateNewPasswordViewModel(@Nullable com.zaldevex.residentportal.modules.login.view.CreateNewPasswordFragment CreateNewPasswordViewModel) {
        this.mCreateNewPasswordViewModel = CreateNewPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same owner, so both bindings share one lifecycle.
        this.incCreateNewPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the banner, is the only slot handled; other slots yield false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCreateNewPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCreateNewPasswordBanner(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncCreateNewPasswordBanner, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind; any other field id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask before work starts; forwarding to the banner is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCreateNewPasswordBanner);
    }
}
