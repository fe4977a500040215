/*
 * Binds the reset-password layout to typed view fields, the same way as
 * FragmentResetPasswordBindingImpl, and hands every binding pass to an included banner. View
 * lookup goes through mapBindings, which uses the include table and the id table into a 13-slot
 * array. The private constructor passes those slots to the superclass, registers the banner and
 * invalidates everything. A dirty bit set, locked on this, links invalidateAll, the banner change
 * callback, hasPendingBindings and executeBindings. A pass clears the bits and then runs the
 * banner's own pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentResetPasswordBindingSw600dpImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_global_banner, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1}, 
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Id views fill slots 2 to 12, so together with the root and the include all 13 slots are
        // used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlResetPasswordTopBanner, 2);
        sViewsWithIds.put(R.id.clLockoutContainers, 3);
        sViewsWithIds.put(R.id.hvErrorLabel, 4);
        sViewsWithIds.put(R.id.clResetPassword, 5);
        sViewsWithIds.put(R.id.gdlResetPasswordRight, 6);
        sViewsWithIds.put(R.id.gdlResetPasswordLeft, 7);
        sViewsWithIds.put(R.id.gdlResetPasswordTitle, 8);
        sViewsWithIds.put(R.id.btnBackFromThis, 9);
        sViewsWithIds.put(R.id.errViewErrorBanner, 10);
        sViewsWithIds.put(R.id.edtResetPassword, 11);
        sViewsWithIds.put(R.id.btnResetPassword, 12);
    }

    public FragmentResetPasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each element of the mapped array is cast to the type at that slot; if the layout holds
     * another type there, a ClassCastException is thrown.
     */
    private FragmentResetPasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included banner, which reaches onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[1]
            );
        // The root container's tag is set to null after mapping has read the tree.
        this.clResetPasswordRoot.setTag(null);
        // Makes the banner binding a child binding of this one.
        setContainedBinding(this.incResetPasswordBanner);
        // Links this binding to the root view so the binding can be found again from the view.
        setRootTag(root);
        // invalidate flag and rebind if needed
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 (bit 2) replaces earlier bits; executeBindings does not
                // tell bits apart.
                mDirtyFlags = 0x4L;
        }
        // The banner is fully invalidated as well, because its bindings are the only ones this
        // class runs.
        incResetPasswordBanner.invalidateAll();
        // Asks for a binding pass to be scheduled rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the banner still has work, since that work only runs through
        // executeBindings here.
        if (incResetPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 71 and returns false for every other id without changing
        // anything; a wrong non-null type fails the cast.
        if (71 == variableId) {
            setResetPasswordViewModel((com.zaldevex.residentportal.modules.login.view.ResetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordViewModel(@Nullable com.zaldevex.residentportal.modules.login.view.ResetPasswordFragment ResetPasswordViewModel) {
        // Keeps the reference without setting a dirty bit or requesting a rebind; executeBindings
        // does not use it.
        this.mResetPasswordViewModel = ResetPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the banner so both bindings observe with the same lifecycle.
        incResetPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The banner binding is local field 0 and the only one; other ids return false.
            case 0 :
                return onChangeIncResetPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncResetPasswordBanner(LayoutGlobalBannerBinding IncResetPasswordBanner, int fieldId) {
        // For fieldId 0, sets bit 0 (0x1) and returns true so a rebind follows; other fieldIds
        // return false.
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
            // Clearing under the lock before binding means a change that arrives mid-pass sets a
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Executes whatever the banner has pending; there are no expressions of this class's own
        // to evaluate.
        executeBindingsOn(incResetPasswordBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incResetPasswordBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
