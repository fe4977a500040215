/*
 * Concrete binding for the needs-action item. It maps the layout's eight views into slots, hands
 * them to the base constructor, and keeps a dirty-flag word that only records whether a rebind is
 * pending. There are no variables, included layouts or observed fields, so setVariable,
 * onFieldChange and executeBindings do no view work, and a rebind simply clears the flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemForDocumentNeedsActionBindingImpl extends ItemForDocumentNeedsActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings needs only the id table.
    sIncludes = null;
    // Slot 0 is the root and slots 1 to 7 hold the id views. The constructor's casts depend on
    // these numbers; for example, btnAction is slot 7 and imgInfo is slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtHeader1, 1);
    sViewsWithIds.put(R.id.imgViewAttachment, 2);
    sViewsWithIds.put(R.id.imgDownload, 3);
    sViewsWithIds.put(R.id.imgInfo, 4);
    sViewsWithIds.put(R.id.txtHeader2, 5);
    sViewsWithIds.put(R.id.txtHeader3, 6);
    sViewsWithIds.put(R.id.btnAction, 7);
  }

  /**
   * All bits are set so the binding reads as pending until invalidateAll replaces them with the
   * single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemForDocumentNeedsActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemForDocumentNeedsActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
        );
    // Clears the root's existing tag so that setRootTag can store this binding on it.
    this.clItemDocumentNeedsAction.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports every variable as set, although the binding declares none and stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; after it, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
