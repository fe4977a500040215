/*
 * Keeps the magic error layout in step with its two nested bindings. Construction maps the
 * inflated tree into three slots: the root container at 0, the banner at 1 and the magic section
 * at 2. It then registers both children and marks the whole layout dirty. Child changes set bits
 * in mDirtyFlags. invalidateAll and hasPendingBindings pass through to both children, and
 * executeBindings clears the bits and runs the children's bindings, since this layout binds
 * nothing itself. Local field ids and slot indexes differ in order here: field 0 is the magic
 * section, although that section sits in slot 2.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutMfaVerificationEmailMagicErrorBindingImpl extends LayoutMfaVerificationEmailMagicErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the root plus the two includes; setIncludes places both under slot 0
        // and pairs names and layout ids by position with slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_mfa_verification_email_magic_error_banner", "layout_mfa_verification_email_magic"},
            new int[] {1, 2},
            new int[] {R.layout.layout_mfa_verification_email_magic_error_banner,
                R.layout.layout_mfa_verification_email_magic});
        // Null means no extra id'd views are captured beyond the root and the two includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMfaVerificationEmailMagicErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMfaVerificationEmailMagicErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; slot 2 becomes emailMagicContent and slot
        // 1 emailMagicErrorBanner, so these indexes must match sIncludes.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBannerBinding) bindings[1]
            );
        // Registering each child as contained lets its changes reach onFieldChange on this
        // binding.
        this.setContainedBinding(this.emailMagicContent);
        this.setContainedBinding(this.emailMagicErrorBanner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is replaced here by 0x4, which keeps
        // hasPendingBindings true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the child bits, since 0x4 alone already marks
                // the whole layout dirty.
                mDirtyFlags = 0x4L;
        }
        emailMagicErrorBanner.invalidateAll();
        emailMagicContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, from child bits 0x1 and 0x2 or the full bit 0x4, counts as
            // pending before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailMagicErrorBanner.hasPendingBindings()) {
            return true;
        }
        if (emailMagicContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailMagicErrorBanner.setLifecycleOwner(lifecycleOwner);
        emailMagicContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the magic section and 1 the banner, which is the reverse of their slot
        // order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailMagicContent((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicBinding) object, fieldId);
            case 1 :
                return onChangeEmailMagicErrorBanner((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailMagicContent(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicBinding EmailMagicContent, int fieldId) {
        // Only a whole-object change sets bit 0x1; a single-property id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailMagicErrorBanner(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBannerBinding EmailMagicErrorBanner, int fieldId) {
        // The banner uses bit 0x2 under the same whole-object rule.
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
            // Clearing before the child passes means a change arriving during them sets a fresh
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        // The banner's pending bindings run before the magic section's, although their field ids
        // run the other way.
        executeBindingsOn(emailMagicErrorBanner);
        executeBindingsOn(emailMagicContent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailMagicContent
        flag 1 (0x2L): emailMagicErrorBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
