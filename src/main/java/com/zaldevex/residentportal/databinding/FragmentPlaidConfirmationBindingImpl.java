/*
 * Builds the confirmation screen's binding from one pass over the inflated hierarchy and keeps two
 * nested layout bindings in step with it. Construction fills 18 slots, hands the typed views to
 * the superclass, registers both nested bindings as contained and then invalidates everything. A
 * dirty bitmask tracks pending work: a change reported by either nested binding sets that child's
 * bit, and invalidateAll sets the third bit. executeBindings clears the mask and then runs each
 * child's pending work. Lifecycle owner and invalidation are forwarded to both children. Pending
 * work counts whether it belongs to this binding or to either child.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPlaidConfirmationBindingImpl extends FragmentPlaidConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 18 matches the slot count passed to mapBindings. setIncludes(1, ...) says the view
        // in slot 1 holds two includes of layout_dots_in_between_texts whose bindings land in
        // slots 2 and 3. The constructor reads slot 2 as accountInformation and slot 3 as
        // rountingInformation.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
                , new String[]{"layout_dots_in_between_texts", "layout_dots_in_between_texts"}
                , new int[]{2, 3}
                , new int[]{com.zaldevex.residentportal.R.layout.layout_dots_in_between_texts,
                        com.zaldevex.residentportal.R.layout.layout_dots_in_between_texts});
        // Slots 4 through 17 hold views found by id. Slots 0 and 1 are the two ConstraintLayouts
        // kept as mboundView0 and mboundView1, so they need no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 4);
        sViewsWithIds.put(R.id.nsvPlaidConfirmation, 5);
        sViewsWithIds.put(R.id.gdlRight, 6);
        sViewsWithIds.put(R.id.gdlLeft, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.incErrorBanner, 9);
        sViewsWithIds.put(R.id.txtBankName, 10);
        sViewsWithIds.put(R.id.txtSegmentTitle, 11);
        sViewsWithIds.put(R.id.viewPetSegment, 12);
        sViewsWithIds.put(R.id.edtNameOnAccount, 13);
        sViewsWithIds.put(R.id.ofacScreeningFormViewForPlaid, 14);
        sViewsWithIds.put(R.id.btnConfirm, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
        sViewsWithIds.put(R.id.flPlaidConfirmationScreen, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPlaidConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 sizes the bindings array for slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPlaidConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases onFieldChange handles. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
                , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[2]
                , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
                , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
                , (android.widget.FrameLayout) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[14]
                , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[3]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
                , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[12]
        );
        // Registers the child with this binding as its container, so the child's rebinds are
        // driven by this binding's pass.
        setContainedBinding(this.accountInformation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The two container views have no handle in the superclass. They are kept here only so
        // their tags can be cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rountingInformation);

        setRootTag(root);
        // Called only after both nested bindings are in their fields, because invalidateAll calls
        // into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit tied to neither child. It marks a full invalidation of this binding.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full invalidation also refreshes both
        // included layouts.
        accountInformation.invalidateAll();
        rountingInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The children are then asked outside it, and a
            // true from either one also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountInformation.hasPendingBindings()) {
            return true;
        }
        if (rountingInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware observers inside them follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        accountInformation.setLifecycleOwner(lifecycleOwner);
        rountingInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 goes to rountingInformation and 1 to accountInformation. Any other id
        // returns false and leaves the mask alone.
        switch (localFieldId) {
            case 0:
                return onChangeRountingInformation((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 1:
                return onChangeAccountInformation((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRountingInformation(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding RountingInformation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // OR keeps bits from earlier changes until executeBindings clears them. For
                    // example, a routing change followed by an account change leaves 0x1 | 0x2 =
                    // 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A fieldId other than 0 is not tracked, so it sets no bit and returns false.
        return false;
    }

    private boolean onChangeAccountInformation(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding AccountInformation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, so a change reported during their
            // passes sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now rather than on a later frame,
        // account information first and routing information second.
        executeBindingsOn(accountInformation);
        executeBindingsOn(rountingInformation);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rountingInformation
        flag 1 (0x2L): accountInformation
        flag 2 (0x4L): null
    flag mapping end*/
}
