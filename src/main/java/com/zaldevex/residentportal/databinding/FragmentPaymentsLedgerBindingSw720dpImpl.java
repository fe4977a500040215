/*
 * Captures fifteen views of a ledger layout, five ConstraintLayouts counting the root, four
 * Guidelines, a RecyclerView and five plain Views, and forwards them to the base ledger binding,
 * which receives null for six parameters that have no view here. One variable is accepted, a
 * PaymentsLedgerFragment under id 15, and it is only stored. executeBindings does nothing but
 * clear the dirty flags, so rebinding never touches a view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.ledger.common.view.PaymentsLedgerFragment;

/**
 * Tablet (sw720dp) variant of the ledger binding. It binds no expressions and only captures views.
 */
public class FragmentPaymentsLedgerBindingSw720dpImpl extends FragmentPaymentsLedgerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so ids start at 1; the super call reorders these slots, and any
    // change here must be mirrored there.
    sViewsWithIds.put(R.id.viewPaymentsLedgerRoundedCorner, 1);
    sViewsWithIds.put(R.id.clRootLayoutPaymentLedger2, 2);
    sViewsWithIds.put(R.id.clPaymentsLedgerError, 3);
    sViewsWithIds.put(R.id.clPaymentsLedgerRoot, 4);
    sViewsWithIds.put(R.id.gdlPaymentsLedger, 5);
    sViewsWithIds.put(R.id.clPaymentsLedgerTitle, 6);
    sViewsWithIds.put(R.id.gdlPaymentsDashboardPaymentsLedgerLeft, 7);
    sViewsWithIds.put(R.id.gdlPaymentsDashboardPaymentsLedgerRight, 8);
    sViewsWithIds.put(R.id.gdlPaymentsDashboardPaymentsLedgerRights, 9);
    sViewsWithIds.put(R.id.txtPaymentsLedgerDate, 10);
    sViewsWithIds.put(R.id.txtPaymentsLedgerBalance, 11);
    sViewsWithIds.put(R.id.txtPaymentsLedgerPerson, 12);
    sViewsWithIds.put(R.id.txtPaymentsLedgerMethod, 13);
    sViewsWithIds.put(R.id.rvPaymentsLedgerList, 14);
  }

  public FragmentPaymentsLedgerBindingSw720dpImpl(DataBindingComponent bindingComponent,
      View root) {
    // 15 covers slot 0 plus the fourteen ids registered above; no index in sViewsWithIds may reach
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentsLedgerBindingSw720dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Null goes to six parameters this layout has no views for; the text-row slots 10 to 13 arrive
    // typed only as View.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , null
        , null
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , null
        , null
        , null
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[1]
        );
    // Drops the root's lookup tag now that mapping is done; setRootTag then stores this binding on
    // the root view.
    this.clRootLayoutPaymentLedger1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks bit 0x2; with the initial value of all ones, hasPendingBindings reads true from
      // construction until executeBindings sets 0.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 15 is handled; any other id returns false so the caller can tell the variable does
    // not belong here, and a value of the wrong type throws ClassCastException at the cast.
    if (15 == variableId) {
      setChargesPaymentsLedgerViewModel((PaymentsLedgerFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChargesPaymentsLedgerViewModel(
      PaymentsLedgerFragment ChargesPaymentsLedgerViewModel) {
    // The reference is stored and nothing else happens: no flag is set, no rebind is requested,
    // and executeBindings reads no variable.
    this.mChargesPaymentsLedgerViewModel = ChargesPaymentsLedgerViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so any change notification yields false and no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The zeroing runs under the lock shared with invalidateAll and hasPendingBindings, so a
      // concurrent invalidate is not half-applied.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
