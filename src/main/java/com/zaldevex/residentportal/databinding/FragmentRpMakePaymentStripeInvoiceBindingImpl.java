/*
 * Concrete binding for the Stripe invoice layout that only resolves views. The constructor maps
 * the view tree into an eleven-slot array and passes each slot to the superclass, and no variable
 * or observable field drives any view. Dirty flags exist only so hasPendingBindings answers true
 * between invalidateAll and the next executeBindings, which clears them.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class FragmentRpMakePaymentStripeInvoiceBindingImpl extends FragmentRpMakePaymentStripeInvoiceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds a slot number for each view id; slot 0 is the root ConstraintLayout, so the ids run from
   * 1 to 10, and the size 11 passed to mapBindings must exceed the highest slot.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abMakePaymentStripe, 1);
    sViewsWithIds.put(R.id.estimatedChargesMakePaymentStripe, 2);
    sViewsWithIds.put(R.id.nsMakePaymentStripe, 3);
    sViewsWithIds.put(R.id.clInnerMakePaymentStripe, 4);
    sViewsWithIds.put(R.id.errorBannerMakePaymentStripe, 5);
    sViewsWithIds.put(R.id.tfSelectInvoice, 6);
    sViewsWithIds.put(R.id.edtAddNoteMakePaymentStripe, 7);
    sViewsWithIds.put(R.id.txtPaymentSummaryTermsMakePaymentStripe, 8);
    sViewsWithIds.put(R.id.btnNextMakePaymentStripe, 9);
    sViewsWithIds.put(R.id.flMakePaymentStripeInvoice, 10);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRpMakePaymentStripeInvoiceBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRpMakePaymentStripeInvoiceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable field is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ActionBarView) bindings[1]
        , (BaseButtonView) bindings[9]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (RPExpandedEdittext) bindings[7]
        , (ErrorBannerView) bindings[5]
        , (AutoPaymentEstimatedCharges) bindings[2]
        , (FrameLayout) bindings[10]
        , (NestedScrollView) bindings[3]
        , (RPSelectOptionsView) bindings[6]
        , (TextViewBlackPrimary) bindings[8]
        );
    // The root's mapping tag is cleared before setRootTag attaches this binding to the root view.
    this.clRootMakePaymentStripe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variable is stored, and every id returns true without any effect on the views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind, since there is no value to push into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
