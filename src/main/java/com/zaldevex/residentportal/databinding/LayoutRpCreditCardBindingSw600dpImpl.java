/*
 * Concrete binding for the layout variant whose root is a NestedScrollView wrapping a
 * ConstraintLayout. This variant has the payment terms guidelines and label but no scan button,
 * vertical guideline or refund instruction. The constructor maps 22 slots, hands them to
 * LayoutRpCreditCardBinding, clears the tags of the container and the root, and marks everything
 * dirty. Dirty tracking matches the other variant: there are no expressions here, so a binding
 * pass only resets mDirtyFlags and runs the included compliance binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutRpCreditCardBindingSw600dpImpl extends LayoutRpCreditCardBinding {

  /**
   * Slots: 0 is the scroll view root, 1 the inner ConstraintLayout, 2 the included compliance
   * binding, and 3 to 21 the views with ids, giving 22 entries.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Here the include sits inside slot 1, the inner container, not inside the root.
    sIncludes.setIncludes(1, 
        new String[] {"layout_canada_compliance_view"},
        new int[] {2},
        new int[] {com.zaldevex.residentportal.R.layout.layout_canada_compliance_view});
    // Each id maps to the slot the constructor reads. For example,
    // R.id.txtPaymentsTermsAndConditionViewProperty goes to slot 19, which is then passed as
    // txtPaymentsTermsAndConditionViewProperty.
    sViewsWithIds.put(R.id.gdl50Percent, 3);
    sViewsWithIds.put(R.id.gdlVertical75Percent, 4);
    sViewsWithIds.put(R.id.imgSecurePayment, 5);
    sViewsWithIds.put(R.id.txtSecurePaymentsWithTlsPci, 6);
    sViewsWithIds.put(R.id.edtCreditCardNickName, 7);
    sViewsWithIds.put(R.id.edtCreditCardNumber, 8);
    sViewsWithIds.put(R.id.edtNameOnCreaditCard, 9);
    sViewsWithIds.put(R.id.edtExpDate, 10);
    sViewsWithIds.put(R.id.edtCvvCode, 11);
    sViewsWithIds.put(R.id.edtBillingZipCode, 12);
    sViewsWithIds.put(R.id.ofacViewCard, 13);
    sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionLeft, 14);
    sViewsWithIds.put(R.id.gdlPaymentsTermsAndConditionRight, 15);
    sViewsWithIds.put(R.id.chkSaveToWallet, 16);
    sViewsWithIds.put(R.id.chkIAgreeToFees, 17);
    sViewsWithIds.put(R.id.txtTermsAndCondition, 18);
    sViewsWithIds.put(R.id.txtPaymentsTermsAndConditionViewProperty, 19);
    sViewsWithIds.put(R.id.txtCreditCardInstructionLabel, 20);
    sViewsWithIds.put(R.id.btnSaveCard, 21);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public LayoutRpCreditCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 22 must be the highest slot index, 21, plus one, or bindings[21] would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private LayoutRpCreditCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The nulls here are btnScanCard, gdlVertical and txtRefundAccountInstruction, which this
    // variant lacks, while slot 1 fills constraintLayout.
    super(bindingComponent, root, 1
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[21]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) null
        , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[17]
        , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[12]
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
        , (com.zaldevex.residentportal.common.components.creditCardEdittext.RPCreditCardEditText) bindings[8]
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[11]
        , (com.zaldevex.residentportal.common.components.expiryDateView.RPExpiryDateEditText) bindings[10]
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) null
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
        , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[2]
        , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[13]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[20]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[19]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) null
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[18]
        );
    // The inner container and the root are the two views reached by slot rather than through the
    // id table, and both have their tags cleared.
    this.constraintLayout.setTag(null);
    setContainedBinding(this.layoutCanadaComplianceSetDefaultCard);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once the included binding field is set, because invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the full-refresh bit 0x2 and discards any 0x1 bit left by a child change.
        mDirtyFlags = 0x2L;
    }
    layoutCanadaComplianceSetDefaultCard.invalidateAll();
    // Schedules the pass that clears these flags and runs the child binding.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Asks the child too, so a binding with clean flags still reports work while the compliance
    // layout has pending bindings.
    if (layoutCanadaComplianceSetDefaultCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    // Nothing is stored; every variable id returns true without affecting any view.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding's observers tied to the same lifecycle owner as this binding.
    layoutCanadaComplianceSetDefaultCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the compliance binding, is observed; other ids request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCanadaComplianceSetDefaultCard((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCanadaComplianceSetDefaultCard(LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultCard, int fieldId) {
    // A BR._all change from the child sets bit 0x1 and asks for a rebind; any other field id is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset happens under the lock before the child runs, so a change raised meanwhile leaves a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutCanadaComplianceSetDefaultCard);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutCanadaComplianceSetDefaultCard
      flag 1 (0x2L): null
    flag mapping end*/
}
