/*
 * Concrete binding for the wallet dashboard layout. A static table gives each view with an id a
 * slot in the array that mapBindings fills, and the private constructor hands those slots to the
 * base class. The binder variable feeds no view update here, so a rebind only clears the dirty
 * flag, and setVariable routes variable id 83 to the typed setter. Reads and writes of the dirty
 * flag hold the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentWalletDashboardBindingImpl extends FragmentWalletDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ten ids map to slots 1 through 10. Slot 0 is kept for the root, which is why mapBindings is
    // asked for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarView, 1);
    sViewsWithIds.put(R.id.btnAddPaymentSource, 2);
    sViewsWithIds.put(R.id.incGenericBannerLimitSavedPayment, 3);
    sViewsWithIds.put(R.id.txtNoPaymentMethodStored, 4);
    sViewsWithIds.put(R.id.nstView, 5);
    sViewsWithIds.put(R.id.incErrorBanner, 6);
    sViewsWithIds.put(R.id.relinkBanner, 7);
    sViewsWithIds.put(R.id.confirmMicrodepositBanner, 8);
    sViewsWithIds.put(R.id.rvWalletPaymentMethod, 9);
    sViewsWithIds.put(R.id.flWalletDashboard, 10);
  }

  public FragmentWalletDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root's view tree once and returns the 11-element array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentWalletDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which matches onFieldChange
    // returning false. Slot 0, the root, becomes clWalletDashboard.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[8]
        , (android.widget.FrameLayout) bindings[10]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
        , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[4]
        );
    // Clears the root's tag, then setRootTag attaches this binding to the root view; invalidateAll
    // then schedules the first rebind.
    this.clWalletDashboard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks pending work. The all-ones initial value is already replaced by
        // this point, because field initializers run before the constructor body calls this
        // method.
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
    // Only id 83 is accepted, and any other id returns false. A value of another type throws
    // ClassCastException; null passes the cast.
    if (83 == variableId) {
      setWalletPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWalletPaymentMethodBinder(@Nullable com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment WalletPaymentMethodBinder) {
    this.mWalletPaymentMethodBinder = WalletPaymentMethodBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 makes hasPendingBindings return false; no view is changed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
