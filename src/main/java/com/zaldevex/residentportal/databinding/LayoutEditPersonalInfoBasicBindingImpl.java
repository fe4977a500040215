/*
 * Binds the default layout resource for the basic personal-info editor. The constructor lets
 * mapBindings fill a five-slot array, with the root ConstraintLayout at slot 0 and the four id'd
 * views at slots 1 to 4. It passes slots 1 to 4 to the base class and then schedules a first pass.
 * The binder variable is only stored: executeBindings writes nothing to any view and just clears
 * the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutEditPersonalInfoBasicBindingImpl extends LayoutEditPersonalInfoBasicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtEmail, 1);
    sViewsWithIds.put(R.id.edtPreferredName, 2);
    sViewsWithIds.put(R.id.viewPrimaryPhone, 3);
    sViewsWithIds.put(R.id.viewSecondaryPhone, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutEditPersonalInfoBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutEditPersonalInfoBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[1]
        , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[2]
        , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[3]
        , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried for mapping. setRootTag then links this binding to root so
    // it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Only id 24 reaches the binder setter, and a value of another type fails the cast with
    // ClassCastException. Any other id returns false and stores nothing.
    if (24 == variableId) {
      setEditPersonalInfoViewBinder((com.zaldevex.residentportal.common.components.EditPersonalInfoView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEditPersonalInfoViewBinder(@Nullable com.zaldevex.residentportal.common.components.EditPersonalInfoView EditPersonalInfoViewBinder) {
    this.mEditPersonalInfoViewBinder = EditPersonalInfoViewBinder;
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
