/*
 * Binds the sw720dp variant of the temporary password fragment layout, with the same slot table
 * and the same superclass fields as the smaller-width variant. mapBindings fills a 14-entry array
 * from the root, and the private constructor casts each slot into the matching superclass field.
 * The included global banner in slot 1 is the one observed field, so this binding's invalidation,
 * pending check, lifecycle owner and rebind all reach it. The fragment variable is only stored, so
 * executeBindings just clears the dirty bits and runs the banner's bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentTemporaryPasswordBindingSw720dpImpl extends FragmentTemporaryPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 in setIncludes is the root view, which holds the layout_global_banner include;
        // its binding goes to slot 1 of the 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Maps the twelve ids that fill slots 2 through 13; the root and the include take the two
        // lower slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlTemporaryPasswordBanner, 2);
        sViewsWithIds.put(R.id.clRootContainers, 3);
        sViewsWithIds.put(R.id.nsForgotPassword, 4);
        sViewsWithIds.put(R.id.clTemporaryPassword, 5);
        sViewsWithIds.put(R.id.gdlTemporaryPasswordRight, 6);
        sViewsWithIds.put(R.id.gdlTemporaryPasswordLeft, 7);
        sViewsWithIds.put(R.id.gdlTemporaryPasswordTop, 8);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(R.id.txtTemporaryPasswordValidationLabel, 10);
        sViewsWithIds.put(R.id.errViewErrorBanner, 11);
        sViewsWithIds.put(R.id.edtTemporaryPassword, 12);
        sViewsWithIds.put(R.id.btnTemporaryPassword, 13);
    }

    public FragmentTemporaryPasswordBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTemporaryPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the banner binding. Each cast picks its slot by number, so
        // reordering the superclass parameters means reordering these; the NestedScrollView, for
        // example, is slot 4 but the thirteenth view argument.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.VerifyCodeEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.clTemporaryPasswordRoot.setTag(null);
        // Makes this binding the banner's container so a banner change calls onFieldChange with
        // local field 0.
        setContainedBinding(this.incTemporaryPasswordBanner);
        setRootTag(root);
        // Placed last so the first rebind starts with all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding dirty, separate from 0x1, the bit for a banner
                // change.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the banner as well makes executeBindingsOn rerun its expressions.
        incTemporaryPasswordBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The banner's pending work is reported as this binding's, since executeBindings runs it.
        if (incTemporaryPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 79 leaves variableSet false.
        if (79 == variableId) {
            // The cast throws for a non-null value of another type.
            setTemporaryPasswordViewModel((com.zaldevex.residentportal.modules.login.view.TemporaryPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemporaryPasswordViewModel(@Nullable com.zaldevex.residentportal.modules.login.view.TemporaryPasswordFragment TemporaryPasswordViewModel) {
        // Nothing is marked dirty here; the stored fragment is not used by any binding.
        this.mTemporaryPasswordViewModel = TemporaryPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the banner's observation tied to the same lifecycle.
        incTemporaryPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTemporaryPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTemporaryPasswordBanner(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncTemporaryPasswordBanner, int fieldId) {
        switch (fieldId) {
            // Reacts only to field id 0, a whole-binding change of the banner.
            case 0: {
                synchronized(this) {
                        // Adds the banner bit without clearing a pending full rebind.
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
            // Clearing first, under the lock, lets a change during the run mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // The banner rebinds now rather than on its own later pass.
        executeBindingsOn(incTemporaryPasswordBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
