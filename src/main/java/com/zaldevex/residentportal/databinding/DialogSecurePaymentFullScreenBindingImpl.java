/*
 * Fills the full-screen secure-payment binding from an inflated tree. mapBindings returns a
 * six-slot array holding the root ConstraintLayout and five id-listed views, and the private
 * constructor casts these into the superclass. A single dirty-flag field records pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings zeroes it without touching any
 * view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class DialogSecurePaymentFullScreenBindingImpl extends DialogSecurePaymentFullScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imgSecureLocked gets slot 1 since slot 0 is reserved for the root ConstraintLayout.
    sViewsWithIds.put(R.id.imgSecureLocked, 1);
    sViewsWithIds.put(R.id.txtSecurePayment, 2);
    sViewsWithIds.put(R.id.txtSecurePaymentVerbiage, 3);
    sViewsWithIds.put(R.id.btnContinueSecurePayment, 4);
    sViewsWithIds.put(R.id.btnCancelSecurePayment, 5);
  }

  public DialogSecurePaymentFullScreenBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one root slot plus five ids; both this count and the id table must change together when
    // a view is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogSecurePaymentFullScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5], the cancel button, and bindings[4], the continue button, are passed first to
    // match the superclass order.
    super(bindingComponent, root, 0
        , (MidSmallMiniButtonView) bindings[5]
        , (MidSmallMiniButtonView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextViewBlackPrimary) bindings[2]
        , (TextViewBlackPrimary) bindings[3]
        );
    this.rlSecurePaymentRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, including the all-ones start, means a pass is pending.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
