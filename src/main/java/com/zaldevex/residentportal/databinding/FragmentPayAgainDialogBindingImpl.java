/*
 * Concrete binding for the pay-again dialog, which has no included layouts and no bound
 * expressions. The constructor resolves all twelve views in one mapBindings pass: the root takes
 * slot 0, the eleven views with ids are found through sViewsWithIds, and each slot is then cast
 * and handed to the superclass. Because nothing is observed, onFieldChange never reports a change
 * and executeBindings only clears mDirtyFlags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class FragmentPayAgainDialogBindingImpl extends FragmentPayAgainDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that mapBindings fills. For example, R.id.btnPayAgain goes to slot
    // 10 and the constructor passes bindings[10] as btnPayAgain, so a number changed here must
    // also change there.
    sViewsWithIds.put(R.id.clPaymentDuplicateDialogView, 1);
    sViewsWithIds.put(R.id.txtPayAgainTitle, 2);
    sViewsWithIds.put(R.id.txtPayAgainMessage, 3);
    sViewsWithIds.put(R.id.chkEnablePayAgainTermsAndCondition, 4);
    sViewsWithIds.put(R.id.txtPayAgainTermsAndConditionTitle, 5);
    sViewsWithIds.put(R.id.txtCheckBoxErrorText, 6);
    sViewsWithIds.put(R.id.txtPreventAdditionalTimer, 7);
    sViewsWithIds.put(R.id.guidelineHorizontal, 8);
    sViewsWithIds.put(R.id.txtButtonViewPaymentHistory, 9);
    sViewsWithIds.put(R.id.btnPayAgain, 10);
    sViewsWithIds.put(R.id.btnPaymentCancel, 11);
  }

  public FragmentPayAgainDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the slot count: the root at 0 plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentPayAgainDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this binding observes nothing, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (BaseButtonView) bindings[10]
      , (BaseButtonView) bindings[11]
      , (BaseCheckBox) bindings[4]
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[1]
      , (Guideline) bindings[8]
      , (GenericTextView) bindings[9]
      , (MaterialTextView) bindings[6]
      , (TextViewBlackPrimary) bindings[3]
      , (TextViewBlackPrimary) bindings[5]
      , (GenericTextView) bindings[2]
      , (TextViewBlackPrimary) bindings[7]
      );
    // Only the root's tag is cleared, because the other views are reached by id through
    // sViewsWithIds.
    this.clPaymentDuplicateDialogRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so invalidateAll and hasPendingBindings come down to setting and
        // testing that one bit.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
