/*
 * Captures seven views of a sheet layout, two MaterialCardViews, two Guidelines, two TextViews and
 * the root ConstraintLayout, and hands them to the base constructor, which holds them. mapBindings
 * fills an array whose slots follow sViewsWithIds, with the root at slot 0. There are no variables
 * or expressions, so invalidateAll only sets a dirty bit and executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentMfaConfirmationBottomSheetBindingImpl extends FragmentMfaConfirmationBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so numbering
    // starts at 1 and must match the indexes used in the super call.
    sViewsWithIds.put(R.id.btnKeepEnabled, 1);
    sViewsWithIds.put(R.id.btnYesDisable, 2);
    sViewsWithIds.put(R.id.gdlLeft, 3);
    sViewsWithIds.put(R.id.gdlRight, 4);
    sViewsWithIds.put(R.id.txtAdDetails, 5);
    sViewsWithIds.put(R.id.txtAdHeader, 6);
  }
  private long mDirtyFlags = -1L;

  public FragmentMfaConfirmationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMfaConfirmationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: the root, bindings[0], goes fifth, between the
    // guidelines and the text views.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The root's lookup tag is no longer needed once mapped; setRootTag then stores this binding
    // on the root view.
    this.rlRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x1 is used; it remains until executeBindings, so hasPendingBindings is true in
        // between.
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
    // Accepts every id and stores nothing; the layout has no variables to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: the super call registered 0 observable fields, so no change ever reports true.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this reset hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
