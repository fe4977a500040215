/*
 * Builds the concrete day-of-month binding. mapBindings collects the inflated views into an Object
 * array, and the chosen slots go to the parent constructor. A single dirty bit tracks whether a
 * rebind is pending. The layout has no variables, so setVariable stores nothing and
 * executeBindings only clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemVerticalDayOfMonthBindingImpl extends ItemVerticalDayOfMonthBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These IDs fill slots 1 to 5. Slot 0 is always the root view, so the array needs 6 entries.
    sViewsWithIds.put(R.id.clbackground, 1);
    sViewsWithIds.put(R.id.gdlLeft, 2);
    sViewsWithIds.put(R.id.viewLeft, 3);
    sViewsWithIds.put(R.id.viewRight, 4);
    sViewsWithIds.put(R.id.txtItemDaysOfMonth, 5);
  }

  /**
   * Starts with every bit set, so a new instance reports pending bindings even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemVerticalDayOfMonthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five views listed by ID in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemVerticalDayOfMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // txtItemDaysOfMonth is slot 5 but the fourth view argument.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Clears the marker tag the layout processing put on the root container. setRootTag then
    // records this binding on root so it can be found from the view later.
    this.clItemDaysOfMonthRootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used. hasPendingBindings returns true until executeBindings resets the
      // flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing anything, because the layout has no
    // variables to assign.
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
}
