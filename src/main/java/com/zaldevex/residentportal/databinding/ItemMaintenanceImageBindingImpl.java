/*
 * Maps the inflated item_maintenance_image views into the base class fields and stores the three
 * variables handed in through setVariable or the typed setters. setVariable compares the id with
 * 4, 13 and 82 and forwards to the matching setter after a cast. The setters only assign fields
 * and touch neither mDirtyFlags nor the rebind request. executeBindings only resets the flags, so
 * none of these values reaches a view in this class.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemMaintenanceImageBindingImpl extends ItemMaintenanceImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgDelete, 1);
    sViewsWithIds.put(R.id.imgvSelectedImage, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemMaintenanceImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two mapped ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMaintenanceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
        mDirtyFlags = 0x8L;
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
    // For example setVariable(13, bmp) casts bmp to Bitmap and calls setBitmap; an object of
    // another type fails that cast with ClassCastException.
    if (4 == variableId) {
      setAddMaintenanceImagesBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment) variable);
    }
    else if (13 == variableId) {
      setBitmap((android.graphics.Bitmap) variable);
    }
    else if (82 == variableId) {
      setUri((android.net.Uri) variable);
    }
    else {
      // Any other id stores nothing and yields false, the signal that this binding does not use
      // that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddMaintenanceImagesBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment AddMaintenanceImagesBinder) {
    // A plain assignment: hasPendingBindings is unchanged by it.
    this.mAddMaintenanceImagesBinder = AddMaintenanceImagesBinder;
  }

  @Override
  public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
    this.mBitmap = Bitmap;
  }

  @Override
  public void setUri(@Nullable android.net.Uri Uri) {
    this.mUri = Uri;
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
