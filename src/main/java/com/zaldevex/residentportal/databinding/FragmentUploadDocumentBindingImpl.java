/*
 * Concrete binding for the document upload layout: it maps the root and seven id'd views into an
 * eight-slot array, passes slots 1 to 7 to the parent and keeps slot 0 privately. No variable or
 * observed field exists, so each rebind only clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentUploadDocumentBindingImpl extends FragmentUploadDocumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table read by mapBindings. For example, R.id.viewSelectFile maps to slot 7, which
   * is cast to TextFieldWithLeftRightIcon.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avUploadDocument, 1);
    sViewsWithIds.put(R.id.btnUploadDocument, 2);
    sViewsWithIds.put(R.id.flUploadDocument, 3);
    sViewsWithIds.put(R.id.nsvUploadDocument, 4);
    sViewsWithIds.put(R.id.viewErrorBanner, 5);
    sViewsWithIds.put(R.id.viewSelectDocumentType, 6);
    sViewsWithIds.put(R.id.viewSelectFile, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers slot 0 for the root and slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
        , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[6]
        , (com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's lookup tag; setRootTag then lets a later bind find this binding from the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings stays true until it runs.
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
    // The lock matches the one the writers hold, so the 64-bit flag is never read half-written.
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
    // Empty because zero local fields were registered with the parent; it always reports no
    // change.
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
