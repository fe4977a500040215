/*
 * Concrete binding for the document archive item. It locates the layout's views by slot index,
 * links the included delete view as a nested binding, and keeps a dirty-flag word that tells the
 * framework whether a rebind is pending. Construction maps the hierarchy with sIncludes and
 * sViewsWithIds, passes the resolved views to the base constructor, tags the root and marks
 * everything dirty. A change in the nested binding sets a flag bit through onFieldChange.
 * executeBindings clears the flags and then runs the nested binding's pending work, while
 * setMBinder only stores its value and requests no rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class ItemForDocumentArchiveBindingImpl extends ItemForDocumentArchiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root at index 0, the included layout at 1 and the seven id views at 2 to 8.
    // setIncludes records that the view in slot 0 contains layout_delete_view, whose binding lands
    // in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_delete_view"},
        new int[] {1},
        new int[] { R.layout.layout_delete_view});
    // Maps each view id to its slot. These numbers must match the casts in the private
    // constructor; for example, txtHeader1 is slot 2 and imgDownload is slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtHeader1, 2);
    sViewsWithIds.put(R.id.imgViewAttachment, 3);
    sViewsWithIds.put(R.id.imgEdit, 4);
    sViewsWithIds.put(R.id.imgDownload, 5);
    sViewsWithIds.put(R.id.txtHeader2, 6);
    sViewsWithIds.put(R.id.txtHeader3, 7);
    sViewsWithIds.put(R.id.txtHeader4, 8);
  }

  /**
   * Starts with every bit set, so the binding reads as pending before the constructor's
   * invalidateAll. Bit 0x1 marks a change in the included binding and 0x4 marks a full
   * invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemForDocumentArchiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view hierarchy once and fills a nine-entry array using the include and
    // id tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemForDocumentArchiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, the included delete-view binding,
    // tracked as local field 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) bindings[1]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
        );
    // Clears the root's existing tag so that setRootTag can store this binding on it.
    this.clItemOpenAndPastMaintenance.setTag(null);
    // Links the included binding to this one as its container, so changes in it can reach
    // onFieldChange as local field 0.
    setContainedBinding(this.incDeleteView);
    setRootTag(root);
    // Marks everything dirty so that the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-invalidation
            // bit; the included binding is invalidated separately just below.
            mDirtyFlags = 0x4L;
    }
    incDeleteView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so this returns true even when this
    // binding's own flags are zero.
    if (incDeleteView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The only variable id handled here is the one routed to setMBinder. Any other id returns
    // false, telling the caller that the variable does not belong to this layout.
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview MBinder) {
    // Only stores the value; it sets no dirty bit and does not call requestRebind.
    this.mMBinder = MBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included binding runs under the same lifecycle as this one.
    this.incDeleteView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included delete-view binding registered in the constructor.
        return onChangeIncDeleteView((com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncDeleteView(com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding IncDeleteView, int fieldId) {
    switch (fieldId) {
      // Only BR._all sets bit 0x1 and returns true; any other field id falls through and returns
      // false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change that arrives during
      // execution sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in the same pass as this binding.
    executeBindingsOn(incDeleteView);
  }
}
