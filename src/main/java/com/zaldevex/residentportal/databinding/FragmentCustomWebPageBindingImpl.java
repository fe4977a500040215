/*
 * Wires the eighteen views of fragment_custom_web_page into the abstract binding and drives a
 * rebind cycle with no variables to apply. mapBindings walks the root into a nineteen-slot array,
 * and the private constructor casts each slot to its field and marks the binding dirty.
 * executeBindings later just clears that mark, so views are never updated here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCustomWebPageBindingImpl extends FragmentCustomWebPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout contributes no included bindings for mapBindings to build.
        sIncludes = null;
        // Each id gets a slot from 1 to 18, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.nsvCustomWebPageContainer, 3);
        sViewsWithIds.put(R.id.clCustomWebPageParent, 4);
        sViewsWithIds.put(R.id.viewErrorBanner, 5);
        sViewsWithIds.put(R.id.gdlStart, 6);
        sViewsWithIds.put(R.id.gdlEnd, 7);
        sViewsWithIds.put(R.id.gdlTop, 8);
        sViewsWithIds.put(R.id.gdlBottom, 9);
        sViewsWithIds.put(R.id.llFieldsContainer, 10);
        sViewsWithIds.put(R.id.llQuestionAnswer, 11);
        sViewsWithIds.put(R.id.txtHeader, 12);
        sViewsWithIds.put(R.id.llQuestionAnswerContainerView, 13);
        sViewsWithIds.put(R.id.txtShowMaintenanceDetailsLink, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
        sViewsWithIds.put(R.id.btnSubmitAnother, 16);
        sViewsWithIds.put(R.id.flFragmentContainer, 17);
        sViewsWithIds.put(R.id.flLoaderContainer, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals the eighteen ids plus the root slot, so adding a view id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCustomWebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnSubmit was put at slot 15, so bindings[15] becomes a BaseButtonView and goes
        // in as the second view argument.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[12]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[14]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            );
        // Slot 0 is the outer ConstraintLayout, not clCustomWebPageParent. Clearing its tag and
        // then calling setRootTag leaves this binding recorded on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, since it schedules a rebind through the base class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because the field starts
        // non-zero and invalidateAll leaves bit 1 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every call is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The subclass passed 0 local fields, so nothing is observed and there is never a change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
