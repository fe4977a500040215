/*
 * Fills FragmentInspectionDetailBinding from the inspection detail layout. mapBindings walks the
 * inflated tree into an 18-slot array, using the id table below to place 17 child views at slots 1
 * through 17 and the root at slot 0. The private constructor casts each child slot to the type the
 * base class expects and keeps the root as mboundView0. There are no variables or observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only set, read and clear a single dirty
 * bit.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentInspectionDetailBindingImpl extends FragmentInspectionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry ties an id to a slot. Adding an id needs its own slot number, a matching cast in
    // the constructor, and a larger count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarInspectionDetailsFragment, 1);
    sViewsWithIds.put(R.id.cardLatestNote, 2);
    sViewsWithIds.put(R.id.clInnerInspectionDetailsFragment, 3);
    // clInspectionDetailsFragment is a child at slot 4, not the root. The root ConstraintLayout is
    // the unnamed slot 0.
    sViewsWithIds.put(R.id.clInspectionDetailsFragment, 4);
    sViewsWithIds.put(R.id.flLoaderContainerInspectionDetails, 5);
    sViewsWithIds.put(R.id.gdlLeft, 6);
    sViewsWithIds.put(R.id.gdlRight, 7);
    sViewsWithIds.put(R.id.imgSignatureInspectionDetails, 8);
    sViewsWithIds.put(R.id.incErrorBannerInspectionDetails, 9);
    sViewsWithIds.put(R.id.rvInspectionDetailsFragment, 10);
    sViewsWithIds.put(R.id.txtCustomBottomText, 11);
    sViewsWithIds.put(R.id.txtCustomTopText, 12);
    sViewsWithIds.put(R.id.txtLatestNote, 13);
    sViewsWithIds.put(R.id.txtLatestNoteDate, 14);
    sViewsWithIds.put(R.id.txtLatestNoteDescription, 15);
    sViewsWithIds.put(R.id.txtSignatureDateInspectionDetails, 16);
    sViewsWithIds.put(R.id.txtSignatureInspectionDetails, 17);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentInspectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at 0 plus 17 ids, so the highest index used is 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentInspectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in slot order 1 to 17. For example, slot 8 (the view with id
    // imgSignatureInspectionDetails) is cast to ImageView. A layout view of another type would
    // make this cast throw ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[11]
        , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[12]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[13]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[14]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[15]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
        );
    // The root is kept privately. Its tag is cleared once mapping is done, and setRootTag then
    // records this binding on root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Returns true for every id without storing anything, because the layout declares no
    // variables.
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
