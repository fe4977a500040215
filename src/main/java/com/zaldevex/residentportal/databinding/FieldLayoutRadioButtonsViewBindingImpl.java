/*
 * Concrete binding for the radio-buttons layout. With no variables and no observed fields, its
 * work is limited to mapping five views at construction and tracking whether a rebind is pending.
 * The public constructor calls mapBindings with five slots, and the private one casts those slots
 * into the parent's fields. It then clears the root tag, stores itself on the root and calls
 * invalidateAll. The requestRebind inside invalidateAll later runs executeBindings, which clears
 * the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FieldLayoutRadioButtonsViewBindingImpl extends FieldLayoutRadioButtonsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to the title, question, RadioGroup and MaterialTextView. Slot 0 is kept for
    // the root, which gives the count of 5 below.
    sViewsWithIds.put(R.id.txtRadioButtonsTitle, 1);
    sViewsWithIds.put(R.id.txtRadioButtonsQuestion, 2);
    sViewsWithIds.put(R.id.rgContainer, 3);
    sViewsWithIds.put(R.id.txtRadioButtonsError, 4);
  }

  private long mDirtyFlags = -1L;
  public FieldLayoutRadioButtonsViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private FieldLayoutRadioButtonsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot mapping: bindings[3] is rgContainer, [4] is the MaterialTextView, [2] is the question
    // and [1] is the title, so these indexes must track sViewsWithIds.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RadioGroup) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
        );
    // Runs after super, so container is already assigned when its tag is cleared.
    this.container.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Holding the lock keeps this write consistent with hasPendingBindings and executeBindings
    // running on other threads.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write into views, so only the flag is reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
