/*
 * Concrete binding for the timer layout: it finds the root and eight id'd views in one lookup
 * pass, hands the eight to the parent constructor, keeps the root privately, and tracks a one-bit
 * dirty flag. There are no variables or observed fields, so a rebind only clears that flag and the
 * binding's work is view lookup.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentTimerLayoutBindingImpl extends FragmentTimerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.imgEditNickName, 3);
    sViewsWithIds.put(R.id.llFooter, 4);
    sViewsWithIds.put(R.id.llHeader, 5);
    sViewsWithIds.put(R.id.timerSetup, 6);
    sViewsWithIds.put(R.id.txtCancel, 7);
    sViewsWithIds.put(R.id.txtTitle, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1 so hasPendingBindings is already true before invalidateAll; executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentTimerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 9 is the root at slot 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTimerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.zaldevex.residentportal.common.components.entratamation.TimerSetupViewComponent) bindings[6]
        , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[7]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so executeBindings runs once on a later frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes happen under the same lock that hasPendingBindings and executeBindings use, since a
    // plain long is not guaranteed to be written atomically across threads.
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
    // Accepts any id and stores nothing, because this class has no variable fields to set.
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
