/*
 * Binds the reset-password fragment layout to typed view fields and passes all binding work on to
 * one included banner layout. The public constructor maps the inflated view tree into a 13-slot
 * array. The private constructor hands those views to the superclass, registers the banner as a
 * contained binding and schedules a first pass. One long of dirty bits, locked on this, is shared
 * by invalidateAll, the banner change callback, hasPendingBindings and executeBindings. No
 * expressions are bound here, so each pass clears the bits and runs the banner's pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_global_banner, and that layout's binding goes into
        // slot 1 of the 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1}, 
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Views with ids take slots 2 through 12; with slots 0 and 1 this fills all 13 slots
        // passed to mapBindings.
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

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings; each cast must match the view found in that slot, or
     * construction fails with ClassCastException.
     */
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only entry is the banner binding, which
        // onFieldChange sees as local field 0.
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
        // Clears this view's tag once mapBindings has finished reading the view tree.
        this.clResetPasswordRoot.setTag(null);
        // Registers the banner binding as a child of this binding.
        setContainedBinding(this.incResetPasswordBanner);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidate flag and rebind if needed
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 (0x4) rather than OR-ing, so it drops any other bits;
                // executeBindings handles every bit the same way.
                mDirtyFlags = 0x4L;
        }
        // Also marks the whole banner for rebinding, because this binding has no expressions of
        // its own to refresh.
        incResetPasswordBanner.invalidateAll();
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the banner counts as pending here, because executeBindings is what runs
        // it.
        if (incResetPasswordBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted, and any other id returns false with nothing changed. A
        // non-null value of another type fails the cast.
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
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mResetPasswordViewModel = ResetPasswordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the banner the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding.
        incResetPasswordBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the banner binding, the only observed field; any other id falls
            // through and returns false.
            case 0 :
                return onChangeIncResetPasswordBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncResetPasswordBanner(LayoutGlobalBannerBinding IncResetPasswordBanner, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1) and returns true to report that a rebind is needed; any
        // other fieldId returns false.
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
            // The bits are cleared under the lock before the work runs, so a change flagged while
            // the banner binds sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings, which is the whole pass since there are no local
        // expressions.
        executeBindingsOn(incResetPasswordBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incResetPasswordBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
