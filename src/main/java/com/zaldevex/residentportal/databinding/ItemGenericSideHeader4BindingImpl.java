/*
 * Concrete binding for the side header layout. It looks up each of eleven views by id into a
 * 12-slot array, with slot 0 holding the root. It casts each slot to the type the parent class
 * expects and passes them up. The layout binds no expressions, so the dirty flag only records that
 * a first rebind is pending, and executeBindings simply clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemGenericSideHeader4BindingImpl extends ItemGenericSideHeader4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run 1 to 11 in the same order as the parent constructor's parameters. A new id needs a
    // new slot, a larger array size in mapBindings and a matching cast in the super call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancelDeleteEchcek, 1);
    sViewsWithIds.put(R.id.btnDeleteEcheck, 2);
    sViewsWithIds.put(R.id.imgDelete, 3);
    sViewsWithIds.put(R.id.imgEdit, 4);
    sViewsWithIds.put(R.id.imgView, 5);
    sViewsWithIds.put(R.id.llDeleteEcheckView, 6);
    sViewsWithIds.put(R.id.txtDeleteEcheckLabel, 7);
    sViewsWithIds.put(R.id.txtHeader1, 8);
    sViewsWithIds.put(R.id.txtHeader2, 9);
    sViewsWithIds.put(R.id.txtHeader3, 10);
    sViewsWithIds.put(R.id.txtHeader4, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Every bit is set at first, but invalidateAll in the constructor narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemGenericSideHeader4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is root slot 0 plus 11 mapped views; the size must be at least the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemGenericSideHeader4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the view with that id has a different type in the
    // layout. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[1]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[2]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
        , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's layout tag now that mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the view can later be mapped back to this binding.
    setRootTag(root);
    // Runs last so the dirty flag is set and a rebind is scheduled only after every field is
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it on this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, since no variable field exists.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so no field change ever marks the binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; the views keep whatever state the layout and
        // callers gave them.
        mDirtyFlags = 0;
    }
  }
}
