/*
 * Concrete binding for the classified dashboard layout that resolves seventeen views in one pass
 * over the tree. It passes sixteen of them to the parent constructor, keeps the root privately,
 * and tracks a pending rebind in one dirty-flag word. No variables or observable fields are bound,
 * so executeBindings only clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public class NewReskinFragmentClassifiedDashboardBindingImpl extends NewReskinFragmentClassifiedDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts non-zero so a fresh binding counts as pending, since any non-zero value means dirty.
   * invalidateAll then narrows the flag to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers are independent of the constructor's argument order. For example,
    // R.id.btnAddNewClassifieds goes to slot 9, which the private constructor casts to
    // MidSmallMiniButtonView and passes second.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abvNewReskinClassifiedsDashboardFragment, 1);
    sViewsWithIds.put(R.id.nsvReSkinClassifiedsScreen, 2);
    sViewsWithIds.put(R.id.clCommunityClassifiedsMain, 3);
    sViewsWithIds.put(R.id.viewWithWhiteColor, 4);
    sViewsWithIds.put(R.id.gdlLeftReSkinClassifieds, 5);
    sViewsWithIds.put(R.id.gdlRightReSkinClassifieds, 6);
    sViewsWithIds.put(R.id.customTextCardLayout, 7);
    sViewsWithIds.put(R.id.reSkinMyClassifiedsTitle, 8);
    sViewsWithIds.put(R.id.btnAddNewClassifieds, 9);
    sViewsWithIds.put(R.id.rvCommunityMyClassifieds, 10);
    sViewsWithIds.put(R.id.reSkinEmptyListMyClassifieds, 11);
    sViewsWithIds.put(R.id.reSkinClassifiedsBarrier, 12);
    sViewsWithIds.put(R.id.txtReSkinAllClassifiedsTitle, 13);
    sViewsWithIds.put(R.id.rvCommunityAllClassifieds, 14);
    sViewsWithIds.put(R.id.reSkinEmptyListAllClassifieds, 15);
    sViewsWithIds.put(R.id.flReSkinCommunityClassifieds, 16);
  }

  public NewReskinFragmentClassifiedDashboardBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 covers indices 0 to 16, with 0 reserved for the root view. Adding a view id at
    // a higher index needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private NewReskinFragmentClassifiedDashboardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ActionBarView) bindings[1]
        , (MidSmallMiniButtonView) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (ReSkinCustomTextView) bindings[7]
        , (FrameLayout) bindings[16]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (NestedScrollView) bindings[2]
        , (Barrier) bindings[12]
        , (ReSkinEmptyListCardView) bindings[15]
        , (ReSkinEmptyListCardView) bindings[11]
        , (ReSkinGenericTextView) bindings[8]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[10]
        , (ReSkinGenericTextView) bindings[13]
        , (View) bindings[4]
        );
    // The parent has no field for the root, so it is kept here as mboundView0. Its tag is cleared
    // after mapping, and setRootTag links the root view to this binding so bind on the same view
    // can find it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps the flag write consistent with hasPendingBindings and executeBindings,
    // which read and reset it under the same lock.
    synchronized(this) {
        mDirtyFlags = 1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0 and no observable is registered, so no
    // change can request a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, because this class holds no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, and it ends the pending state that
        // hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
}
