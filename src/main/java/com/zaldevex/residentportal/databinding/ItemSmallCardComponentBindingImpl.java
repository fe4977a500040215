/*
 * Concrete binding for the small card layout. Its constructor asks mapBindings to walk the view
 * tree once, collecting the root and six id-mapped views into an array, and passes them to the
 * abstract parent's final fields. The layout declares no variables or expressions, so mDirtyFlags
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemSmallCardComponentBindingImpl extends ItemSmallCardComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
   * ids take slots 1 through 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSmallTitleContainer, 1);
    sViewsWithIds.put(R.id.imgViewItemLargeCardComponent, 2);
    sViewsWithIds.put(R.id.incGenericTagView, 3);
    sViewsWithIds.put(R.id.txtDescriptionItemSmallCardComponent, 4);
    sViewsWithIds.put(R.id.txtPriceItemSmallCardComponent, 5);
    sViewsWithIds.put(R.id.txtTitleSmallCardComponent, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemSmallCardComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots = the root plus six mapped ids; no included layouts take part, since sIncludes is
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSmallCardComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.zaldevex.residentportal.common.components.TagGenericView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, which mapBindings reads to find bound views, before setRootTag stores
    // this binding on the root so later lookups on that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass of executeBindings.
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
    // With nothing to bind, a pass only resets the flags; after it, hasPendingBindings returns
    // false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
