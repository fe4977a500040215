/*
 * Fills FragmentDeviceDetailsBinding from an inflated device details layout. mapBindings walks the
 * tree into a seven-slot array indexed by the id table below, and the private constructor casts
 * each slot to its field type. The layout has no variables or observed fields, so the rebind cycle
 * of invalidateAll, requestRebind and executeBindings only moves the dirty flag between 0x1 and 0.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentDeviceDetailsBindingImpl extends FragmentDeviceDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry sends a view id to a slot. For example, the view with id imgDown lands in
    // bindings[2], which the constructor casts to BaseImageView and passes as imgDown.
    sViewsWithIds.put(R.id.actionBarView, 1);
    sViewsWithIds.put(R.id.imgDown, 2);
    sViewsWithIds.put(R.id.imgEditNickName, 3);
    sViewsWithIds.put(R.id.llDevicesList, 4);
    sViewsWithIds.put(R.id.nsvLayout, 5);
    sViewsWithIds.put(R.id.txtDeviceName, 6);
  }
  private long mDirtyFlags = -1L;

  public FragmentDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids above at 1 through 6, so the array size is the
    // highest index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root itself, exposed as sceneRootLayout rather than a private field, so its
    // mapping tag is cleared through that field.
    this.sceneRootLayout.setTag(null);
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
