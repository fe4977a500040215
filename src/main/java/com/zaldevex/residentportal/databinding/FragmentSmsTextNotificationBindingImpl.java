/*
 * Fills the SMS text notification binding from an inflated view tree and keeps only a dirty flag,
 * because the layout binds no variables. mapBindings builds an 11-slot array, with the static id
 * table covering slots 1 to 10 and slot 0 holding the root ConstraintLayout. The private
 * constructor casts each slot to the type of the matching superclass parameter and then requests
 * the first rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSmsTextNotificationBindingImpl extends FragmentSmsTextNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The keys are view ids and the values are array slots. The 11 passed to mapBindings covers
    // slots 0 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abSMSTextNotification, 1);
    sViewsWithIds.put(R.id.viewWithWhiteColorSMSTextNotification, 2);
    sViewsWithIds.put(R.id.gdlLeftSMSTextNotification, 3);
    sViewsWithIds.put(R.id.gdlRightSMSTextNotification, 4);
    sViewsWithIds.put(R.id.txtSMSTextNotification, 5);
    sViewsWithIds.put(R.id.viewErrorSMSTextNotification, 6);
    sViewsWithIds.put(R.id.txtVerbaigeSMSTextNotification, 7);
    sViewsWithIds.put(R.id.edtPrimaryPhone, 8);
    sViewsWithIds.put(R.id.btnSaveSMSTextNotification, 9);
    sViewsWithIds.put(R.id.flSMSTextNotificationLoader, 10);
  }

  public FragmentSmsTextNotificationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSmsTextNotificationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example,
    // btnSaveSMSTextNotification comes second but reads slot 9, and a wrong index would either
    // throw ClassCastException or bind the wrong view of the same type.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[8]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
        , (android.view.View) bindings[2]
        );
    // The root has no id entry and is matched through its layout tag, so that tag is cleared
    // before setRootTag stores this binding on the root.
    this.clRootSMSTextNotification.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 stands for the whole layout because there are no per-variable bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and does not keep the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A rebind only clears the flag; no view property is set here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
