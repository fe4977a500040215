/*
 * Concrete binding for the payment-detail bottom sheet layout: it looks up fifteen id'd views plus
 * the root and passes all sixteen to the parent constructor. It keeps a dirty flag that a rebind
 * only clears. The root is not held privately; it goes to the parent as
 * transferMatePaymentDetailRootLayout, so callers reach it through that field.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentTransferMateAuthPaymentDetailBottomSheetBindingImpl extends FragmentTransferMateAuthPaymentDetailBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageTransferMateCloseButton, 1);
    sViewsWithIds.put(R.id.btnDownload, 2);
    sViewsWithIds.put(R.id.btnTransferMateUploadDoc, 3);
    sViewsWithIds.put(R.id.cardViewTransferMateBankDetail, 4);
    sViewsWithIds.put(R.id.cardViewTransferMateUploadDetail, 5);
    sViewsWithIds.put(R.id.nestedScrollViewMakeOneTapPayment, 6);
    sViewsWithIds.put(R.id.recycleViewTransferMateBankDetail, 7);
    sViewsWithIds.put(R.id.transferMatePaymentDetailLayout, 8);
    sViewsWithIds.put(R.id.txtTitleTransferMatePaymentDetail, 9);
    sViewsWithIds.put(R.id.txtTransferMatePaymentInstruction, 10);
    sViewsWithIds.put(R.id.txtTransferPaymentNameDetailTitle, 11);
    sViewsWithIds.put(R.id.txtViewTransferMateNameOfDocuments, 12);
    sViewsWithIds.put(R.id.txtViewTransferMateUploadDetailTitle, 13);
    sViewsWithIds.put(R.id.webView, 14);
    sViewsWithIds.put(R.id.webViewDummy, 15);
  }
  /**
   * -1 until the constructor's invalidateAll sets 1; any nonzero value means a rebind is due.
   */
  private long mDirtyFlags = -1L;

  public FragmentTransferMateAuthPaymentDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 counts the root slot plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentTransferMateAuthPaymentDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. bindings[0], the root
    // ConstraintLayout, comes ninth, after the slot-8 layout and before the slot-9 title text.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[2]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[10]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[11]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[12]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[13]
        , (android.webkit.WebView) bindings[14]
        , (android.webkit.WebView) bindings[15]
        );
    // Clears the tag the lookup read from the root. setRootTag then records this binding on the
    // root view so a later bind on that view can find it.
    this.transferMatePaymentDetailRootLayout.setTag(null);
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
    // No variables exist here, so any id is reported as set without effect.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the parent, so no observed field can change, and false is
    // returned for every id.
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
