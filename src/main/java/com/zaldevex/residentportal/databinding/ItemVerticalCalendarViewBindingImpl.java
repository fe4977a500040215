/*
 * Concrete binding for the vertical calendar layout. It collects the views through mapBindings
 * into a four-slot array and passes them to the parent constructor, then tracks one dirty flag.
 * Because the root ConstraintLayout has its own id, it is exposed as clCalendarItemView instead of
 * a private root field. With no variables bound, the rebind methods only set, test and clear that
 * flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public class ItemVerticalCalendarViewBindingImpl extends ItemVerticalCalendarViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are assigned per id; for example R.id.rvDaysCalendarView maps to 2, and
    // bindings[2] becomes rvDaysCalendarView.
    sViewsWithIds.put(R.id.txtMonthCalendarView, 1);
    sViewsWithIds.put(R.id.rvDaysCalendarView, 2);
    sViewsWithIds.put(R.id.rvDatePickerCalendarView, 3);
  }

  /**
   * Begins with every bit set, so the binding reports pending work from construction onwards.
   */
  private long mDirtyFlags = -1L;

  public ItemVerticalCalendarViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root in slot 0 plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVerticalCalendarViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CustomMaxHeightRecyclerView) bindings[3]
        , (CustomMaxHeightRecyclerView) bindings[2]
        , (GenericTextView) bindings[1]
        );
    // clCalendarItemView is the root here, so its marker tag is cleared through the field before
    // setRootTag stores this binding on it.
    this.clCalendarItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; requestRebind schedules executeBindings to clear it.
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
      // No view values are written; clearing the flags ends the pending state reported by
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
