/*
 * Concrete binding for the three-image layout. It has no variables and no observed fields, so it
 * only maps views and keeps a single dirty flag. Construction maps the tree into four slots, hands
 * them to the parent's fields, tags the root and marks the binding dirty. requestRebind then leads
 * to executeBindings, which only clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FieldLayoutImageThreeViewBindingImpl extends FieldLayoutImageThreeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Image ids map to slots 1, 2 and 3. Slot 0 holds the LinearLayout root, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.ivImage1, 1);
    sViewsWithIds.put(R.id.ivImage2, 2);
    sViewsWithIds.put(R.id.ivImage3, 3);
  }

  private long mDirtyFlags = -1L;
  public FieldLayoutImageThreeViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private FieldLayoutImageThreeViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The 0 is the count of observed local fields, so onFieldChange never has anything to handle.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.container.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit rather than clearing the flag. requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means an invalidation has not yet been run through executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
