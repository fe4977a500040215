/*
 * Concrete binding for the link layout, which has no variables or expressions: it maps views once
 * when built and otherwise only tracks whether a rebind is pending. The public constructor
 * collects four slots with mapBindings. The private constructor casts them into the parent's
 * fields and tags the root. invalidateAll then marks the binding dirty, and executeBindings later
 * clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FieldLayoutLinkViewBindingImpl extends FieldLayoutLinkViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title goes to slot 1, the barrier to slot 2 and the image to slot 3. The root container
    // fills slot 0 without an entry here.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.barrierViewImage, 2);
    sViewsWithIds.put(R.id.imgViewDocument, 3);
  }

  private long mDirtyFlags = -1L;
  public FieldLayoutLinkViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private FieldLayoutLinkViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot mapping: bindings[2] becomes barrierViewImage, [0] becomes container, [3] becomes
    // imgViewDocument and [1] becomes txtTitle. Reordering sViewsWithIds therefore means editing
    // these casts too.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(roots);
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding registers zero observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views receive values, so running the bindings comes down to clearing the flag under the
    // same lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
