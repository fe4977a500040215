/*
 * Concrete binding for the fragment_temporary_password layout. Static tables tell mapBindings
 * where each of the 14 views goes, and the constructor passes them to the parent and registers the
 * included banner binding. A dirty-flag long guarded by synchronized(this) tracks pending work.
 * The binding pass has no expressions of its own: it clears the flags and then runs the banner
 * binding, so any refresh comes from the banner. The lifecycle owner and invalidation are also
 * passed down to the banner.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTemporaryPasswordBindingImpl extends FragmentTemporaryPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the banner layout sits inside the root view in slot 0 and takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // View ids map to slots 2 to 13. Slot 0, the root container, is not in this map, and its
        // tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlTemporaryPasswordBanner, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clRootContainers, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.nsForgotPassword, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clTemporaryPassword, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlTemporaryPasswordRight, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlTemporaryPasswordLeft, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlTemporaryPasswordTop, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackWithTextTitle, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTemporaryPasswordValidationLabel, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.errViewErrorBanner, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtTemporaryPassword, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnTemporaryPassword, 13);
    }

    public FragmentTemporaryPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array by slot; the private constructor unpacks it in the
        // parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTemporaryPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which is the included banner.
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
        // Ties the banner to this binding so that its changes reach onFieldChange and its pending
        // state counts here.
        setContainedBinding(this.incTemporaryPasswordBanner);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass runs and the banner is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any earlier bits are replaced by the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated as well, so a full refresh covers both bindings.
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
        // Pending work in the banner also counts as pending here.
        if (incTemporaryPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is accepted; any other id returns false.
        if (79 == variableId) {
            setTemporaryPasswordViewModel((com.zaldevex.residentportal.modules.login.view.TemporaryPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemporaryPasswordViewModel(@Nullable com.zaldevex.residentportal.modules.login.view.TemporaryPasswordFragment TemporaryPasswordViewModel) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.mTemporaryPasswordViewModel = TemporaryPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the banner follow the same lifecycle as this binding.
        this.incTemporaryPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner; any other local id reports no change.
                return onChangeIncTemporaryPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTemporaryPasswordBanner(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncTemporaryPasswordBanner, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock lets changes made during the pass set fresh bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings, which is the only work this pass does.
        executeBindingsOn(incTemporaryPasswordBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
