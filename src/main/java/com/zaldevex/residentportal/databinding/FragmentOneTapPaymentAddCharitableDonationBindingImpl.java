/*
 * Concrete binding for the charitable donation layout. mapBindings fills a thirteen-slot array
 * from the root and the twelve registered ids, and the private constructor casts each slot to its
 * view type. The layout has no variables or expressions, so the only state is one dirty-flag word.
 * invalidateAll sets that word to 0x1 and executeBindings clears it; no view is updated by a
 * binding pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentOneTapPaymentAddCharitableDonationBindingImpl extends FragmentOneTapPaymentAddCharitableDonationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Id-to-slot table read by mapBindings, with slot 0 reserved for the root. For example,
    // R.id.scroll_view maps to 4, reaches the constructor as bindings[4], and is stored in
    // scrollView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gdlRight, 1);
    sViewsWithIds.put(R.id.gdlLeft, 2);
    sViewsWithIds.put(R.id.txtHeader, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.rvCharitiesList, 5);
    sViewsWithIds.put(R.id.rvAmountsList, 6);
    sViewsWithIds.put(R.id.txtNoCharitiesAvailable, 7);
    sViewsWithIds.put(R.id.buttonContainer, 8);
    sViewsWithIds.put(R.id.btnSave, 9);
    sViewsWithIds.put(R.id.btnCancel, 10);
    sViewsWithIds.put(R.id.centerGuideline, 11);
    sViewsWithIds.put(R.id.bottomBarrier, 12);
  }

  public FragmentOneTapPaymentAddCharitableDonationBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus the twelve ids above, numbered 1 to 12; adding a view to the
    // table would need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentOneTapPaymentAddCharitableDonationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in field order, not slot order, so btnCancel takes slot 10 and btnSave slot
    // 9, matching the id table.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[10]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ScrollView) bindings[4]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
        );
    // Clears the binding lookup tag on the root before setRootTag records this binding on it.
    this.rlRootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and requests the first pass, which only clears them again.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces the value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
