/*
 * Fills the mobile-type SMS notification binding from an inflated tree and tracks nothing but a
 * dirty flag, since the layout binds no variables. mapBindings builds a 14-slot array in which the
 * static id table covers slots 1 to 13 and slot 0 holds the root ConstraintLayout. The private
 * constructor casts each slot for the superclass, clears the root tag, stores the binding on the
 * root and requests the first rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentSmsTextNotificationWithMobileTypeBindingImpl extends FragmentSmsTextNotificationWithMobileTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are array slots, not ids. The 14 passed to mapBindings must stay one above the
    // highest slot, 13.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.abSMSTextNotificationMobileType, 1);
    sViewsWithIds.put(R.id.viewWithWhiteColorSMSTextNotificationMobileType, 2);
    sViewsWithIds.put(R.id.nsvContainer, 3);
    sViewsWithIds.put(R.id.gdlLeft, 4);
    sViewsWithIds.put(R.id.gdlRight, 5);
    sViewsWithIds.put(R.id.txtSMSTextNotificationMobileType, 6);
    sViewsWithIds.put(R.id.viewErrorSMSTextNotificationMobileType, 7);
    sViewsWithIds.put(R.id.txtVerbiage, 8);
    sViewsWithIds.put(R.id.rvPhoneNumbers, 9);
    sViewsWithIds.put(R.id.btnMakeThisMyMobileNumber, 10);
    sViewsWithIds.put(R.id.btnAddMobileNumber, 11);
    sViewsWithIds.put(R.id.btnReplaceWithMobileNumber, 12);
    sViewsWithIds.put(R.id.flSMSTextNotificationMobileTypeLoader, 13);
  }

  public FragmentSmsTextNotificationWithMobileTypeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Views are located before the superclass sees them, so every final field is set from a found
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentSmsTextNotificationWithMobileTypeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here follows the superclass parameters, not the slots. For example,
    // btnAddMobileNumber is second and reads slot 11, while btnMakeThisMyMobileNumber is third and
    // reads slot 10. Swapping two BaseButtonView indexes would silently bind the wrong button.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
        , (android.view.View) bindings[2]
        );
    // The root is matched through its layout tag, so that tag is cleared before setRootTag
    // replaces it with this binding.
    this.clRootSMSTextNotificationMobileType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks the whole layout dirty, since nothing else has its own bit.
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
    // Returns true for any id and stores nothing, so no variable can change what gets bound.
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
        // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
