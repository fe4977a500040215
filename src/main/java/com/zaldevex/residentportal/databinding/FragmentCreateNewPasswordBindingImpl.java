/*
 * Concrete binding for fragment_create_new_password that also owns an included
 * layout_global_banner binding. Static tables tell mapBindings how to fill 19 slots: slot 0 is the
 * root, slot 1 is the include inside it, and slots 2 to 18 are views found by id. The included
 * binding is registered as local field 0, so its change notices set a dirty bit here.
 * Invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to it. The view
 * model variable is only stored.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCreateNewPasswordBindingImpl extends FragmentCreateNewPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots; the include is declared inside the view at index 0, the root, and
        // its binding goes to slot 1 as layout_global_banner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"layout_global_banner"}
            , new int[] {1}
            , new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.bodyOneNumberCreateNewPassword maps to slot 16, which the constructor
        // passes as the third GenericTextView argument.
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
     * Starts at -1 so everything counts as pending; invalidateAll replaces it with 0x4, and a
     * banner change ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateNewPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.clCreateNewPasswordRoot.setTag(null);
        // Registers the banner binding as a child, so its rebind requests and change notices go
        // through this binding.
        setContainedBinding(this.incCreateNewPasswordBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the banner, so a full invalidation refreshes it as well.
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
        // Reports pending work when only the banner has unexecuted bindings, even if this
        // binding's own flags are 0.
        if (incCreateNewPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is handled; any other id returns false, so the caller can tell that the
        // variable does not belong here.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mCreateNewPasswordViewModel = CreateNewPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the banner observes under the same lifecycle as this binding.
        incCreateNewPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncCreateNewPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCreateNewPasswordBanner(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncCreateNewPasswordBanner, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so that a rebind is scheduled; any other
            // field id is ignored.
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the rebind sets them again.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings as part of this rebind.
        executeBindingsOn(incCreateNewPasswordBanner);
    }
}
