/*
 * Concrete binding for the bimonthly payment layout. On construction it walks the inflated tree
 * once, fills a 19-slot array with the views, hands them to the parent constructor and schedules a
 * first rebind. A dirty-flag long, guarded by synchronizing on this binding, records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it. executeBindings only clears the flags, so a rebind changes no view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.RPAddEditBimonthlyPaymentFragment;

public class FragmentRpBimonthlyPaymentBindingImpl extends FragmentRpBimonthlyPaymentBinding {
  /**
   * Null, so mapBindings maps no included binding layouts, and every inc-named view is fetched as
   * an ordinary view by its id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slots 0 and 1 are absent, so those two views
   * are found through the layout's binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.incEstimatedCharges, 2);
    sViewsWithIds.put(R.id.srvBimonthlyScrollView, 3);
    sViewsWithIds.put(R.id.gdlVerticalLeftBimonthly, 4);
    sViewsWithIds.put(R.id.gdlVerticalRightBimonthly, 5);
    sViewsWithIds.put(R.id.incBiMonthlyErrorBanner, 6);
    sViewsWithIds.put(R.id.edtFirstPaymentDay, 7);
    sViewsWithIds.put(R.id.edtFirstAmount, 8);
    sViewsWithIds.put(R.id.vDivider, 9);
    sViewsWithIds.put(R.id.edtSecondPaymentDay, 10);
    sViewsWithIds.put(R.id.edtSecondAmount, 11);
    sViewsWithIds.put(R.id.edtSecondPaymentMethod, 12);
    sViewsWithIds.put(R.id.edtPaymentMethod, 13);
    sViewsWithIds.put(R.id.edtPaymentStartMonth, 14);
    sViewsWithIds.put(R.id.edtPaymentEndMonth, 15);
    sViewsWithIds.put(R.id.incBiMonthlyPaymentTermsAndCondition, 16);
    sViewsWithIds.put(R.id.btnBimonthlySave, 17);
    sViewsWithIds.put(R.id.flBimonthlyAutoPayment, 18);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 straight
   * away.
   */
  private long mDirtyFlags = -1L;

  public FragmentRpBimonthlyPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the slot count, one more than the highest slot, 18, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentRpBimonthlyPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to its parameter's type. For example, slot 8, registered for
    // R.id.edtFirstAmount, goes to the edtFirstAmount parameter. A local field count of 0 means no
    // observable fields are watched.
    super(bindingComponent, root, 0
        , (BaseButtonView) bindings[17]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (RPSelectOptionsView) bindings[8]
        , (RPSelectOptionsView) bindings[7]
        , (RPSelectOptionsView) bindings[15]
        , (RPSelectOptionsView) bindings[13]
        , (RPSelectOptionsView) bindings[14]
        , (RPSelectOptionsView) bindings[11]
        , (RPSelectOptionsView) bindings[10]
        , (RPSelectOptionsView) bindings[12]
        , (FrameLayout) bindings[18]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ErrorBannerView) bindings[6]
        , (TermsAndConditionPayments) bindings[16]
        , (View) bindings[2]
        , (ScrollView) bindings[3]
        , (View) bindings[9]
        );
    // Clears the binding tags of the two tagged views once they are mapped; setRootTag then ties
    // this binding to root, so later lookups on the same view can find it.
    this.clBiMonthlyPaymentRoot.setTag(null);
    this.clBiMonthlyRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    // 10 is the generated id of the bimonthlyBinder variable
    if (10 == variableId) {
      setBimonthlyBinder((RPAddEditBimonthlyPaymentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBimonthlyBinder(@Nullable RPAddEditBimonthlyPaymentFragment BimonthlyBinder) {
    // Only stores the reference: it sets no dirty bit and requests no rebind, so this call does
    // not refresh any view.
    this.mBimonthlyBinder = BimonthlyBinder;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags under the same lock that invalidateAll uses; there are no expressions
        // to evaluate, so nothing else happens.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered, so no field change can request a
    // rebind.
    return false;
  }
}
