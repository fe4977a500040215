/*
 * Implements the abstract FragmentEditPersonalInformation1Binding for a layout built from a root
 * ConstraintLayout, an inner container and two included layouts. Static tables give mapBindings
 * the slot of every view and include, and the constructors turn the filled array into the parent's
 * fields. One synchronized long of dirty bits tracks this binding's own pending work, and the two
 * included bindings track theirs. Invalidation, pending checks, lifecycle ownership and execution
 * each start here and are then passed to both children, so callers treat the group as a single
 * binding.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentEditPersonalInformation1BindingSw720dpImpl extends FragmentEditPersonalInformation1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all. setIncludes(1, …) places both included layouts under the view at slot
    // 1, with the basic layout at slot 2 and the address layout at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"layout_edit_personal_info_basic", "layout_edit_personal_info_address"},
            new int[] {2, 3},
            new int[] {R.layout.layout_edit_personal_info_basic, R.layout.layout_edit_personal_info_address});
    // Id-to-slot table for the remaining views, which take slots 4 through 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gdlEditPersonalInfoVerticalLeft, 4);
    sViewsWithIds.put(R.id.gdlEditPersonalInfoVerticalRight, 5);
    sViewsWithIds.put(R.id.gdlEditPersonalInfoHorizontalTop, 6);
    sViewsWithIds.put(R.id.gdlEditPersonalInfoCenter, 7);
    sViewsWithIds.put(R.id.txtEditPersonalInfoLabel, 8);
    sViewsWithIds.put(R.id.btnSaveChanges, 9);
    sViewsWithIds.put(R.id.txtCancel, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentEditPersonalInformation1BindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the 11-entry bindings array from the view tree and the two static tables before the
    // private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentEditPersonalInformation1BindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array slot is cast to its field type. For example, R.id.txtCancel was registered at
    // slot 10, so bindings[10] becomes txtCancel. The 2 gives two local fields, matching
    // onFieldChange.
    super(bindingComponent, root, 2
      , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding) bindings[2]
      );
    // Removes the layout tags from the root and the inner container once mapBindings has found
    // them.
    this.clEditPersonalInfo.setTag(null);
    // Registers the included binding as contained in this one, so its rebind requests come through
    // this binding.
    setContainedBinding(this.incPersonalInfoAddress);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.viewPersonalInfoBasic);
    // Attaches this binding to the root view so that the view can later be mapped back to it.
    setRootTag(root);
    // Placed after all fields are set, since it calls into both included bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 0x8, which is distinct from the child-change bits 0x1
        // and 0x2.
        mDirtyFlags = 0x8L;
    }
    viewPersonalInfoBasic.invalidateAll();
    incPersonalInfoAddress.invalidateAll();
    // Defers executeBindings to a later pass instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks the local flags under the lock first, then queries each included binding outside it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewPersonalInfoBasic.hasPendingBindings()) {
        return true;
    }
    if (incPersonalInfoAddress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids other than 23, so the caller learns this binding has no such variable.
    boolean variableSet = true;
      // 23 is the generated id of the editPersonalInfoBinder variable
      if (23 == variableId) {
        setEditPersonalInfoBinder((com.zaldevex.residentportal.modules.myaccount.phone.view.EditPersonalInformationFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setEditPersonalInfoBinder(@Nullable com.zaldevex.residentportal.modules.myaccount.phone.view.EditPersonalInformationFragment EditPersonalInfoBinder) {
    // Assignment only; no dirty bit is set and no rebind is requested here.
    this.mEditPersonalInfoBinder = EditPersonalInfoBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Propagates the owner to both included bindings, so they observe with the same lifecycle as
    // this one.
    super.setLifecycleOwner(lifecycleOwner);
    viewPersonalInfoBasic.setLifecycleOwner(lifecycleOwner);
    incPersonalInfoAddress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes field 0 to the basic-info handler and field 1 to the address handler; unknown ids
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewPersonalInfoBasic((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding) object, fieldId);
      case 1 :
        return onChangeIncPersonalInfoAddress((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewPersonalInfoBasic(LayoutEditPersonalInfoBasicBinding ViewPersonalInfoBasic, int fieldId) {
    // A fieldId of 0 sets 0x1 and returns true; anything else returns false and leaves the flags
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeIncPersonalInfoAddress(LayoutEditPersonalInfoAddressBinding IncPersonalInfoAddress, int fieldId) {
    // Mirrors the basic-info handler but sets 0x2, so the two children's changes stay
    // distinguishable.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset before the child bindings execute, so a change raised while they run still leaves a
      // bit set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewPersonalInfoBasic);
    executeBindingsOn(incPersonalInfoAddress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
