/*
 * Binds the sw600dp variant of the auto-payment layout. That layout has no action bar, frame
 * container or error banner, so those three base fields are set to null. Apart from a 15-slot map
 * and the tablet device-label tag, it works like the phone binding: invalidateAll sets flag 0x2,
 * and executeBindings attaches mCallback112 to btnAddNewPayment. Each click is then forwarded to
 * onAddNewPaymentClick on the fragment stored at that moment. Dirty flags are read and written
 * under the object's lock in every method.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAutoPaymentBindingSw600dpImpl extends FragmentAutoPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers differ from the phone map because two views are absent. clInnerAutoPayment
    // moves from 4 to 3, and later views shift down by one, or by two after the missing error
    // banner; txtCustom, for example, goes from 12 to 10.
    sViewsWithIds.put(R.id.incPropertySetupError, 2);
    sViewsWithIds.put(R.id.clInnerAutoPayment, 3);
    sViewsWithIds.put(R.id.gdlAutoPaymentVerticalRight, 4);
    sViewsWithIds.put(R.id.gdlAutoPaymentVerticalLeft, 5);
    sViewsWithIds.put(R.id.gdlAutoPaymentHorizontalTop, 6);
    sViewsWithIds.put(R.id.nstView, 7);
    sViewsWithIds.put(R.id.gdlVerticalRight, 8);
    sViewsWithIds.put(R.id.gdlVerticalLeft, 9);
    sViewsWithIds.put(R.id.txtCustom, 10);
    sViewsWithIds.put(R.id.llAlertsContainer, 11);
    sViewsWithIds.put(R.id.relinkBanner, 12);
    sViewsWithIds.put(R.id.rvAutoPayment, 13);
    sViewsWithIds.put(R.id.txtNoAutoPayments, 14);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback112;

  public FragmentAutoPaymentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: indices 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAutoPaymentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three nulls fill actionBarView, flAutoPayment and incErrorBanner, which this layout
    // lacks. The other arguments are cast from the slots in the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
      , null
      , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , null
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , null
      , (android.view.View) bindings[2]
      , (android.widget.LinearLayout) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[10]
      , (android.view.View) bindings[14]
      );
    this.btnAddNewPayment.setTag(null);
    // Tags the root with the tablet device-label string.
    this.clAutoPayment.setTag(clAutoPayment.getResources().getString(R.string.deviceLabelTablet));
    setRootTag(root);
    // Created before invalidateAll, so the listener attached in the first executeBindings is never
    // null.
    mCallback112 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, discarding any pending 0x1, which executeBindings ignores anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is autoPaymentBinder; other ids return false.
    if (7 == variableId) {
      setAutoPaymentBinder((com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAutoPaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment AutoPaymentBinder) {
    this.mAutoPaymentBinder = AutoPaymentBinder;
    synchronized(this) {
      // 0x1 records the new fragment but drives no view update; clicks read the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so flags set meanwhile start another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
    // The listener is attached only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnAddNewPayment.setOnClickListener(mCallback112);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
    // autoPaymentBinder != null
    boolean autoPaymentBinderJavaLangObjectNull = false;



    autoPaymentBinderJavaLangObjectNull = (autoPaymentBinder) != (null);
    // A null fragment makes the click a no-op. sourceId is not checked, since this binding has a
    // single callback.
    if (autoPaymentBinderJavaLangObjectNull) {



      autoPaymentBinder.onAddNewPaymentClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): autoPaymentBinder
      flag 1 (0x2L): null
    flag mapping end*/
}
