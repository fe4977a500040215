/*
 * Wires the views of one create-new-password layout into the fields of
 * FragmentCreateNewPasswordBinding and keeps the included banner binding in step with it. The
 * static tables tell mapBindings which slot of a 19-element array each id-bearing view and the
 * included layout fill. The private constructor then casts those slots into the superclass fields.
 * The mask mDirtyFlags records pending work: invalidateAll and banner field changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards to the banner. Every
 * change to the mask after construction happens while holding this binding's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentCreateNewPasswordBindingSw600dpImpl extends FragmentCreateNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is one included layout. It sits under slot 0, the root, and its binding fills slot
        // 1; 19 is the total slot count, the same number passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1},
            new int[] {R.layout.layout_global_banner});
        // Maps each view id to its slot, filling slots 2 to 18. The cast used for a slot in the
        // private constructor must match that view's type, or construction throws
        // ClassCastException.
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
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x4, so the
     * binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateNewPasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into the slot array, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewPasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, which onFieldChange handles as id 0. Arguments
        // follow the superclass parameter order, not slot order: slot 13 goes first and slot 10, a
        // plain View, goes last.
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
        // Clears the tag the root container carried for mapping; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.clCreateNewPasswordRoot.setTag(null);
        setContainedBinding(this.incCreateNewPasswordBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4. The banner is
                // invalidated as well because executeBindings only forwards to it.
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
        // A change pending only in the banner still counts as pending here.
        if (incCreateNewPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. A value of another type throws ClassCastException at the cast,
        // while null is stored as is.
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
        // Gives the banner the same owner so both bindings follow one lifecycle.
        this.incCreateNewPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the banner, is routed; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCreateNewPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCreateNewPasswordBanner(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncCreateNewPasswordBanner, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
            // ignored and return false.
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
            // Clears the whole mask first; the banner is the only thing this binding rebinds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCreateNewPasswordBanner);
    }
}
