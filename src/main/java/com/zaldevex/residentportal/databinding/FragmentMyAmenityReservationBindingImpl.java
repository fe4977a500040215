/*
 * Fills FragmentMyAmenityReservationBinding's view fields from the inflated amenity reservation
 * layout. mapBindings walks the tree into an eight-slot array using the id table, and the private
 * constructor casts each slot into a superclass field. The root ConstraintLayout also serves as
 * clRootMyAmenityReservation instead of being kept in a separate private field. The layout has no
 * variables or observable fields, so rebinding only sets and clears a dirty-flag word under the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class FragmentMyAmenityReservationBindingImpl extends FragmentMyAmenityReservationBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 hold the id'd children and slot 0 holds the root, which gives the 8 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewErrorBannerMyAmenityReservation, 1);
    sViewsWithIds.put(R.id.nsvMyAmenityReservation, 2);
    sViewsWithIds.put(R.id.txtCustomTextMyAmenityReservation, 3);
    sViewsWithIds.put(R.id.dividerMyAmenityReservation, 4);
    sViewsWithIds.put(R.id.rvMyReservationsList, 5);
    sViewsWithIds.put(R.id.txtNoReservedAmenity, 6);
    sViewsWithIds.put(R.id.flLoaderContainerMyAmenityReservation, 7);
  }

  public FragmentMyAmenityReservationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMyAmenityReservationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 0 comes first as the
    // root, then slot 4 for the divider, slot 7 for the loader frame, and so on.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[6]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
        );
    // The root is exposed through the public field, so its tag is cleared through that field.
    // setRootTag then records this binding on root.
    this.clRootMyAmenityReservation.setTag(null);
    setRootTag(root);
    // Sets the dirty word to 0x1L and schedules executeBindings.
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
    boolean variableSet = true;
      // There are no variables, so every id returns true and nothing is kept.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the pending state; there are no expressions to apply to views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
