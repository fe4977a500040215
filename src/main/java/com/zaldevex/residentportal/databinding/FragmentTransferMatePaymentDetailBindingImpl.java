/*
 * Concrete binding for the transfer payment detail layout: it finds the root and seven id'd views
 * in one pass, keeps the root privately as mboundView0 and feeds the rest to the parent. With no
 * variables, its rebind cycle only moves a dirty flag from set to clear.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentTransferMatePaymentDetailBindingImpl extends FragmentTransferMatePaymentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root, so ids start at 1: actionBarMakeOneTapPayment is slot 1 and webViewDummy
   * slot 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarMakeOneTapPayment, 1);
    sViewsWithIds.put(R.id.btnDownload, 2);
    sViewsWithIds.put(R.id.btnTransferMateUploadDoc, 3);
    sViewsWithIds.put(R.id.cardViewTransferMateUploadDetail, 4);
    sViewsWithIds.put(R.id.recycleViewTransferMateBankDetail, 5);
    sViewsWithIds.put(R.id.webView, 6);
    sViewsWithIds.put(R.id.webViewDummy, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentTransferMatePaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the seven ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTransferMatePaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[2]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.webkit.WebView) bindings[6]
        , (android.webkit.WebView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the lookup read from the root; setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the single dirty bit and requesting a rebind means executeBindings will run once on
    // a coming frame.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, since the flag starts at -1 and
        // invalidateAll then sets it to 1.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
