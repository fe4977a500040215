/*
 * Wires the terms-and-conditions layout to the typed view fields of its binding superclass and
 * keeps a dirty-flag word that records whether a rebind is pending. The public constructor
 * collects the root plus five id-tagged views into a six-slot array, the private one casts each
 * slot into place, and invalidateAll then schedules the first pass. executeBindings only clears
 * the flags, so the one variable it accepts, the fragment set through setMBinder, is stored but
 * never pushed into any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 is left for
        // the root, which the private constructor reads as the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarTermsAndCondition, 1);
        sViewsWithIds.put(R.id.incErrorBanner, 2);
        sViewsWithIds.put(R.id.llTermsAndCondition, 3);
        sViewsWithIds.put(R.id.wvTermsAndCondition, 4);
        sViewsWithIds.put(R.id.flTermsAndCondition, 5);
    }

    /**
     * All bits are set until invalidateAll runs, so hasPendingBindings would report true even
     * before the constructor finishes.
     */
    private long mDirtyFlags = -1L;
    public FragmentTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.clTermsAndCondition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is assigned, not ORed in, so any earlier flag value is
                // replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id this binding answers to; any other id leaves variableSet false, so
        // the caller learns the variable was rejected.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.settings.view.TermsAndConditionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.settings.view.TermsAndConditionFragment MBinder) {
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
