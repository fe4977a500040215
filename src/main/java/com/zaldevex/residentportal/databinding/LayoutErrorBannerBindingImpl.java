/*
 * Binds the default error banner layout. mapBindings fills five slots, with the root at 0 and four
 * id'd views at 1 to 4. All five go to the base class, so the root becomes
 * clRootLayoutErrorBanner. With no variables, setVariable stores nothing and executeBindings only
 * clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutErrorBannerBindingImpl extends LayoutErrorBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root has no entry here. mapBindings puts it at slot 0, so numbering starts at 1.
    sViewsWithIds.put(R.id.imageView3, 1);
    sViewsWithIds.put(R.id.nsvErrorLabel, 2);
    sViewsWithIds.put(R.id.txtErrorLabel, 3);
    sViewsWithIds.put(R.id.txtExtra, 4);
  }
  /**
   * Every bit is set at first, so a pass reads as pending until executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutErrorBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutErrorBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the root's mapping tag through the field that holds the root. setRootTag then stores
    // this binding on it.
    this.clRootLayoutErrorBanner.setTag(null);
    setRootTag(root);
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
    // Returns true for any id without keeping the value.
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
