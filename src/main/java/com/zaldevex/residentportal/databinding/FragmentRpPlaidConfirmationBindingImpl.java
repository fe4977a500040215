/*
 * Wires the views of the Plaid confirmation screen layout and forwards rebinding to the two
 * dots-in-between-texts layouts included in it. The public constructor has mapBindings collect the
 * views into an 18-slot array using the static include and ID tables. The private constructor
 * hands those slots to the superclass, adopts both included bindings and marks everything dirty.
 * mDirtyFlags is the shared state: onFieldChange sets bits for child changes, invalidateAll resets
 * it to the invalidate-all bit, and executeBindings clears it and runs the children's pending
 * bindings. Every access to the flags after construction holds the lock on this.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRpPlaidConfirmationBindingImpl extends FragmentRpPlaidConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: 0 and 1 are the two untagged constraint layouts, 2 and 3 the
        // included layouts, and 4 to 17 the views with IDs. It must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside the view at slot 1 and use the same layout resource, so they
        // take slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rp_dots_in_between_texts", "layout_rp_dots_in_between_texts"},
            new int[] {2, 3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_rp_dots_in_between_texts,
                com.zaldevex.residentportal.R.layout.layout_rp_dots_in_between_texts});
        // Maps each view ID to its slot so mapBindings can place views it finds by ID. For
        // example, btnConfirm goes to slot 15, which the constructor casts to BaseButtonView.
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

    public FragmentRpPlaidConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 18-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRpPlaidConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two ids 0 and 1 that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.databinding.LayoutRpDotsInBetweenTextsBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[14]
            , (com.zaldevex.residentportal.databinding.LayoutRpDotsInBetweenTextsBinding) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[12]
            );
        // Links the included binding to this one, so a rebind request from the child is routed
        // through this binding.
        setContainedBinding(this.accountInformation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this untagged view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rountingInformation);
        // Stores this binding on root so it can later be looked up from the root view.
        setRootTag(root);
        // Must come last: it touches both included bindings, which are assigned only after super
        // returns, and it schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 2 (0x4) stays set. The child bits are
                // dropped because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        accountInformation.invalidateAll();
        rountingInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock. The children are asked only when this
        // binding has nothing pending, and one dirty child is enough to return true.
        if (accountInformation.hasPendingBindings()) {
            return true;
        }
        if (rountingInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down makes the included layouts observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        accountInformation.setLifecycleOwner(lifecycleOwner);
        rountingInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 belongs to rountingInformation and 1 to accountInformation; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRountingInformation((com.zaldevex.residentportal.databinding.LayoutRpDotsInBetweenTextsBinding) object, fieldId);
            case 1 :
                return onChangeAccountInformation((com.zaldevex.residentportal.databinding.LayoutRpDotsInBetweenTextsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRountingInformation(com.zaldevex.residentportal.databinding.LayoutRpDotsInBetweenTextsBinding RountingInformation, int fieldId) {
        // Only fieldId 0 from the child marks this binding dirty: fieldId 0 sets bit 0x1, while
        // any other fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInformation(com.zaldevex.residentportal.databinding.LayoutRpDotsInBetweenTextsBinding AccountInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no bit here selects any work; both
        // children are told to run their own pending bindings on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountInformation);
        executeBindingsOn(rountingInformation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RountingInformation
        flag 1 (0x2L): AccountInformation
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
