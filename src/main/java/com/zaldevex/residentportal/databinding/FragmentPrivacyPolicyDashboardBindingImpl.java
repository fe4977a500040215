/*
 * Concrete binding for fragment_privacy_policy_dashboard that finds its views once, at
 * construction, and holds no variables or observed fields, only a dirty flag. The public
 * constructor maps view ids to array slots, the private one casts each slot to its field, then
 * marks the binding dirty so a rebind is scheduled, and executeBindings only clears that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPrivacyPolicyDashboardBindingImpl extends FragmentPrivacyPolicyDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings handles no included layouts here.
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 holds the root, the thirteen
        // ids fill slots 1 to 13, so the length passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarPrivacyPolicyDashboard, 1);
        sViewsWithIds.put(R.id.eBPrivacyPolicyDashboard, 2);
        sViewsWithIds.put(R.id.gdlLeftPrivacyPolicyDashboard, 3);
        sViewsWithIds.put(R.id.gdlRightPrivacyPolicyDashboard, 4);
        sViewsWithIds.put(R.id.txtDescPrivacyPolicyDashboard, 5);
        sViewsWithIds.put(R.id.btnPrimaryPrivacyPolicy, 6);
        sViewsWithIds.put(R.id.btnSecondaryPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.btnEntrataPrivacyPolicy, 8);
        sViewsWithIds.put(R.id.btnInformationRequest, 9);
        sViewsWithIds.put(R.id.btnDeletionRequest, 10);
        sViewsWithIds.put(R.id.btnOtherRequest, 11);
        sViewsWithIds.put(R.id.noPrivacyPolicyAdded, 12);
        sViewsWithIds.put(R.id.flPrivacyPolicies, 13);
    }

    public FragmentPrivacyPolicyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers: btnDeletionRequest is
        // in slot 10 but passed second, btnPrimaryPrivacyPolicy in slot 6 is passed fifth, and the
        // root from slot 0 is the seventh view.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view.
        this.clRootPrivacyPolicyDashboard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered 0 local fields, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the initializer runs after the superclass constructor, then
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
