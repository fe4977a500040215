/*
 * Binds the sw600dp variant of the temporary password fragment layout. A static table gives each
 * view id a slot in a 14-entry array. The public constructor has mapBindings fill that array from
 * the root, and the private constructor hands the slots to the superclass fields. The included
 * global banner sits in slot 1 and is the one observed local field, so invalidation, pending
 * checks, the lifecycle owner and rebinds are all passed on to it. The one accepted variable, the
 * fragment, is stored but read by no binding, so executeBindings only clears dirty bits and runs
 * the banner's bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentTemporaryPasswordBindingSw600dpImpl extends FragmentTemporaryPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the count passed to mapBindings; setIncludes on index 0 says the root
        // holds the layout_global_banner include, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Slots 2 to 13 are found by view id; slot 0 (the root) and slot 1 (the include) are
        // assigned apart from this table.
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

    public FragmentTemporaryPasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTemporaryPasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the banner binding, which
        // onFieldChange receives as localFieldId 0. The casts follow the superclass parameter
        // order, not slot order; for example the root ConstraintLayout is slot 0 but the fifth
        // view argument.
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
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.clTemporaryPasswordRoot.setTag(null);
        // Links the include to this binding so a change inside it reaches onFieldChange here as
        // local field 0.
        setContainedBinding(this.incTemporaryPasswordBanner);
        setRootTag(root);
        // Runs only after every field is assigned, so the first full bind sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full rebind; it is kept apart from bit 0x1, which
                // onChangeIncTemporaryPasswordBanner sets for the banner.
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated too, so its own bindings run when executeBindingsOn reaches
        // it.
        incTemporaryPasswordBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (incTemporaryPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (79 == variableId) {
            // A non-null value that is not a TemporaryPasswordFragment fails this cast with
            // ClassCastException.
            setTemporaryPasswordViewModel((com.zaldevex.residentportal.modules.login.view.TemporaryPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemporaryPasswordViewModel(@Nullable com.zaldevex.residentportal.modules.login.view.TemporaryPasswordFragment TemporaryPasswordViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no
        // binding expression reads it.
        this.mTemporaryPasswordViewModel = TemporaryPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it observes with the same lifecycle as this binding.
        incTemporaryPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included banner; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTemporaryPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTemporaryPasswordBanner(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncTemporaryPasswordBanner, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers a change to the banner binding as a whole; other field ids return
            // false.
            case 0: {
                synchronized(this) {
                        // OR keeps bits already set, such as 0x4 from invalidateAll.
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
            // Bits are cleared under the lock before the work runs, so a change reported during
            // the run sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Brings the banner up to date in the same pass as this binding.
        executeBindingsOn(incTemporaryPasswordBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
