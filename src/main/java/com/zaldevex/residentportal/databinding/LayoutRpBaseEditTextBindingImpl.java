/*
 * Builds the base edit-text binding from an inflated view. mapBindings fills a 14-slot array
 * holding the outer ConstraintLayout in slot 0 and, in slots 1 to 13, two Barrier guides, two
 * AppCompatEditText fields, an inner ConstraintLayout frame, three image views and five text
 * views. The constructor passes slots 1 to 13 straight to the superclass. No values are bound to
 * any view, so a rebind only clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutRpBaseEditTextBindingImpl extends LayoutRpBaseEditTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots run in alphabetical id order and match the constructor's argument order one to
    // one. For example, edtCountryCode is slot 4 and the fourth view argument, and txtTitle is
    // slot 13 and last.
    sViewsWithIds.put(R.id.barrierLeft, 1);
    sViewsWithIds.put(R.id.barrierRight, 2);
    sViewsWithIds.put(R.id.edtBase, 3);
    sViewsWithIds.put(R.id.edtCountryCode, 4);
    sViewsWithIds.put(R.id.frameContainer, 5);
    sViewsWithIds.put(R.id.imgCreditCard, 6);
    sViewsWithIds.put(R.id.imgLeftIcon, 7);
    sViewsWithIds.put(R.id.imgRightIcon, 8);
    sViewsWithIds.put(R.id.txtBaseHint, 9);
    sViewsWithIds.put(R.id.txtError, 10);
    sViewsWithIds.put(R.id.txtLeftLabel, 11);
    sViewsWithIds.put(R.id.txtRightLabel, 12);
    sViewsWithIds.put(R.id.txtTitle, 13);
  }
  /**
   * Holds the outer root from slot 0, which is a separate view from frameContainer in slot 5 even
   * though both are ConstraintLayouts.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutRpBaseEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the thirteen listed ids plus slot 0 for the root. A smaller count would put
    // bindings[13] out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutRpBaseEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[8]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[10]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[11]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[12]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read, then setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit this layout uses; requestRebind then schedules executeBindings.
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
    // Accepts any id and stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observed fields exist, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag, so hasPendingBindings stays false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
