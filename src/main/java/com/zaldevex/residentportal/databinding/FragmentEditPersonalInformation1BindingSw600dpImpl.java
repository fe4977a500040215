/*
 * Implements the binding declared by FragmentEditPersonalInformation1Binding. Two static tables
 * tell mapBindings where each view and the two included layouts sit, and the constructors turn the
 * resulting array into the parent's typed fields. A single long of dirty bits, guarded by
 * synchronizing on this, records pending work for this binding, while each included binding keeps
 * its own state. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * here and then forward to both included bindings, so the three behave as one unit.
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

public class FragmentEditPersonalInformation1BindingSw600dpImpl extends FragmentEditPersonalInformation1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The eleven slots match the count given to mapBindings. The includes sit under the view at
    // index 1, putting the basic layout's binding at index 2 and the address layout's at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"layout_edit_personal_info_basic", "layout_edit_personal_info_address"},
            new int[] {2, 3},
            new int[] {R.layout.layout_edit_personal_info_basic, R.layout.layout_edit_personal_info_address});
    // Maps each view id to its slot, filling 4 through 10; slots 0 and 1 stay for the root and the
    // view that holds the includes.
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

  public FragmentEditPersonalInformation1BindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an 11-element array from the two tables; the
    // private constructor then reads that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentEditPersonalInformation1BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count, matching the cases 0 and 1 in onFieldChange. For example,
    // R.id.btnSaveChanges was put at slot 9, so bindings[9] becomes btnSaveChanges.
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
    // Clears the layout tags on views that mapBindings has already located.
    this.clEditPersonalInfo.setTag(null);
    // Links the included binding to this one, so its rebinds are driven from this binding's
    // executeBindings.
    setContainedBinding(this.incPersonalInfoAddress);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.viewPersonalInfoBasic);
    // Stores this binding on the root view, so a later lookup through that view returns the same
    // instance.
    setRootTag(root);
    // Runs last, because it touches both included bindings, and they must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them. 0x8 is a bit separate from 0x1 and 0x2,
        // which mark the two included bindings.
        mDirtyFlags = 0x8L;
    }
    viewPersonalInfoBasic.invalidateAll();
    incPersonalInfoAddress.invalidateAll();
    // Asks for executeBindings to run on a later pass instead of immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads its own flags under the lock, then asks each child without holding it; any one
    // reporting work makes the answer true.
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
    // Any id other than 23 returns false, telling the caller the variable does not belong to this
    // binding.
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
    // Only stores the reference: it sets no dirty bit and requests no rebind.
    this.mEditPersonalInfoBinder = EditPersonalInfoBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same owner to both included bindings, so observers inside them follow one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    viewPersonalInfoBasic.setLifecycleOwner(lifecycleOwner);
    incPersonalInfoAddress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the basic-info binding and 1 is the address binding; any other id returns
    // false, meaning nothing was recorded.
    switch (localFieldId) {
      case 0 :
        return onChangeViewPersonalInfoBasic((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding) object, fieldId);
      case 1 :
        return onChangeIncPersonalInfoAddress((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewPersonalInfoBasic(LayoutEditPersonalInfoBasicBinding ViewPersonalInfoBasic, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; other field ids leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeIncPersonalInfoAddress(LayoutEditPersonalInfoAddressBinding IncPersonalInfoAddress, int fieldId) {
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
      // Cleared before the children run, so a change reported during their execution sets a fresh
      // bit rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewPersonalInfoBasic);
    executeBindingsOn(incPersonalInfoAddress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
