/*
 * Concrete binding for the miles plus-minus layout. It maps the layout's views into an array by
 * index, hands the three named views to the parent constructor, and tracks pending work in a
 * dirty-flag word guarded by the object's lock. The fragment variable can be set through its typed
 * setter or through setVariable by id. executeBindings only clears the flags and touches no view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutMilesPlusMinusBindingImpl extends LayoutMilesPlusMinusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array: imgMinus to 1, txtMiles to 2, imgPlus to
   * 3, with slot 0 kept for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgMinus, 1);
    sViewsWithIds.put(R.id.txtMiles, 2);
    sViewsWithIds.put(R.id.imgPlus, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutMilesPlusMinusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutMilesPlusMinusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observable fields. The slots are read by the map above, so imgPlus comes from
    // index 3 and txtMiles from index 2 even though txtMiles is the third constructor argument.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with a single bit, so hasPendingBindings stays true
        // until executeBindings resets the flags to zero.
        mDirtyFlags = 0x2L;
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
    // 26 is the generated id of the findNearByPropertyBinder variable
    if (26 == variableId) {
      setFindNearByPropertyBinder((com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment) variable);
    }
    else {
      // Any other id is reported as unhandled, so the caller can tell the variable does not belong
      // to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setFindNearByPropertyBinder(@Nullable com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment FindNearByPropertyBinder) {
    this.mFindNearByPropertyBinder = FindNearByPropertyBinder;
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
