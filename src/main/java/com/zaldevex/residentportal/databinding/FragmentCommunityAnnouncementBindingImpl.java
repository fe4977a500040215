/*
 * Fills the announcement list binding in three steps: it maps eight view ids to slots, walks the
 * inflated tree once through mapBindings, and casts each slot to the view type the parent expects.
 * No variables or observable fields exist, so invalidateAll only raises one dirty bit and
 * executeBindings only clears it. hasPendingBindings reports true from construction until that
 * first pass runs.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCommunityAnnouncementBindingImpl extends FragmentCommunityAnnouncementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 because slot 0 holds the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incCommunityAnnouncementErrorBanner, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 2);
        sViewsWithIds.put(R.id.txtItemsFound, 3);
        sViewsWithIds.put(R.id.clCommunityAnnouncements, 4);
        sViewsWithIds.put(R.id.incCommunityAnnouncementSearchView, 5);
        sViewsWithIds.put(R.id.rvCommunityAnnouncements, 6);
        sViewsWithIds.put(R.id.txtItemsFounds, 7);
        sViewsWithIds.put(R.id.flAnnouncement, 8);
    }

    public FragmentCommunityAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast out of order to match the parent's parameter order. For example, slot 2
        // becomes viewWithWhiteColor, which is the last argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clears the lookup tag on the top view, which here is also the field
        // clCommunityAnnouncementMain.
        this.clCommunityAnnouncementMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which in this class only resets the flag.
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
            // Any nonzero value counts as pending, including the all-ones starting value set
            // before the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned whatever
        // the id.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
