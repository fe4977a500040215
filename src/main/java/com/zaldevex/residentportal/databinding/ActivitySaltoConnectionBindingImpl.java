/*
 * Concrete binding for the connection screen: it maps five views by id plus the root
 * ConstraintLayout, then runs a binding pass with no variables, observed fields or expressions, so
 * executeBindings only clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ActivitySaltoConnectionBindingImpl extends ActivitySaltoConnectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids fill slots 1 to 5 of the six-slot array. Slot 0 is the root, which is kept privately
    // as mboundView0 because the parent exposes no field for it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtMessage1, 1);
    sViewsWithIds.put(R.id.txtMessage2, 2);
    sViewsWithIds.put(R.id.pbSalto, 3);
    sViewsWithIds.put(R.id.btnTryLater, 4);
    sViewsWithIds.put(R.id.btnRetry, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySaltoConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySaltoConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing is observed; that is also why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
        , (com.zaldevex.residentportal.common.components.entratamation.BaseProgressBar) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag and stands for a full invalidation.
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
    // Accepts any id and stores nothing.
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
  /**
   * Initialized after the super constructor returns but before the constructor body, so the
   * constructor's invalidateAll replaces this all-ones value with 0x1.
   */
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
