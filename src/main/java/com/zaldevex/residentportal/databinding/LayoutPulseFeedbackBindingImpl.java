/*
 * Builds the pulse feedback binding from an inflated view. mapBindings places the twelve listed
 * views into slots 1 to 12 of a 13-slot array, and the root in slot 0 becomes contraintLayoutRoot.
 * The constructor hands them to the superclass in its parameter order. With no variables or
 * observed fields, the dirty flag is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPulseFeedbackBindingImpl extends LayoutPulseFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers do not follow the superclass parameter order, so the constructor picks each
    // view by index. For example, R.id.ivCheckmarkOkay maps to 9 and is passed as the eighth view
    // argument, while ivCheckmarkNotGreat comes from slot 10.
    sViewsWithIds.put(R.id.clsPulseLoading, 1);
    sViewsWithIds.put(R.id.etFeedbackInput, 2);
    sViewsWithIds.put(R.id.llGreatOption, 3);
    sViewsWithIds.put(R.id.tilFeedbackInput, 4);
    sViewsWithIds.put(R.id.txtFeedbackSubtitle, 5);
    sViewsWithIds.put(R.id.llOkayOption, 6);
    sViewsWithIds.put(R.id.llNotGreatOption, 7);
    sViewsWithIds.put(R.id.ivCheckmarkGreat, 8);
    sViewsWithIds.put(R.id.ivCheckmarkOkay, 9);
    sViewsWithIds.put(R.id.ivCheckmarkNotGreat, 10);
    sViewsWithIds.put(R.id.btnNotNow, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
  }
  /**
   * All bits set, so a rebind counts as pending before invalidateAll first runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutPulseFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the twelve listed ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutPulseFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
        );
    // The root is reached through the inherited field, with no private copy, and its tag is
    // cleared once mapBindings has consumed it.
    this.contraintLayoutRoot.setTag(null);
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
    // Any id yields true and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // The empty switch means no change notification ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
        // threads.
        mDirtyFlags = 0;
    }
  }
}
