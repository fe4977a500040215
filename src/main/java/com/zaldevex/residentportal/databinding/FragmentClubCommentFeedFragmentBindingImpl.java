/*
 * Connects the views of the club comment feed layout to typed fields and keeps the dirty-flag
 * state that controls rebinding. The public constructor walks the inflated tree once through
 * mapBindings, which places each view with an id in a numbered slot, and the private constructor
 * casts each slot and hands it to the superclass. No binding variables or observed fields are
 * handled, so the remaining methods only set, test and clear mDirtyFlags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentClubCommentFeedFragmentBindingImpl extends FragmentClubCommentFeedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 through 14; slot 0 holds the
        // root, read back below as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPendingApprovalBanner, 1);
        sViewsWithIds.put(R.id.filteredViewCommentFeed, 2);
        sViewsWithIds.put(R.id.nsvClubInfoFeed, 3);
        sViewsWithIds.put(R.id.errorBannerClubFeed, 4);
        sViewsWithIds.put(R.id.gdlStart, 5);
        sViewsWithIds.put(R.id.gdlEnd, 6);
        sViewsWithIds.put(R.id.commentPostView, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.txtNoClubComments, 9);
        sViewsWithIds.put(R.id.rvClubFeed, 10);
        sViewsWithIds.put(R.id.clUserIsNotMember, 11);
        sViewsWithIds.put(R.id.txtClubMessage, 12);
        sViewsWithIds.put(R.id.btnJoinClub, 13);
        sViewsWithIds.put(R.id.flClubsInfoFeedFragmentLoader, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClubCommentFeedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the 14 mapped ids plus the root at slot 0, so adding an id to the
        // map needs a matching rise here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClubCommentFeedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each slot is cast to the view type it
        // holds, for example btnJoinClub maps to 13, so bindings[13] becomes the BaseButtonView
        // argument; if the view at that id has another type, the cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommentView) bindings[7]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.FilteredResultsView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.zaldevex.residentportal.common.components.InfoBannerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so it can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to set, this stores nothing and returns true for any id.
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
}
