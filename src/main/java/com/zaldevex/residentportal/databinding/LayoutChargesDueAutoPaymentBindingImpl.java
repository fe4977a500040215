/*
 * Builds the concrete binding for the charges-due auto-payment layout. It maps twelve tagged views
 * plus the root into an array and casts each slot into the parent's fields. The layout has no
 * variables and no observable fields, so setVariable, onFieldChange and executeBindings carry no
 * data. The only state is a dirty flag: invalidateAll sets it from the constructor,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutChargesDueAutoPaymentBindingImpl extends LayoutChargesDueAutoPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout maps no included layouts.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 kept for the root so the
    // ids use 1 to 12. For example, R.id.txtPaymentDay maps to 5, so bindings[5] becomes
    // txtPaymentDay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clChargerDueAutoPaymentParent, 1);
    sViewsWithIds.put(R.id.txtChargesDueTotalBalance, 2);
    sViewsWithIds.put(R.id.imgChargesDueDelete, 3);
    sViewsWithIds.put(R.id.imgChargesDueEdit, 4);
    sViewsWithIds.put(R.id.txtPaymentDay, 5);
    sViewsWithIds.put(R.id.txtStartMonth, 6);
    sViewsWithIds.put(R.id.txtEndMonth, 7);
    sViewsWithIds.put(R.id.txtTempSuspendedByProperty, 8);
    sViewsWithIds.put(R.id.txtChargesDueRewardsCreditCard, 9);
    sViewsWithIds.put(R.id.txtChargerDueAutoPaymentHold, 10);
    sViewsWithIds.put(R.id.txtPaymentAccountNeedsRelinkChargesDue, 11);
    sViewsWithIds.put(R.id.viewGrayedOutChargesDue, 12);
  }

  public LayoutChargesDueAutoPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 13: the root at index 0 plus the twelve slots listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutChargesDueAutoPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields. bindings[0], the root, becomes clParentMonthlyAutoPayment, while
    // clChargerDueAutoPaymentParent comes from slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
        , (android.widget.FrameLayout) bindings[12]
        );
    // Stores the deviceLabelPhone string, read from the root's own resources, as the root view's
    // plain tag.
    this.clParentMonthlyAutoPayment.setTag(this.clParentMonthlyAutoPayment.getResources().getString(R.string.deviceLabelPhone));
    // Attaches this binding to the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Runs last, after every field is assigned, so the first binding pass sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending, and hasPendingBindings tests only for nonzero.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id and stores nothing.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view receives a bound value, so a binding pass only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
