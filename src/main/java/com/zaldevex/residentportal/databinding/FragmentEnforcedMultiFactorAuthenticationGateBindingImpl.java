/*
 * Implements the gate binding: mapBindings walks the view tree and fills an eleven-slot array from
 * the static id table. The constructor hands slots 1 to 10 to the base fields and keeps the root
 * ScrollView at slot 0 in a private field. The layout has no variables or observed fields, so the
 * single dirty bit only signals a pending pass and executeBindings just clears it.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentEnforcedMultiFactorAuthenticationGateBindingImpl extends FragmentEnforcedMultiFactorAuthenticationGateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 10; the root, slot 0, is not listed.
        sViewsWithIds.put(R.id.gradientBar, 1);
        sViewsWithIds.put(R.id.shieldBadge, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.infoBanner, 5);
        sViewsWithIds.put(R.id.successBanner, 6);
        sViewsWithIds.put(R.id.verificationMethodsContainer, 7);
        sViewsWithIds.put(R.id.footerContainer, 8);
        sViewsWithIds.put(R.id.continueButton, 9);
        sViewsWithIds.put(R.id.logoutButton, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1;

    public FragmentEnforcedMultiFactorAuthenticationGateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eleven slots: the top slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnforcedMultiFactorAuthenticationGateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example, continueButton
        // comes first but sits at slot 9.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodsContainer) bindings[7]
            );
        // The root is held here rather than in a base field, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target to trigger an onChange call
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there is never a change to handle.
        return false;
    }
}
