/*
 * Concrete binding for the maintenance request detail layout: it finds each view once, passes them
 * to the abstract parent's constructor, and does the bookkeeping that ViewDataBinding requires.
 * When the class loads, sViewsWithIds maps each view id to a slot in the array that mapBindings
 * fills by walking the inflated tree. The private constructor then casts the views slot by slot
 * into the parent's fields. Dirty flags guarded by synchronized(this) record whether a rebind is
 * pending. executeBindings only clears those flags and writes to no view, so the fragment variable
 * is simply stored for its getter.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentMaintenanceRequestDetailBindingImpl extends FragmentMaintenanceRequestDetailBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes in the bindings array. The indexes run
        // from 1 to 50 without gaps, and slot 0 is left for the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        // Example: the action bar found under this id goes into bindings[1]; the constructor casts
        // it to ActionBarView and passes it as the first view argument.
        sViewsWithIds.put(R.id.actionBarMaintenanceRequestDetails, 1);
        sViewsWithIds.put(R.id.srvMaintenanceDetail, 2);
        sViewsWithIds.put(R.id.clMaintenanceRequestDetails, 3);
        sViewsWithIds.put(R.id.gdlMaintenanceDetailVerticalLeft, 4);
        sViewsWithIds.put(R.id.gdlMaintenanceDetailVerticalRight, 5);
        sViewsWithIds.put(R.id.gdlMaintenanceDetailHorizontalTop, 6);
        sViewsWithIds.put(R.id.gdlMaintenanceDetailCenter, 7);
        sViewsWithIds.put(R.id.viewErrorBanner, 8);
        sViewsWithIds.put(R.id.txtMaintenanceDetailTitle, 9);
        sViewsWithIds.put(R.id.viewScheduleOn, 10);
        sViewsWithIds.put(R.id.viewContactPreferenceLabel, 11);
        sViewsWithIds.put(R.id.llFirstRowContainer, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.llSecondRowContainer, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.llThirdRowContainer, 18);
        sViewsWithIds.put(R.id.view5, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.gridViewDetailFields, 21);
        sViewsWithIds.put(R.id.viewDescription, 22);
        sViewsWithIds.put(R.id.llFourthContainer, 23);
        sViewsWithIds.put(R.id.view7, 24);
        sViewsWithIds.put(R.id.view8, 25);
        sViewsWithIds.put(R.id.llFifthContainer, 26);
        sViewsWithIds.put(R.id.view9, 27);
        sViewsWithIds.put(R.id.view10, 28);
        sViewsWithIds.put(R.id.llSixthContainer, 29);
        sViewsWithIds.put(R.id.view11, 30);
        sViewsWithIds.put(R.id.view12, 31);
        sViewsWithIds.put(R.id.llSeventhContainer, 32);
        sViewsWithIds.put(R.id.view13, 33);
        sViewsWithIds.put(R.id.view14, 34);
        sViewsWithIds.put(R.id.llEighthContainer, 35);
        sViewsWithIds.put(R.id.view15, 36);
        sViewsWithIds.put(R.id.view16, 37);
        sViewsWithIds.put(R.id.llNinthContainer, 38);
        sViewsWithIds.put(R.id.view17, 39);
        sViewsWithIds.put(R.id.view18, 40);
        sViewsWithIds.put(R.id.viewAgreedToPropertyStaffLabel, 41);
        sViewsWithIds.put(R.id.viewDoYouHavePetsLabel, 42);
        sViewsWithIds.put(R.id.viewEntryNote, 43);
        sViewsWithIds.put(R.id.viewPropertyNote, 44);
        sViewsWithIds.put(R.id.txtUploadedImagesLabel, 45);
        sViewsWithIds.put(R.id.rvUploadedImages, 46);
        sViewsWithIds.put(R.id.viewLine, 47);
        sViewsWithIds.put(R.id.txtResidentFacingNotesLabel, 48);
        sViewsWithIds.put(R.id.viewResidentFacingNotes, 49);
        sViewsWithIds.put(R.id.flMaintenanceRequestDetails, 50);
    }
    /**
     * The root ConstraintLayout from slot 0; it has no field in the parent and is kept here only
     * so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings allocates 51 slots, one for each index from 0 to 50, and fills them by matching
     * view ids against sViewsWithIds. A smaller count would leave no room for index 50.
     */
    public FragmentMaintenanceRequestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not the slot numbers; for example, the third
     * view argument, flMaintenanceRequestDetails, comes from bindings[50]. The 0 passed to super
     * means there are no observed local fields.
     */
    private FragmentMaintenanceRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.CustomGridViewForFields) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[28]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[30]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[31]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[33]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[34]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[36]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[37]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[39]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[40]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[14]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[16]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[17]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[19]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[20]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[24]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[25]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[27]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[41]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[11]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[22]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[42]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[43]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (android.view.View) bindings[47]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[44]
            , (com.zaldevex.residentportal.common.components.PropertyNotesView) bindings[49]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view, which mapBindings read while walking the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the dirty flags under the lock, then requestRebind schedules executeBindings.
     * hasPendingBindings and executeBindings read and reset the same field under the same monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs: the field starts with every bit
     * set, and invalidateAll leaves it nonzero. The read is locked so it sees writes made under
     * the same monitor.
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

    /**
     * Sets the variable by numeric id. Only id 50 is accepted, and it is routed to
     * setMaintenanceRequestDetailBinder. For any other id the method returns false, telling the
     * caller that the variable does not belong to this layout. Under id 50, an object of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of maintenanceRequestDetailBinder
        if (50 == variableId) {
            setMaintenanceRequestDetailBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty flag and does not call requestRebind, which
     * matches executeBindings reading nothing from it.
     */
    @Override
    public void setMaintenanceRequestDetailBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment MaintenanceRequestDetailBinder) {
        this.mMaintenanceRequestDetailBinder = MaintenanceRequestDetailBinder;
    }

    /**
     * Returns false because the local field count is 0, so no observed field exists whose change
     * could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock, which makes hasPendingBindings false; no view is
     * written, so views keep whatever the layout or other code sets on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
