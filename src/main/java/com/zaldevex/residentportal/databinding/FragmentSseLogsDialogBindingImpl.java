/*
 * Concrete binding for the SSE logs dialog that only maps views. It declares no variables and
 * observes no fields, so a rebind pass does nothing but clear its single dirty flag. The static
 * sViewsWithIds table tells mapBindings which array slot each view with an id goes into. The
 * private constructor then casts those slots into the base-class fields.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSseLogsDialogBindingImpl extends FragmentSseLogsDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 are found by view id. Slot 0, which becomes rlParentLayout, has no entry in
    // this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTermsAndCondition, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.imgDismiss, 3);
    sViewsWithIds.put(R.id.vwSeparator, 4);
    sViewsWithIds.put(R.id.txtSSELogs, 5);
    sViewsWithIds.put(R.id.vwSeparatorTransparent, 6);
    sViewsWithIds.put(R.id.btnAcceptTermsAndCondition, 7);
    sViewsWithIds.put(R.id.btnCopyToClipboard, 8);
  }

  public FragmentSseLogsDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 covers slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSseLogsDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Removes the plain tag the root layout carried after inflation. setRootTag then records this
    // binding on the root, so later bind calls on that view can find it.
    this.rlParentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with 0x1, the only flag this layout has.
        // hasPendingBindings then reports true until executeBindings clears it.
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
    // No variables exist, so every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind here. Clearing the flags is the whole pass, and it makes
      // hasPendingBindings return false again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
