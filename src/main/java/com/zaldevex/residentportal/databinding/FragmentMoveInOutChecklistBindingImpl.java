/*
 * Binds the move-in/move-out checklist layout with no variables or listeners: it only locates the
 * views once and hands them to the parent. The constructor maps the root into a 22-slot array,
 * passes the slots positionally to the parent, records the binding on the root and schedules one
 * binding pass. That pass has nothing to write, so it only clears the dirty flag, after which
 * hasPendingBindings reports false.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMoveInOutChecklistBindingImpl extends FragmentMoveInOutChecklistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 are found by these ids; slot 0 is the root view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.viewError, 2);
        sViewsWithIds.put(R.id.txtMoveInMoveOutTitle, 3);
        sViewsWithIds.put(R.id.txtPercentage, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.txtDivider, 7);
        sViewsWithIds.put(R.id.roommateSignComponentUpper, 8);
        sViewsWithIds.put(R.id.txtDividerRoommateSignUpper, 9);
        sViewsWithIds.put(R.id.groupRoommateSignUpper, 10);
        sViewsWithIds.put(R.id.scheduleMoveInChecklistComponent, 11);
        sViewsWithIds.put(R.id.rvChecklistItem, 12);
        sViewsWithIds.put(R.id.txtCheckListNoDataFound, 13);
        sViewsWithIds.put(R.id.txtDividerSchedule, 14);
        sViewsWithIds.put(R.id.txtScheduleDescription, 15);
        sViewsWithIds.put(R.id.scheduleMoveInComponent, 16);
        sViewsWithIds.put(R.id.txtDividerRoommateSignLower, 17);
        sViewsWithIds.put(R.id.roommateSignComponentLower, 18);
        sViewsWithIds.put(R.id.groupRoommateSignLower, 19);
        sViewsWithIds.put(R.id.btnContinue, 20);
        sViewsWithIds.put(R.id.flMoveInMoveOutLoader, 21);
    }

    public FragmentMoveInOutChecklistBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slots 0 to 21, the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMoveInOutChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, so for example R.id.groupRoommateSignLower maps to 19
        // and bindings[19] becomes groupRoommateSignLower; the arguments must stay in the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zaldevex.residentportal.common.components.RoommatesSignatureView) bindings[18]
            , (com.zaldevex.residentportal.common.components.RoommatesSignatureView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zaldevex.residentportal.common.components.ItemForCheckListItem) bindings[11]
            , (com.zaldevex.residentportal.common.components.ItemForCheckListItem) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            );
        // Only the root was located by its binding tag, so only its tag is cleared; every other
        // view was found by id.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the single pass that clears it.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so the value is discarded and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass; it is what turns hasPendingBindings
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): android.databinding.ViewDataBinding
    flag mapping end*/
}
