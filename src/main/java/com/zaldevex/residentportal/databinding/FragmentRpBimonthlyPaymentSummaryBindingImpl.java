/*
 * Concrete binding for the payment summary layout. Construction maps the tree into a 13-slot
 * array, passes twelve views to the parent, keeps the outer root privately and requests a first
 * rebind. A dirty flag, guarded by synchronizing on this binding, tracks pending work.
 * executeBindings only clears it, because there are no variables to apply and no view is updated.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class FragmentRpBimonthlyPaymentSummaryBindingImpl extends FragmentRpBimonthlyPaymentSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot; slot 0 is missing, so the outer view is matched through its
   * binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBimonthlySummaryRoot, 1);
    sViewsWithIds.put(R.id.actionBarView, 2);
    sViewsWithIds.put(R.id.rootLayout, 3);
    sViewsWithIds.put(R.id.gdlLeft, 4);
    sViewsWithIds.put(R.id.gdlRight, 5);
    sViewsWithIds.put(R.id.errorView, 6);
    sViewsWithIds.put(R.id.svRootLayout, 7);
    sViewsWithIds.put(R.id.btnBackWithTextTitle, 8);
    sViewsWithIds.put(R.id.rvBimonthlyPaymentSummary, 9);
    sViewsWithIds.put(R.id.btnFinalizePayment, 10);
    sViewsWithIds.put(R.id.viewPaymentTermsAndCondition, 11);
    sViewsWithIds.put(R.id.txtPaymentsNoteHeading, 12);
  }

  /**
   * Every bit is set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  /**
   * The layout's root, held in slot 0; the parent class has no public field for it, and only its
   * tag is touched here.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentRpBimonthlyPaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: slot 0 for the root, plus slots 1 to 12 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentRpBimonthlyPaymentSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast follows the slot registered for its id. For example, slot 9 for
    // R.id.rvBimonthlyPaymentSummary goes to the RecyclerView parameter. A count of 0 means no
    // observable fields are watched.
    super(bindingComponent, root, 0
        , (ActionBarView) bindings[2]
        , (BackButtonWithText) bindings[8]
        , (BaseButtonView) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (ErrorBannerView) bindings[6]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[9]
        , (NestedScrollView) bindings[7]
        , (TextViewBlackPrimary) bindings[12]
        , (TermsAndConditionPayments) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag after mapping; setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag under the lock; no view changes.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so changes never request a rebind.
    return false;
  }
}
