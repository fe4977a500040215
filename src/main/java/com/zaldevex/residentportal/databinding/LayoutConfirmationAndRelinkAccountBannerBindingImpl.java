/*
 * Concrete binding for the relink account banner. The public constructor asks mapBindings for a
 * five-slot array. The private constructor casts slots 1 to 4 to the fields declared by the
 * superclass and keeps slot 0, the root constraint layout, for itself. The layout binds no
 * variables, so the dirty-flag methods only track whether a pass is due, and the pass itself
 * changes no view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutConfirmationAndRelinkAccountBannerBindingImpl extends LayoutConfirmationAndRelinkAccountBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets the slot whose cast in the private constructor matches its view class; slot 3
    // must hold a MidSmallMiniButtonView.
    sViewsWithIds.put(R.id.clRelinkAccountBanner, 1);
    sViewsWithIds.put(R.id.imgRelinkAccountBanner, 2);
    sViewsWithIds.put(R.id.txtRelinkAccount, 3);
    sViewsWithIds.put(R.id.txtRelinkAccountMessage, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutConfirmationAndRelinkAccountBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutConfirmationAndRelinkAccountBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because the layout has no variables; raising it and calling
        // requestRebind queues a pass.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no observable fields are registered (local field count 0), so every change
    // callback reports false.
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
