/*
 * Concrete binding for the BMX settings layout. A static table gives each view an index, and the
 * constructor gathers the views into an array and hands them to the abstract parent. The rest of
 * the class only keeps the included error-banner binding in step with this one. A 64-bit
 * mDirtyFlags mask, changed under the instance lock, records what needs rebinding: bit 0 for a
 * change reported by the banner and bit 1 for a full invalidation. invalidateAll and onFieldChange
 * set bits, and hasPendingBindings reads them along with the banner's state. executeBindings
 * clears them and runs the banner's pending bindings, because the screen has no expressions of its
 * own.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentBmxSettingsBindingImpl extends FragmentBmxSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: index 0 is the root, 1 is the container holding the include, 2 is the included
        // banner binding, and 3 to 26 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at index 1. Its layout_error_banner binding goes into
        // index 2, which the constructor casts to LayoutErrorBannerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_banner"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_error_banner});
        // Each entry pairs a view id with its slot in the bindings array, and the constructor
        // reads the same indexes. For example, R.id.webBMXView goes to slot 26 and ends up in
        // webBMXView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 3);
        sViewsWithIds.put(R.id.svRootLayout, 4);
        sViewsWithIds.put(R.id.gdlLeft, 5);
        sViewsWithIds.put(R.id.gdlRight, 6);
        sViewsWithIds.put(R.id.gdlCenter, 7);
        sViewsWithIds.put(R.id.btnAddBMXUserAccount, 8);
        sViewsWithIds.put(R.id.txtBMXCredentialMessage, 9);
        sViewsWithIds.put(R.id.edtDirectoryMessage, 10);
        sViewsWithIds.put(R.id.txtDirectoryHint, 11);
        sViewsWithIds.put(R.id.clEmailPrompt, 12);
        sViewsWithIds.put(R.id.edtEmailPrompt, 13);
        sViewsWithIds.put(R.id.customEmailPrompt, 14);
        sViewsWithIds.put(R.id.clSendSMS, 15);
        sViewsWithIds.put(R.id.edtSendSMS, 16);
        sViewsWithIds.put(R.id.customSendSMS, 17);
        sViewsWithIds.put(R.id.clsDoNotDistrub, 18);
        sViewsWithIds.put(R.id.txtDoNotDisturb, 19);
        sViewsWithIds.put(R.id.customDoNotDisturb, 20);
        sViewsWithIds.put(R.id.txtDoNotDisturbHint, 21);
        sViewsWithIds.put(R.id.btnSaveSettings, 22);
        sViewsWithIds.put(R.id.txtCancel, 23);
        sViewsWithIds.put(R.id.flFragmentContainer, 24);
        sViewsWithIds.put(R.id.flLoaderContainer, 25);
        sViewsWithIds.put(R.id.webBMXView, 26);
    }

    public FragmentBmxSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object[27] using the two tables above.
        // Those tables and the indexes cast in the private constructor must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBmxSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves field id 0 for the banner binding.
        // Arguments follow the parent's parameter order, not index order: the third argument is
        // bindings[22], which becomes btnSaveSettings.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[16]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[9]
            , (android.widget.Button) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) bindings[2]
            , (android.webkit.WebView) bindings[26]
            );
        // Indexes 0 and 1 are not in sViewsWithIds, so these two views are found through their
        // tags. The tags are reset to null once they have been read.
        this.clBMXSettingsContainer.setTag(null);
        this.clRootContainer.setTag(null);
        // Makes this binding the container of the banner binding. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below all forward to the
        // banner as well.
        setContainedBinding(this.viewErrorBanner);
        // Attaches this binding to the root view, where DataBindingUtil.getBinding can later
        // retrieve it.
        setRootTag(root);
        // Schedules the first binding pass. It also replaces the all-ones start value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bit 0 from the banner is dropped, because
                // a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated too, so both bindings refresh in the next pass.
        viewErrorBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A dirty flag here returns at once. The banner's state decides only when this binding
            // itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewErrorBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner binding uses the same lifecycle owner as this one.
        viewErrorBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner binding, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewErrorBanner((com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewErrorBanner(com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding ViewErrorBanner, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change in bit 0, and the true result asks the base class for a
                    // rebind. For example, a banner change right after invalidateAll (0x2) gives
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and the method reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared without being read, because nothing belonging to this binding
            // depends on them.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included banner after this binding's flags have been
        // reset.
        executeBindingsOn(viewErrorBanner);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewErrorBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
