/*
 * Keeps the two-part email code error layout in step with its nested bindings. Construction maps
 * the inflated tree into three slots: the root container at 0, the banner at 1 and the code
 * section at 2. It then registers both nested bindings as children and marks everything dirty. A
 * change reported by either child sets a bit in mDirtyFlags. invalidateAll and hasPendingBindings
 * pass through to both children, and executeBindings clears the bits and runs the children's
 * pending bindings, since this layout binds no expressions of its own.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutMfaVerificationEmailCodeErrorBindingImpl extends LayoutMfaVerificationEmailCodeErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the root plus the two includes; setIncludes places both includes under
        // slot 0 and pairs names and layout ids by position with target slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_mfa_verification_email_error_banner", "layout_mfa_verification_email_code"},
            new int[] {1, 2},
            new int[] {R.layout.layout_mfa_verification_email_error_banner,
                R.layout.layout_mfa_verification_email_code});
        // Null means no further views with ids are captured, so the root and the two includes are
        // the only mapped slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMfaVerificationEmailCodeErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMfaVerificationEmailCodeErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per nested binding; slot 2 becomes
        // emailCodeContent and slot 1 emailErrorBanner, so these indexes must match sIncludes.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailErrorBannerBinding) bindings[1]
            );
        // Registering each child as contained lets its changes reach onFieldChange on this
        // binding.
        this.setContainedBinding(this.emailCodeContent);
        this.setContainedBinding(this.emailErrorBanner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and this call replaces that with
        // the 0x4 bit, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any child bits, since 0x4 on its own already
                // marks the whole layout dirty.
                mDirtyFlags = 0x4L;
        }
        emailErrorBanner.invalidateAll();
        emailCodeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or 0x4, counts as pending before the children are
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailErrorBanner.hasPendingBindings()) {
            return true;
        }
        if (emailCodeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailErrorBanner.setLifecycleOwner(lifecycleOwner);
        emailCodeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner and 1 the code section, matching bits 0x1 and 0x2; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailErrorBanner((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailErrorBannerBinding) object, fieldId);
            case 1 :
                return onChangeEmailCodeContent((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailErrorBanner(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailErrorBannerBinding EmailErrorBanner, int fieldId) {
        // Only a whole-object change marks the banner dirty; any single-property id returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailCodeContent(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeBinding EmailCodeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change arriving while the children run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The banner's pending bindings run before the code section's.
        executeBindingsOn(emailErrorBanner);
        executeBindingsOn(emailCodeContent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailErrorBanner
        flag 1 (0x2L): emailCodeContent
        flag 2 (0x4L): null
    flag mapping end*/
}
