/*
 * Holds the image slider dialog layout's four id-keyed views, plus its root, and carries one
 * bindable reference to an ImageSliderWithIndicatorDialogFragment. Variables reach it through
 * setVariable, which routes id 34 to the typed setter and rejects any other id. The setter only
 * stores the fragment; mDirtyFlags is driven by invalidateAll and executeBindings, and
 * executeBindings evaluates nothing beyond resetting those flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ImageSliderWithIndicatorFragmentBindingImpl extends ImageSliderWithIndicatorFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow these ids, matching the casts to image view, relative layout, tab layout
    // and view pager in the private constructor.
    sViewsWithIds.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.rlImageSlider, 2);
    sViewsWithIds.put(R.id.tlSliderDots, 3);
    sViewsWithIds.put(R.id.vpImageSlider, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ImageSliderWithIndicatorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four ids above at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ImageSliderWithIndicatorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 alone; hasPendingBindings only checks that some bit is non-zero.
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
    // Id 34 is the only variable id this layout accepts; any other id leaves state unchanged and
    // returns false so the caller knows it was not taken.
    if (34 == variableId) {
      setImageSliderWithIndicatorBinder((com.zaldevex.residentportal.common.components.ImageSliderWithIndicatorDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageSliderWithIndicatorBinder(@Nullable com.zaldevex.residentportal.common.components.ImageSliderWithIndicatorDialogFragment ImageSliderWithIndicatorBinder) {
    // Stores the fragment for getImageSliderWithIndicatorBinder to return; no flag in mDirtyFlags
    // changes.
    this.mImageSliderWithIndicatorBinder = ImageSliderWithIndicatorBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no case matches and the result
    // is false.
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
