/*
 * Builds the concrete binding for item_large_card_component by collecting the root
 * ConstraintLayout and ten id'd views into an eleven-slot array and passing slots 1 to 10 to the
 * abstract parent in order. The layout has no variables or binding expressions, so setVariable,
 * onFieldChange and executeBindings change no views. The class only keeps the pending-rebind flag
 * that ViewDataBinding checks. The constructor clears the root's tag, registers this binding on
 * the root and then calls invalidateAll, which schedules the first, empty, rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemLargeCardComponentBindingImpl extends ItemLargeCardComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the casts in the private constructor: txtReservationDateTime is
    // put at 7, so bindings[7] is cast to ReSkinGenericTextView and becomes that field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvItemLargeCardComponent, 1);
    sViewsWithIds.put(R.id.guidelineVerticalLargeCardComponent, 2);
    sViewsWithIds.put(R.id.imgPinIcon, 3);
    sViewsWithIds.put(R.id.imgViewItemLargeCardComponent, 4);
    sViewsWithIds.put(R.id.txtDateReservedLocation, 5);
    sViewsWithIds.put(R.id.txtDescriptionItemLargeCardComponent, 6);
    sViewsWithIds.put(R.id.txtReservationDateTime, 7);
    sViewsWithIds.put(R.id.txtTitleLargeCardComponent, 8);
    sViewsWithIds.put(R.id.txtViewAction, 9);
    sViewsWithIds.put(R.id.txtViewPrice, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemLargeCardComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is the root slot plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemLargeCardComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag under the lock before requestRebind lets hasPendingBindings, which reads it
    // under the same lock, report true until executeBindings runs.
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
    // Reports every variableId as accepted without storing anything, since the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
