/*
 * Binds the phone variant of the auto-payment layout. The constructor maps 18 view slots, hands
 * them to the base class, tags the root, builds one click callback and calls invalidateAll, which
 * sets flag 0x2 and requests a rebind. executeBindings then attaches that callback to
 * btnAddNewPayment. A click reaches _internalCallbackOnClick, which calls onAddNewPaymentClick on
 * whatever fragment setAutoPaymentBinder stored at that moment. mDirtyFlags is the state shared
 * between the setters and executeBindings, and every method reads and writes it under the object's
 * lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAutoPaymentBindingImpl extends FragmentAutoPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  /**
   * Null because the layout declares no included bindings; the two inc views are looked up by id
   * like any other view.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array from mapBindings; the slot numbers must match the
    // casts in the private constructor. For example, R.id.actionBarView goes to slot 3 and is cast
    // to ActionBarView. Slots 0 and 1 are absent because the root and the button are found through
    // their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.incPropertySetupError, 2);
    sViewsWithIds.put(R.id.actionBarView, 3);
    sViewsWithIds.put(R.id.clInnerAutoPayment, 4);
    sViewsWithIds.put(R.id.gdlAutoPaymentVerticalRight, 5);
    sViewsWithIds.put(R.id.gdlAutoPaymentVerticalLeft, 6);
    sViewsWithIds.put(R.id.gdlAutoPaymentHorizontalTop, 7);
    sViewsWithIds.put(R.id.nstView, 8);
    sViewsWithIds.put(R.id.gdlVerticalRight, 9);
    sViewsWithIds.put(R.id.gdlVerticalLeft, 10);
    sViewsWithIds.put(R.id.incErrorBanner, 11);
    sViewsWithIds.put(R.id.txtCustom, 12);
    sViewsWithIds.put(R.id.llAlertsContainer, 13);
    sViewsWithIds.put(R.id.relinkBanner, 14);
    sViewsWithIds.put(R.id.rvAutoPayment, 15);
    sViewsWithIds.put(R.id.txtNoAutoPayments, 16);
    sViewsWithIds.put(R.id.flAutoPayment, 17);
  }
  /**
   * One listener for the binding's lifetime, routing to _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback153;

  public FragmentAutoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: indices 0 to 17, the highest being flAutoPayment.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
      , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[17]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
      , (android.view.View) bindings[2]
      , (android.widget.LinearLayout) bindings[13]
      , (androidx.core.widget.NestedScrollView) bindings[8]
      , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[12]
      , (android.view.View) bindings[16]
      );
    // Clears the button's binding tag now that it has been mapped.
    this.btnAddNewPayment.setTag(null);
    // Tags the root with the phone device-label string, where both tablet variants use the tablet
    // label.
    this.clAutoPayment.setTag(clAutoPayment.getResources().getString(R.string.deviceLabelPhone));
    // Links the root to this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Built before invalidateAll, so the first executeBindings never attaches a null listener.
    mCallback153 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; this has no effect because
        // executeBindings acts only on 0x2.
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
    // 7 is the id this class also passes to notifyPropertyChanged for autoPaymentBinder. Any other
    // id returns false, so the caller knows the layout has no such variable.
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
    // Stored before the flag is set, so the rebind it schedules and any later click see the new
    // fragment.
    this.mAutoPaymentBinder = AutoPaymentBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a flag set while bindings run is kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
    // Only flag 0x2, set by invalidateAll, wires the listener. A new fragment from
    // setAutoPaymentBinder (0x1) needs no rewiring because the callback reads mAutoPaymentBinder
    // on each click.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnAddNewPayment.setOnClickListener(mCallback153);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment autoPaymentBinder = mAutoPaymentBinder;
    // autoPaymentBinder != null
    boolean autoPaymentBinderJavaLangObjectNull = false;



    autoPaymentBinderJavaLangObjectNull = (autoPaymentBinder) != (null);
    // With no fragment stored yet, the click is ignored.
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
