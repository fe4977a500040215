/*
 * Concrete binding for the make payment layout, which wraps an included container layout and
 * forwards the fragment variable to it. Three dirty bits coordinate rebinding: 0x4 comes from
 * invalidateAll, 0x2 from setMakePaymentBinder and 0x1 when the included binding reports a change.
 * executeBindings snapshots and clears these bits under the lock. It pushes the fragment into the
 * child binding when bit 0x2 or 0x4 is set, and then always runs the child's own pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment;

public class FragmentRpMakePaymentBindingImpl extends FragmentRpMakePaymentBinding {
  /**
   * Six entries match the six-slot bindings array; setIncludes records that the container layout
   * sits inside the root at slot 0 and that its binding is stored in slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"layout_rp_make_payment_container"}, new int[] {1}, new int[] {R.layout.layout_rp_make_payment_container});
    sViewsWithIds.put(R.id.actionBarMakeAPayment, 2);
    sViewsWithIds.put(R.id.estimatedChargesMakeApayment, 3);
    sViewsWithIds.put(R.id.flMakePayment, 4);
    sViewsWithIds.put(R.id.flMakePaymentSummary, 5);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRpMakePaymentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentRpMakePaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 stands for the included binding, which setContainedBinding below
    // registers so its changes arrive through onFieldChange as local field 0.
    super(bindingComponent, root, 1
        , (ActionBarView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AutoPaymentEstimatedCharges) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (LayoutRpMakePaymentContainerBinding) bindings[1]
        );
    this.clMakeAPayment.setTag(null);
    setContainedBinding(this.incMakeAPayment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the included layout.
    incMakeAPayment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (incMakeAPayment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      setMakePaymentBinder((RPMakePaymentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMakePaymentBinder(@Nullable RPMakePaymentFragment MakePaymentBinder) {
    this.mMakePaymentBinder = MakePaymentBinder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 52 and schedules a rebind, which then copies the new fragment
    // into the included binding.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included layout observing with the same lifecycle owner as this binding.
    this.incMakeAPayment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncMakeAPayment((LayoutRpMakePaymentContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncMakeAPayment(LayoutRpMakePaymentContainerBinding IncMakeAPayment,
      int fieldId) {
    // Only field id 0 sets bit 0x1; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RPMakePaymentFragment makePaymentBinder = mMakePaymentBinder;
    // After only setMakePaymentBinder the flags are 0x2, and 0x2 & 0x6 is nonzero, so the child
    // gets the fragment. After only a child change the flags are 0x1, and 0x1 & 0x6 is 0, so the
    // variable is not pushed again.
    if ((dirtyFlags & 0x6L) != 0) {
      this.incMakeAPayment.setMakePaymentBinder(makePaymentBinder);
    }
    executeBindingsOn(incMakeAPayment);
  }
}
