/*
 * Concrete binding for the extra-fields layout, which has no variables and no observed fields, so
 * its only work is mapping views at construction and tracking a dirty flag. The public constructor
 * walks the view tree with mapBindings into a three-slot array. The private constructor casts
 * those slots into the parent's fields, then marks the binding dirty. A later executeBindings only
 * clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FieldLayoutExtraFieldsViewBindingImpl extends FieldLayoutExtraFieldsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots for mapBindings. Slot 0 is left for the root, so the title
    // lands in slot 1 and the LinearLayout in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtExtraFieldsTitle, 1);
    sViewsWithIds.put(R.id.llExtraFieldsContainer, 2);
  }

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public FieldLayoutExtraFieldsViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private FieldLayoutExtraFieldsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order differs from parameter order: bindings[2] is the LinearLayout and bindings[1] the
    // title, matching sViewsWithIds.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
        );
    // Clears the root's tag after mapping. setRootTag then stores this binding on the root so that
    // DataBindingUtil.getBinding can find it.
    this.container.setTag(null);
    setRootTag(roots);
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
    // There are no expressions to push into views, so clearing the flag is all that runs, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
