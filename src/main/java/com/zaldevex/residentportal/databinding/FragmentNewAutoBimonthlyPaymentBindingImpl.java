/*
 * Concrete binding for the bimonthly auto-payment layout. It maps nine view slots into the
 * superclass fields and two private containers, and it accepts one variable, the fragment
 * reference. A dirty flag guarded by this object's lock records pending work. The constructor sets
 * the flag through invalidateAll, and executeBindings clears it without updating any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNewAutoBimonthlyPaymentBindingImpl extends FragmentNewAutoBimonthlyPaymentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 8 come from view ids. Slots 0 and 1 are not in this table; they hold the
    // ScrollView and ConstraintLayout read in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.viewEstimatedCharges, 2);
    sViewsWithIds.put(R.id.edtFirstPaymentDay, 3);
    sViewsWithIds.put(R.id.edtFirstAmount, 4);
    sViewsWithIds.put(R.id.edtPaymentMethod, 5);
    sViewsWithIds.put(R.id.edtSecondPaymentDay, 6);
    sViewsWithIds.put(R.id.edtSecondAmount, 7);
    sViewsWithIds.put(R.id.edtSecondPaymentMethod, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  private final android.widget.ScrollView scrollView;

  public FragmentNewAutoBimonthlyPaymentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentNewAutoBimonthlyPaymentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 4
    // (edtFirstAmount) goes first and slot 3 (edtFirstPaymentDay) second.
    super(bindingComponent, root, 0, (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[4],
        (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[3], (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[5],
        (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[7], (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[6],
        (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[8], (android.view.View) bindings[2]);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // The tags on both containers are cleared once each view has been captured.
    this.constraintLayout.setTag(null);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // When called from the constructor, this replaces the all-ones initializer with 0x2 and then
      // requests a rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Only id 57 is handled; any other id returns false. The cast throws ClassCastException for a
    // non-null object of another type, while null passes through.
    if (57 == variableId) {
      setNewAutoBimonthlyBinder((com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.AddEditBimonthlyPaymentFragment) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setNewAutoBimonthlyBinder(
      @Nullable com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.AddEditBimonthlyPaymentFragment NewAutoBimonthlyBinder) {
    // Only stores the reference. The dirty flag is left as it is, so this call alone schedules no
    // rebind.
    this.mNewAutoBimonthlyBinder = NewAutoBimonthlyBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag so that hasPendingBindings returns false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
