/*
 * Concrete binding for the upcoming reservations row. The constructor collects the row's views
 * through mapBindings, casts them to their declared types for the parent constructor, and keeps
 * the root ConstraintLayout privately. A single dirty flag stands in for all pending work. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public class ItemUpcomingReservationsBindingImpl extends ItemUpcomingReservationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings creates no nested bindings.
    sIncludes = null;
    // Each id gets one slot from 1 to 13, and slot 0 stays for the root; for example
    // R.id.txtReservationPendingStatus maps to 13, so bindings[13] becomes the TextViewRed field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgvAmenityImage, 1);
    sViewsWithIds.put(R.id.hsvReservationTitle, 2);
    sViewsWithIds.put(R.id.txtReservationTitle, 3);
    sViewsWithIds.put(R.id.hsvReservationDate, 4);
    sViewsWithIds.put(R.id.txtReservationDate, 5);
    sViewsWithIds.put(R.id.imgvTrashIcon, 6);
    sViewsWithIds.put(R.id.hsvReservationPriceTime, 7);
    sViewsWithIds.put(R.id.txtReservationPriceTime, 8);
    sViewsWithIds.put(R.id.hsvReservationTime, 9);
    sViewsWithIds.put(R.id.txtReservationTime, 10);
    sViewsWithIds.put(R.id.imgvDocumentsIcon, 11);
    sViewsWithIds.put(R.id.hsvReservationPendingStatus, 12);
    sViewsWithIds.put(R.id.txtReservationPendingStatus, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1L has every bit set, so the binding reads as pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemUpcomingReservationsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size: the root's slot 0 plus the thirteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemUpcomingReservationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the order of the parent's parameters, not slot order; swapping two of
    // them would put the wrong view in a field or fail with ClassCastException.
    super(bindingComponent, root, 0
        , (HorizontalScrollView) bindings[4]
        , (HorizontalScrollView) bindings[12]
        , (HorizontalScrollView) bindings[7]
        , (HorizontalScrollView) bindings[9]
        , (HorizontalScrollView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (BaseImageView) bindings[11]
        , (BaseImageView) bindings[6]
        , (TextViewBlackPrimary) bindings[5]
        , (TextViewRed) bindings[13]
        , (TextViewBlackPrimary) bindings[8]
        , (TextViewBlackPrimary) bindings[10]
        , (TextViewBlackPrimary) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout marker tag is cleared after lookup; setRootTag then stores this binding on
    // the root so DataBindingUtil.getBinding can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first executeBindings runs on the next
    // frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, since no variables or fields need their own flag bits.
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
    // Returns false because the local field count is 0 and no observable field is ever registered.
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
      // Nothing is written to views; resetting the flags is what makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
