/*
 * Builds the concrete ACH refund binding. It maps the root to slot 0, the button to slot 1 and the
 * text to slot 2. It creates one click callback with source id 1 and attaches it to the button on
 * the first binding pass after invalidateAll. A click goes through _internalCallbackOnClick, which
 * reads the current fragment variable and calls onClickAddACHAccount only when it is non-null.
 * Dirty bit 0x1 means the variable was set and 0x2 means a full invalidate.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutAchRefundPlaidBindingImpl extends LayoutAchRefundPlaidBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the text view is found by ID. The root and the button at slot 1 are found through the
    // tags placed on views that carry binding expressions.
    sViewsWithIds.put(R.id.txtAchVerbiage, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created once in the constructor and reused on every rebind. It routes clicks back to this
   * binding with source id 1.
   */
  @NonNull
  private final View.OnClickListener mCallback159;

  /**
   * Starts with every bit set, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public LayoutAchRefundPlaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutAchRefundPlaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
        );
    this.btnAddACHAccount.setTag(null);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    mCallback159 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 58 is the same id the setter passes to notifyPropertyChanged. Other ids return false,
    // meaning the variable does not belong to this layout.
    if (58 == variableId) {
      setNewAutoPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewAutoPaymentMethodBinder(
      @Nullable com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
    this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
    synchronized(this) {
      // Sets only 0x1. executeBindings acts only on 0x2, so changing the variable does not
      // reattach the listener. The listener reads the field at click time instead.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 58 changed.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so flags set during execution survive and
      // trigger the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder = this.mNewAutoPaymentMethodBinder;
    // Example: after construction the flags are 0x2, so the listener is attached. A later setter
    // call leaves 0x1, and 0x1 & 0x2 is 0, so the listener is left untouched.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnAddACHAccount.setOnClickListener(mCallback159);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder = this.mNewAutoPaymentMethodBinder;
    boolean mNewAutoPaymentMethodBinderJavaLangObjectNull = false;

    // Reading the field into a local once ensures the null check and the call use the same
    // reference. A click with no fragment set does nothing.
    mNewAutoPaymentMethodBinderJavaLangObjectNull = (mNewAutoPaymentMethodBinder) != (null);
    if (mNewAutoPaymentMethodBinderJavaLangObjectNull) {


      mNewAutoPaymentMethodBinder.onClickAddACHAccount();
    }
  }
}
