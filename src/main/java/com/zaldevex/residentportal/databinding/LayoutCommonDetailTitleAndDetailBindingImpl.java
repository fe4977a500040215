/*
 * Wraps the title-and-detail layout. Its 16 identified views (image views, text views, a tag view,
 * a banner, a linear layout and a favorite toggle) and its constraint-layout root are passed to
 * the superclass. The public constructor has mapBindings fill a 17-slot array, and the private one
 * casts each slot to its view type. The slot order must therefore match both the id table and the
 * superclass parameter list. There are no variables or observed fields, so a binding pass only
 * clears the dirty flag raised by invalidateAll.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutCommonDetailTitleAndDetailBindingImpl extends LayoutCommonDetailTitleAndDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers 1 to 16 follow the order of the superclass parameters after the root; moving an
    // id here without reordering the casts would give a field the wrong view or make a cast throw
    // ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompactImageViewMainDetail, 1);
    sViewsWithIds.put(R.id.appCompatImageViewComment, 2);
    sViewsWithIds.put(R.id.appCompatImageViewDetailDateTime, 3);
    sViewsWithIds.put(R.id.appCompatImageViewDetailLocation, 4);
    sViewsWithIds.put(R.id.iconImageView, 5);
    sViewsWithIds.put(R.id.incGenericTagView, 6);
    sViewsWithIds.put(R.id.incReSkinGenericBanner, 7);
    sViewsWithIds.put(R.id.lblTextView, 8);
    sViewsWithIds.put(R.id.llIconTextValue, 9);
    sViewsWithIds.put(R.id.toggleFavorite, 10);
    sViewsWithIds.put(R.id.txtViewReSkinDetailComment, 11);
    sViewsWithIds.put(R.id.txtViewReSkinDetailCreatedBy, 12);
    sViewsWithIds.put(R.id.txtViewReSkinDetailDateAndTime, 13);
    sViewsWithIds.put(R.id.txtViewReSkinDetailLocation, 14);
    sViewsWithIds.put(R.id.txtViewReSkinDetailTitle, 15);
    sViewsWithIds.put(R.id.valueTextView, 16);
  }
  /**
   * Starts at -1 with all bits set, so a fresh binding counts as pending until executeBindings
   * sets it to zero.
   */
  private long mDirtyFlags = -1L;

  public LayoutCommonDetailTitleAndDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one root slot plus the 16 ids in sViewsWithIds, so the count covers the highest slot
    // number, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LayoutCommonDetailTitleAndDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.zaldevex.residentportal.common.components.TagGenericView) bindings[6]
        , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[7]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.zaldevex.residentportal.common.components.ReSkinFavoriteToggleButton) bindings[10]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[11]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[12]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[13]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[14]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[15]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[16]
        );
    // The root here is kept by the superclass as clCommonDetailTitleRoot rather than in a private
    // field, so its tag is cleared through that field.
    this.clCommonDetailTitleRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit that marks the whole layout stale; requestRebind then schedules a
        // binding pass instead of running one at once.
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
    // Reports success for any id without storing a value, as this binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so there is no observed field id to match.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is updated here; the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
