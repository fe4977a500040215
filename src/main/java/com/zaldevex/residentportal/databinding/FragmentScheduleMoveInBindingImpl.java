/*
 * Wires the move-in scheduling layout's views into the fields of FragmentScheduleMoveInBinding.
 * mapBindings walks the root once into a thirty-slot array, and the private constructor casts the
 * slots to the parent's field types. It keeps one extra ConstraintLayout, slot 2, in a private
 * field. Slots 3 to 29 come from the static id table, while slots 0 to 2 have no id entry. No
 * variables or observable fields are bound, so the dirty-flag cycle sets and clears a single bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentScheduleMoveInBindingImpl extends FragmentScheduleMoveInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids start at slot 3 because slots 0, 1 and 2 belong to the root, clinner and mboundView2,
     * which mapBindings places from the layout's tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: the two in... views are passed as plain View slots, not as nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inAlreadyScheduledDateAndTime, 3);
        sViewsWithIds.put(R.id.inConfirmedDateAndTime, 4);
        sViewsWithIds.put(R.id.actionBarViewScheduleMove, 5);
        sViewsWithIds.put(R.id.clScheduleMoveIn, 6);
        sViewsWithIds.put(R.id.svScheduleMoveIn, 7);
        sViewsWithIds.put(R.id.gdlLeft, 8);
        sViewsWithIds.put(R.id.gdRight, 9);
        sViewsWithIds.put(R.id.backButtonWithText, 10);
        sViewsWithIds.put(R.id.txtScheduleMoveInMessage, 11);
        sViewsWithIds.put(R.id.llLine, 12);
        sViewsWithIds.put(R.id.llContainer, 13);
        sViewsWithIds.put(R.id.clBottomView, 14);
        sViewsWithIds.put(R.id.txtSelectedTime, 15);
        sViewsWithIds.put(R.id.txtSelectedDate, 16);
        sViewsWithIds.put(R.id.btnSubmit, 17);
        sViewsWithIds.put(R.id.flLoaderMoveScheduler, 18);
        sViewsWithIds.put(R.id.txtError, 19);
        sViewsWithIds.put(R.id.nsvConfirmationView, 20);
        sViewsWithIds.put(R.id.imgTickMark, 21);
        sViewsWithIds.put(R.id.txtMoveInScheduleSuccess, 22);
        sViewsWithIds.put(R.id.llViewLine1, 23);
        sViewsWithIds.put(R.id.txtYourMoveInDateAndTimeLabel, 24);
        sViewsWithIds.put(R.id.imgAddCalendarEvent, 25);
        sViewsWithIds.put(R.id.txtAddCalendarLabel, 26);
        sViewsWithIds.put(R.id.llViewLine2, 27);
        sViewsWithIds.put(R.id.btnContinue, 28);
        sViewsWithIds.put(R.id.btnChangeMoveIn, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentScheduleMoveInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: 27 id entries (slots 3 to 29) plus the three tag-located slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleMoveInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order. For example,
        // actionBarViewScheduleMove is slot 5 and backButtonWithText is slot 10, so editing one
        // index means checking its position here.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[29]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[28]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.ScrollView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            );
        // Clears the tags of the three views found without an id, once mapBindings has used them.
        this.clRootCommunityList.setTag(null);
        this.clinner.setTag(null);
        // Slot 2 has no field in the parent, so this class keeps the reference itself.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes
        // 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 exists, as the flag mapping shows. Setting it makes hasPendingBindings true
        // until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0 in the
        // constructor. So no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions or listeners exist, so resetting the flags under the lock completes the
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
