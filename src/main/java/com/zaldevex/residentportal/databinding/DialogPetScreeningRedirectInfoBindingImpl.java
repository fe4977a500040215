/*
 * Fills the pet-screening redirect binding's fields from an inflated view tree. mapBindings places
 * the root and four id-listed views into a five-slot array, and the private constructor casts each
 * one into the superclass constructor. A dirty-flag field marks pending rebinds between
 * invalidateAll and executeBindings. executeBindings only clears that flag, because this layout
 * binds no variables.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;

public class DialogPetScreeningRedirectInfoBindingImpl extends DialogPetScreeningRedirectInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow the root in slot 0, so mapBindings below needs the total, 5.
    sViewsWithIds.put(R.id.clPaymentDashboardBalance, 1);
    sViewsWithIds.put(R.id.imgClose, 2);
    sViewsWithIds.put(R.id.txtMinimumPointsInfo, 3);
    sViewsWithIds.put(R.id.btnContinue, 4);
  }

  public DialogPetScreeningRedirectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPetScreeningRedirectInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[0] is the root and becomes clPaymentDashboardBalanceRoot. The casts follow
    // parameter order, so bindings[4], btnContinue, is passed first.
    super(bindingComponent, root, 0
        , (BaseButtonView) bindings[4]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (BaseTextView) bindings[3]
        );
    this.clPaymentDashboardBalanceRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit so hasPendingBindings reports true until executeBindings runs after
        // requestRebind.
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
    // Returns true for any id without storing the value, as there are no variables to set.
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
