/*
 * Concrete binding for the homebody navigation dialog: it maps each view with an id to a slot in
 * an array, hands those slots to the abstract parent's constructor, and keeps a dirty flag for the
 * data binding rebind cycle. Construction runs mapBindings over the inflated tree, passes the cast
 * slots to super in the parent's parameter order, clears the root's tag, records the root and
 * marks the binding dirty. The layout has no variables or observed fields, so executeBindings only
 * clears the flag and a rebind changes no view. Every method that touches mDirtyFlags locks on
 * this.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentDialogHomebodyNavigationBindingImpl extends FragmentDialogHomebodyNavigationBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed and is filled from
     * the root itself; the highest listed slot is 37, which is why the public constructor asks for
     * 38 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutParent, 1);
        sViewsWithIds.put(R.id.clRootContainer, 2);
        sViewsWithIds.put(R.id.gdlLeft, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.guidLineAppIconLeft, 5);
        sViewsWithIds.put(R.id.appCompatImageViewResidentPortal, 6);
        sViewsWithIds.put(R.id.appCompatImageViewArrow, 7);
        sViewsWithIds.put(R.id.appCompatIconHomeBody, 8);
        // Example: this id maps to slot 9, so bindings[9] becomes the first view argument to super
        // and ends up in appCompatHomeBodyClose.
        sViewsWithIds.put(R.id.appCompatHomeBodyClose, 9);
        sViewsWithIds.put(R.id.txtHomeBodyDialogTitle, 10);
        sViewsWithIds.put(R.id.txtReskinHomeBodyMessage, 11);
        sViewsWithIds.put(R.id.txtReSkinHomeBodyChooseYourPlatform, 12);
        sViewsWithIds.put(R.id.linearLayoutHomeBodyDialog, 13);
        sViewsWithIds.put(R.id.gdlCenter, 14);
        sViewsWithIds.put(R.id.gdlLeftMargin, 15);
        sViewsWithIds.put(R.id.gdlRightMargin, 16);
        sViewsWithIds.put(R.id.materialCardViewWebBrowser, 17);
        sViewsWithIds.put(R.id.imgDesktopHomeBody, 18);
        sViewsWithIds.put(R.id.txtVisitOnHomeBodyDialog, 19);
        sViewsWithIds.put(R.id.txtWebBrowserTitleHomeBodyDialog, 20);
        sViewsWithIds.put(R.id.sivViewHomeBodyNavigateToPlayStore, 21);
        sViewsWithIds.put(R.id.contraintLayoutRootChild, 22);
        sViewsWithIds.put(R.id.txtReskinHomeBodyExeDescription, 23);
        sViewsWithIds.put(R.id.clRootContainerInnerRootChild, 24);
        sViewsWithIds.put(R.id.txtReskinHomeBodyExlusiveOfferTitle, 25);
        sViewsWithIds.put(R.id.linearLayoutExclusiveOfferDetails, 26);
        sViewsWithIds.put(R.id.txtReSkinExclusiveOfferAmount, 27);
        sViewsWithIds.put(R.id.txtReSkinCreditTitle, 28);
        sViewsWithIds.put(R.id.gdlLeftAmenify, 29);
        sViewsWithIds.put(R.id.txtReSkinHomeBodyService, 30);
        sViewsWithIds.put(R.id.txtReSkinHomeBodyFoodDelivery, 31);
        sViewsWithIds.put(R.id.txtReSkinHomeBodyHouseCleaningService, 32);
        sViewsWithIds.put(R.id.txtReSkinGroceryDelivery, 33);
        sViewsWithIds.put(R.id.txtReSkinHandyManServices, 34);
        sViewsWithIds.put(R.id.txtReSkinAndMore, 35);
        sViewsWithIds.put(R.id.lineView, 36);
        sViewsWithIds.put(R.id.txtViewHomeBodyFooter, 37);
    }
    /**
     * Bit set of pending changes. It starts with all bits set so the binding counts as dirty even
     * before invalidateAll runs; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogHomebodyNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and fills indices 0 to 37, casting nothing; the
        // private constructor then casts each slot to the type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentDialogHomebodyNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9 comes first as
        // appCompatHomeBodyClose, and slot 0 goes in as nestedScrollViewRoot. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[35]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[28]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[27]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[33]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[34]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[31]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[32]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[30]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[25]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the root's plain tag once mapBindings has read it; setRootTag then stores this
        // binding on the root under a keyed tag, which is how lookups such as
        // DataBindingUtil.getBinding find it.
        this.nestedScrollViewRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then calls requestRebind outside the lock, so scheduling
        // never runs while holding it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings next clears the flag. The read
     * takes the same lock as the writers because a 64-bit long read is not guaranteed atomic.
     */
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
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so nothing is written to views; clearing the flag is the
     * whole pass and makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
