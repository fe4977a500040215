/*
 * Builds the concrete binding for the checkmark-with-checkbox layout. It maps four tagged views
 * plus the root into an array and casts each slot into the parent's fields. setVariable sends id
 * 45 to setMBinder, which only stores the value. A dirty flag is set by invalidateAll from the
 * constructor, cleared by executeBindings and read by hasPendingBindings, and executeBindings
 * updates no views.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutCheckmarkWithTextviewWithCheckboxBindingImpl extends LayoutCheckmarkWithTextviewWithCheckboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout maps no included layouts.
    sIncludes = null;
    // Slot 0 is kept for the root, so the four ids use 1 to 4; for example, R.id.imgCheckmark maps
    // to 2, which becomes imgCheckmark.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llCheckmarkAndCheckbox, 1);
    sViewsWithIds.put(R.id.imgCheckmark, 2);
    sViewsWithIds.put(R.id.chkIDCheckmarkWithCheckbox, 3);
    sViewsWithIds.put(R.id.txtCheckmarkAndCheckbox, 4);
  }

  public LayoutCheckmarkWithTextviewWithCheckboxBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutCheckmarkWithTextviewWithCheckboxBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields; bindings[0], the root, becomes clCheckmarkAndCheckbox.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's plain tag after mapping has read the view tree.
    this.clCheckmarkAndCheckbox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, this one included, makes hasPendingBindings return true.
        mDirtyFlags = 0x2L;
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
      // Starts as true and is set to false only when the id is not the mBinder id.
      boolean variableSet = true;
        // 45 is the generated variable id of mBinder
        if (45 == variableId) {
            // Throws ClassCastException if an object of another type is passed under id 45.
            setMBinder((com.zaldevex.residentportal.common.components.CheckmarkWithTextviewWithCheckbox) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the variable.
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.CheckmarkWithTextviewWithCheckbox MBinder) {
    // Stores the reference only; the dirty flag is left unchanged and no rebind is requested.
    this.mMBinder = MBinder;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the pending state without writing to any view.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
