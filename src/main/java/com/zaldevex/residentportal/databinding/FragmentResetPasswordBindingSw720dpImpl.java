/*
 * Binds the reset-password layout to typed view fields in the same way as the other two
 * reset-password bindings in this package, with all pass work done by an included banner binding.
 * mapBindings fills a 13-slot array from the include table and the id table. The private
 * constructor forwards those slots to the superclass, registers the banner and invalidates.
 * invalidateAll, the banner change callback, hasPendingBindings and executeBindings share one long
 * of dirty bits locked on this. Each pass resets the bits and runs the banner's pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentResetPasswordBindingSw720dpImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the include of layout_global_banner, and its binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1}, 
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Slots 2 through 12 go to the views with ids, so the root, the include and these fill all
        // 13 slots.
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

    public FragmentResetPasswordBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The array comes from mapBindings; every cast assumes the view type found at that slot, and a
     * mismatch throws ClassCastException.
     */
    private FragmentResetPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; the banner binding is that field, numbered 0 in
        // onFieldChange.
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
        // Sets the root container's tag to null once mapping no longer needs it.
        this.clResetPasswordRoot.setTag(null);
        // Registers the banner as a binding contained in this one.
        setContainedBinding(this.incResetPasswordBanner);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        // invalidate flag and rebind if needed
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4 (bit 2) alone; all bits lead to the same pass in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the whole banner, because refreshing it is all a pass here does.
        incResetPasswordBanner.invalidateAll();
        // Requests a scheduled binding pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending banner work makes this binding pending too, since only executeBindings runs it.
        if (incResetPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is stored; any other id returns false and nothing changes. A
        // non-null value of the wrong type fails the cast.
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
        // Saves the reference only; with no dirty bit and no rebind request, and executeBindings
        // never reads it.
        this.mResetPasswordViewModel = ResetPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same lifecycle owner so its observers follow the same lifecycle.
        incResetPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, the included banner, is the single observed field; other ids return
            // false.
            case 0 :
                return onChangeIncResetPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncResetPasswordBanner(LayoutGlobalBannerBinding IncResetPasswordBanner, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1) and returns true to request a rebind; other fieldIds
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
            // Resetting under the lock before the work means a change flagged during the pass
            // re-sets a bit and is kept.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings; this class has no expressions of its own to bind.
        executeBindingsOn(incResetPasswordBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incResetPasswordBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
