/*
 * Concrete binding for the layout variant whose root ConstraintLayout directly holds the views,
 * the scan button, the refund instruction and the included compliance layout. The constructor asks
 * mapBindings for 19 slots, casts each slot into the fields of LayoutRpCreditCardBinding, then
 * marks everything dirty. The binding has no expressions of its own, so a binding pass only clears
 * mDirtyFlags and runs the included binding. The dirty bits only record that the child reported a
 * change or that a full refresh was requested. Every method shown that touches mDirtyFlags locks
 * on this.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutRpCreditCardBindingImpl extends LayoutRpCreditCardBinding {

  /**
   * Slot layout of the bindings array: slot 0 is the root, slot 1 the included compliance binding,
   * and slots 2 to 18 the views with ids. The size must therefore be 19 to hold index 18.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The view in slot 0 contains one include of layout_canada_compliance_view, and its binding is
    // stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_canada_compliance_view"},
        new int[] {1},
        new int[] {com.zaldevex.residentportal.R.layout.layout_canada_compliance_view});
    // Maps each view id to its slot. For example, R.id.btnSaveCard goes to slot 18, and the
    // constructor casts bindings[18] to BaseButtonView for btnSaveCard.
    sViewsWithIds.put(R.id.gdlVertical, 2);
    sViewsWithIds.put(R.id.txtRefundAccountInstruction, 3);
    sViewsWithIds.put(R.id.imgSecurePayment, 4);
    sViewsWithIds.put(R.id.txtSecurePaymentsWithTlsPci, 5);
    sViewsWithIds.put(R.id.btnScanCard, 6);
    sViewsWithIds.put(R.id.edtCreditCardNickName, 7);
    sViewsWithIds.put(R.id.edtCreditCardNumber, 8);
    sViewsWithIds.put(R.id.edtNameOnCreaditCard, 9);
    sViewsWithIds.put(R.id.edtExpDate, 10);
    sViewsWithIds.put(R.id.edtCvvCode, 11);
    sViewsWithIds.put(R.id.edtBillingZipCode, 12);
    sViewsWithIds.put(R.id.ofacViewCard, 13);
    sViewsWithIds.put(R.id.chkSaveToWallet, 14);
    sViewsWithIds.put(R.id.chkIAgreeToFees, 15);
    sViewsWithIds.put(R.id.txtTermsAndCondition, 16);
    sViewsWithIds.put(R.id.txtCreditCardInstructionLabel, 17);
    sViewsWithIds.put(R.id.btnSaveCard, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutRpCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills the array according to the two tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LayoutRpCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count and matches the single case in onFieldChange. The null
    // arguments are the views this variant lacks: constraintLayout, four of the five guidelines
    // and the payment terms label.
    super(bindingComponent, root, 1
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
        , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[15]
        , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) null
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[12]
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
        , (com.zaldevex.residentportal.common.components.creditCardEdittext.RPCreditCardEditText) bindings[8]
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[11]
        , (com.zaldevex.residentportal.common.components.expiryDateView.RPExpiryDateEditText) bindings[10]
        , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) null
        , (androidx.constraintlayout.widget.Guideline) null
        , (androidx.constraintlayout.widget.Guideline) null
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) null
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
        , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[1]
        , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[13]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[17]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) null
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[16]
        );
    // Runs after super() has assigned layoutCanadaComplianceSetDefaultCard, and links that child
    // binding to this one as its container.
    setContainedBinding(this.layoutCanadaComplianceSetDefaultCard);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapping is done. setRootTag then stores this binding on root,
    // so a later bind or DataBindingUtil.getBinding on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must come last because it dereferences the included binding field and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so an earlier 0x1 child bit is dropped. 0x2 is the bit the
        // flag mapping labels null, and it is set only here to mark a full refresh.
        mDirtyFlags = 0x2L;
    }
    layoutCanadaComplianceSetDefaultCard.invalidateAll();
    // Schedules executeBindings, which clears the flags and runs the child binding.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has any dirty bit. The child is asked afterwards, outside the
        // lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutCanadaComplianceSetDefaultCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    // No variable is stored, so the views never change through this call, and it reports true for
    // every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its observers follow the same lifecycle as this
    // one.
    layoutCanadaComplianceSetDefaultCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included compliance binding; any other id returns false, meaning no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCanadaComplianceSetDefaultCard((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCanadaComplianceSetDefaultCard(LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultCard, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
    // changes to single properties of the child return false here.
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
      // Flags are cleared before the work, so a change that arrives during the pass sets new bits
      // and is picked up next time. The only work is running the included binding's pending
      // bindings.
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
