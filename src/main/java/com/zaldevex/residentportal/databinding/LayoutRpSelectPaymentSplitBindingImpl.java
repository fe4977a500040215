/*
 * Concrete binding for the payment split layout. The constructor collects eleven views into an
 * array, passes them to the base class and creates one click listener, which executeBindings
 * attaches to btnSavePayment. A dirty-flag bitmask guarded by this object's lock tracks changes:
 * 0x1 marks a new fragment and 0x2 a full invalidation. Clicks land in _internalCallbackOnClick,
 * which forwards to the fragment's onSavePaymentClick only when a fragment is currently set.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutRpSelectPaymentSplitBindingImpl extends LayoutRpSelectPaymentSplitBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 2 through 10; slots 0 and 1, the root layout and the save button, are
    // found by tag and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gdlLeft, 2);
    sViewsWithIds.put(R.id.gdlRight, 3);
    sViewsWithIds.put(R.id.rlSelectPayment, 4);
    sViewsWithIds.put(R.id.segmentWithTwoOption, 5);
    sViewsWithIds.put(R.id.txtMonthlyCharges, 6);
    sViewsWithIds.put(R.id.txtChargesAmount, 7);
    sViewsWithIds.put(R.id.rvPercentage, 8);
    sViewsWithIds.put(R.id.rvSpecificAmount, 9);
    sViewsWithIds.put(R.id.txtDisclaimerForPercentageType, 10);
  }
  /**
   * Listener with source id 1, attached to btnSavePayment on the first pass after invalidation.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback189;

  public LayoutRpSelectPaymentSplitBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, one slot for each indexed view from 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutRpSelectPaymentSplitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots must match each view's index: 0 is clRootLayout, 1 btnSavePayment, and 2 to 10
    // follow sViewsWithIds.
    super(bindingComponent, root, 0
      , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[5]
      , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
      );
    // Clears the lookup tags; setRootTag then records this binding on the root so later lookups of
    // the root return it.
    this.btnSavePayment.setTag(null);
    this.clRootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback189 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x2 so the first executeBindings attaches the listener created just above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones initial value; only bit 0x2 affects
        // bindings here.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any set or invalidate call until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 77 is accepted; other ids return false, and the value is cast unchecked, so
    // a wrong type throws ClassCastException.
    if (77 == variableId) {
      setSplitAutoPaymentBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPSelectPaymentSplitFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSplitAutoPaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPSelectPaymentSplitFragment SplitAutoPaymentBinder) {
    // The field is written before the flag and rebind request, so the scheduled pass sees the new
    // fragment.
    this.mSplitAutoPaymentBinder = SplitAutoPaymentBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count is 0), so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a set call during the pass schedules a new
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPSelectPaymentSplitFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;

    // Example: flags 0x3 after construction plus a set call run this block; a later set call alone
    // gives 0x1 and skips it, which is fine since the listener reads the fragment only when
    // clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnSavePayment.setOnClickListener(mCallback189);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Reading the field at click time lets a fragment set after wiring receive clicks; with no
        // fragment set, the click does nothing.
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPSelectPaymentSplitFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
        // splitAutoPaymentBinder != null
        boolean splitAutoPaymentBinderJavaLangObjectNull = false;



        splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
        if (splitAutoPaymentBinderJavaLangObjectNull) {


          splitAutoPaymentBinder.onSavePaymentClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): splitAutoPaymentBinder
      flag 1 (0x2L): null
    flag mapping end*/
}
