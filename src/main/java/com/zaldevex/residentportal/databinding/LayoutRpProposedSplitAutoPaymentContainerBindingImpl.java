/*
 * Concrete binding for the proposed split auto-payment container. The constructor maps the
 * inflated views into an eleven-slot array, hands them to the base class and creates two click
 * listeners, which executeBindings attaches to the edit-terms and save buttons. State is a
 * dirty-flag bitmask guarded by this object's lock: bit 0x1 records a new fragment and bit 0x2 a
 * full invalidation. setMBinder and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. Clicks come back through _internalCallbackOnClick, which
 * reads the current fragment at click time and forwards only when it is non-null.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutRpProposedSplitAutoPaymentContainerBindingImpl extends LayoutRpProposedSplitAutoPaymentContainerBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 3 through 10 of the bindings array; slots 0 to 2 hold the scroll view
    // root and the two buttons, whose tags the constructor clears after lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clInnerProposedSplitAutoPayment, 3);
    sViewsWithIds.put(R.id.gdlLeftInner, 4);
    sViewsWithIds.put(R.id.gdlRightInner, 5);
    sViewsWithIds.put(R.id.incErrorBanner, 6);
    sViewsWithIds.put(R.id.txtPaymentProcess, 7);
    sViewsWithIds.put(R.id.txtPaymentApproved, 8);
    sViewsWithIds.put(R.id.txtDisclaimer, 9);
    sViewsWithIds.put(R.id.edtPaymentMethod, 10);
  }
  /**
   * The listener with source id 2 goes on btnEditTermsOfPayment and the one with id 1 on
   * btnSaveAutoPayment; the field numbers do not follow the ids.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback223;
  @Nullable
  private final android.view.View.OnClickListener mCallback222;

  public LayoutRpProposedSplitAutoPaymentContainerBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, one slot for each indexed view from 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutRpProposedSplitAutoPaymentContainerBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots must match each view's index: 0 is svDetails, 1 btnSaveAutoPayment, 2
    // btnEditTermsOfPayment, and 3 to 10 follow sViewsWithIds.
    super(bindingComponent, root, 0
      , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
      , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
      , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
      , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
      );
    // Clears the tags used to find these views; setRootTag then records this binding on the root
    // so later lookups of the root return it.
    this.btnEditTermsOfPayment.setTag(null);
    this.btnSaveAutoPayment.setTag(null);
    this.svDetails.setTag(null);
    setRootTag(root);
    // listeners
    mCallback223 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
    mCallback222 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces the all-ones initial value and any pending 0x1;
        // harmless, since only 0x2 drives bindings here.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any set or invalidate call until the next executeBindings clears the flags.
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
    // Only variable id 45 is accepted; any other id returns false and changes nothing, and the
    // value is cast unchecked, so a wrong type throws ClassCastException.
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the flag and the rebind request, so the scheduled pass already
   * sees the new fragment.
   */
  public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment MBinder) {
    this.mMBinder = MBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count is 0), so nothing is ever marked dirty
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a set call during the pass schedules a new
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment mBinder = mMBinder;

    // Example: construction leaves 0x2 and a later setMBinder makes it 0x3, so this block runs and
    // attaches both listeners. A later setMBinder alone yields 0x1 and skips it; clicks still
    // reach the new fragment because listeners read mMBinder only when clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnEditTermsOfPayment.setOnClickListener(mCallback223);
      this.btnSaveAutoPayment.setOnClickListener(mCallback222);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Reading mMBinder at click time lets a fragment set after wiring receive clicks; a null
        // fragment makes the click a no-op.
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {


          mBinder.onNextButtonClick();
        }
        break;
      }
      case 2: {
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {


          mBinder.onEditTermsOfPaymentClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mBinder
      flag 1 (0x2L): null
    flag mapping end*/
}
