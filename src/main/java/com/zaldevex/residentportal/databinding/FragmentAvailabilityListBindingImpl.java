/*
 * Concrete binding for fragment_availability_list. A static table maps each view id to a slot in
 * the array that mapBindings fills. The private constructor then reads the slots back in the
 * parent constructor's parameter order. A dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending. executeBindings writes nothing to the views, and setMBinder only
 * stores the fragment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAvailabilityListBindingImpl extends FragmentAvailabilityListBinding {

    /**
     * Null because no included layouts are mapped; incErrorBanner is found by its id like every
     * other view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. For example, btnSave maps to 24, so mapBindings places that
        // view in bindings[24], which the constructor casts to BaseButtonView and passes as the
        // btnSave argument.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, which mapBindings finds by its tag
        // rather than through this table.
        sViewsWithIds.put(R.id.clReservableAmenitiesDashboardFragment, 1);
        sViewsWithIds.put(R.id.actionBarView, 2);
        sViewsWithIds.put(R.id.clLoder, 3);
        sViewsWithIds.put(R.id.nestedScrollViewHourlyTimeSelection, 4);
        sViewsWithIds.put(R.id.clRootView, 5);
        sViewsWithIds.put(R.id.gdlLeft, 6);
        sViewsWithIds.put(R.id.gdlRight, 7);
        sViewsWithIds.put(R.id.incErrorBanner, 8);
        sViewsWithIds.put(R.id.txtTitleHeaderMakeReservation, 9);
        sViewsWithIds.put(R.id.txtTitleBookingOption, 10);
        sViewsWithIds.put(R.id.txtAmenityAvailabilityHours, 11);
        sViewsWithIds.put(R.id.llAvailabilityContainer, 12);
        sViewsWithIds.put(R.id.txtAmenityReservationLength, 13);
        sViewsWithIds.put(R.id.edtAmenityHourlyReservationDateComponent, 14);
        sViewsWithIds.put(R.id.txtMaxHours, 15);
        sViewsWithIds.put(R.id.txtAmenityHeaderSelectTime, 16);
        sViewsWithIds.put(R.id.viewAvailabilityList, 17);
        sViewsWithIds.put(R.id.flLoaderContainerAvailabilityList, 18);
        sViewsWithIds.put(R.id.txtAmenityTermsAndConditionNote, 19);
        sViewsWithIds.put(R.id.chkBoxRulesAndRegulations, 20);
        sViewsWithIds.put(R.id.cardView, 21);
        sViewsWithIds.put(R.id.clMakePayment, 22);
        sViewsWithIds.put(R.id.hsvSave, 23);
        sViewsWithIds.put(R.id.btnSave, 24);
        sViewsWithIds.put(R.id.hsvFree, 25);
        sViewsWithIds.put(R.id.txtFree, 26);
        sViewsWithIds.put(R.id.hsvReservation, 27);
        sViewsWithIds.put(R.id.txtReservationHours, 28);
        sViewsWithIds.put(R.id.hsvAcceptAndAddCharges, 29);
        sViewsWithIds.put(R.id.btnAcceptAndAddCharges, 30);
        sViewsWithIds.put(R.id.clCardView, 31);
        sViewsWithIds.put(R.id.hsvMakePaymentButton, 32);
        sViewsWithIds.put(R.id.btnMakePayment, 33);
        sViewsWithIds.put(R.id.hsvMakePayment, 34);
        sViewsWithIds.put(R.id.txtMakePaymentReservationHours, 35);
    }

    public FragmentAvailabilityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover slot 0 for the root plus the 35 ids put into sViewsWithIds, numbered 1
        // through 35. A larger id slot would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view's real class and the parent's parameter order.
     * bindings[0], the root, becomes clRootViewLayout, the twelfth view argument.
     */
    private FragmentAvailabilityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[30]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[33]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.RPDateComponentEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[34]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[28]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.AvailabilityRecycleView) bindings[17]
            );
        // Clears the tag left on the root view now that mapBindings has read it.
        this.clRootViewLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write
        // mDirtyFlags.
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
        // 45 is the only variable id this binding accepts. Passing an object that is not an
        // AvailabilityListFragment fails with ClassCastException at the cast.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment) variable);
        }
        else {
            // Returning false tells the caller that the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment MBinder) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so
        // hasPendingBindings is unaffected.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
