/*
 * Binds the sw720dp variant of the auto-payment layout. It uses the same 15-slot map, the same
 * null action bar, frame container and error banner, and the same tablet tag as the sw600dp
 * binding. Construction maps the views, creates mCallback78 and calls invalidateAll. The next
 * executeBindings attaches mCallback78 to btnAddNewPayment, and each click forwards to
 * onAddNewPaymentClick on the fragment held at that moment, if any. setAutoPaymentBinder only
 * stores the fragment and marks flag 0x1, which changes no view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAutoPaymentBindingSw720dpImpl extends FragmentAutoPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot map for views without binding expressions; slot 0 (the root) and slot 1 (the button)
    // are found through binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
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
  private final android.view.View.OnClickListener mCallback78;

  public FragmentAutoPaymentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 15 must exceed the highest slot, 14 for txtNoAutoPayments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAutoPaymentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order; the three nulls fill actionBarView,
    // flAutoPayment and incErrorBanner.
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
    // Clears the button's binding tag once mapping is done.
    this.btnAddNewPayment.setTag(null);
    // The root tag is the tablet device-label string, as in the sw600dp binding.
    this.clAutoPayment.setTag(clAutoPayment.getResources().getString(R.string.deviceLabelTablet));
    // Registers this binding on the root view so a later bind of the same view returns it.
    setRootTag(root);
    mCallback78 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    // Schedules the first pass, which wires the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites with 0x2 alone; 0x1 carries no view work, so dropping it loses nothing.
        mDirtyFlags = 0x2L;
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
    // Returns true only for id 7, the autoPaymentBinder variable.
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
    // Written first and flagged after, so the scheduled rebind and later clicks see it.
    this.mAutoPaymentBinder = AutoPaymentBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    // Schedules executeBindings rather than running it now.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so this never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared together under the lock; a setter racing with this pass leaves its flag
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
    // Only a full invalidation reattaches the listener; binder changes alone skip this.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnAddNewPayment.setOnClickListener(mCallback78);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
    // autoPaymentBinder != null
    boolean autoPaymentBinderJavaLangObjectNull = false;



    // The field was copied into a local first, so a concurrent setter cannot null it between the
    // check and the call.
    autoPaymentBinderJavaLangObjectNull = (autoPaymentBinder) != (null);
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
