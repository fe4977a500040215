/*
 * Concrete binding for the upcoming payments row. It finds the row's views once and hands them to
 * the parent constructor, then tracks a single dirty flag. sViewsWithIds maps each view id to a
 * slot in the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class ItemUpcomingPaymentsBindingImpl extends ItemUpcomingPaymentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
    // to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 are assigned per view id; for example R.id.txtPastDue maps to 6, so bindings[6]
    // is cast to TextView and becomes the txtPastDue field.
    sViewsWithIds.put(R.id.gdlLeftItemUpcomingPayments, 1);
    sViewsWithIds.put(R.id.gdlSecondLeftItemUpcomingPayments, 2);
    sViewsWithIds.put(R.id.txtDueDateUpcomingPayments, 3);
    sViewsWithIds.put(R.id.txtAmountDueUpcomingPayments, 4);
    sViewsWithIds.put(R.id.btnMakePaymentUpcomingPayments, 5);
    sViewsWithIds.put(R.id.txtPastDue, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L, with every bit set, so the binding counts as pending even before the
   * constructor reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemUpcomingPaymentsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: slot 0 for the root plus the six ids in sViewsWithIds, which fill slots
    // 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemUpcomingPaymentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable fields are registered, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (MidSmallMiniButtonView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (TextViewBlackPrimary) bindings[4]
        , (TextViewBlackPrimary) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker mapBindings used to find it; setRootTag then
    // stores this binding on the root so DataBindingUtil.getBinding can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the one flag this binding uses; requestRebind then schedules
        // executeBindings for the next frame.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view values are written, so clearing the flags is all that ends hasPendingBindings
      // returning true.
      mDirtyFlags = 0;
    }
  }
}
