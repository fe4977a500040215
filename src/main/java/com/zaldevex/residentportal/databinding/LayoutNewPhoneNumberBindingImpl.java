/*
 * Implements the phone number binding for layout_new_phone_number. The constructor maps the tree
 * into nine slots, passes slots 1 to 8 to the base class and keeps slot 0 as the root
 * ConstraintLayout. setVariable routes id 69 to setPhoneNumberBinder, which stores the reference
 * for the base getter. executeBindings reads no variable and updates no view; it only resets the
 * dirty flags under the lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutNewPhoneNumberBindingImpl extends LayoutNewPhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings indexes cast in the private constructor, from
    // clPhoneNumber at 1 to vDivider at 8.
    sViewsWithIds.put(R.id.clPhoneNumber, 1);
    sViewsWithIds.put(R.id.edtCountryCode, 2);
    sViewsWithIds.put(R.id.edtPhoneNumber, 3);
    sViewsWithIds.put(R.id.llDisableView, 4);
    sViewsWithIds.put(R.id.txtOptionalPhoneNumber, 5);
    sViewsWithIds.put(R.id.txtPhoneNumberAddressLabel, 6);
    sViewsWithIds.put(R.id.txtPhoneNumberBaseError, 7);
    sViewsWithIds.put(R.id.vDivider, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * -1L sets every bit, so pending bindings are reported until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutNewPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutNewPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.zaldevex.residentportal.common.components.PhoneCountryCodeEditText) bindings[2]
        , (com.zaldevex.residentportal.common.components.PhoneNumberPatternedEditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2L rather than 0x1L; any nonzero value still makes hasPendingBindings return
        // true.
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
    // Only id 69 is accepted. For example, setVariable(69, x) stores x and returns true, while
    // setVariable(70, x) returns false and leaves the current binder unchanged. An object of
    // another type under id 69 throws at the cast.
    if (69 == variableId) {
      setPhoneNumberBinder((com.zaldevex.residentportal.common.components.zoomImageview.NewPhoneNumberPatternedEditText) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoneNumberBinder(@Nullable com.zaldevex.residentportal.common.components.zoomImageview.NewPhoneNumberPatternedEditText PhoneNumberBinder) {
    // Assigns the field only; no dirty bit is set and no rebind is requested here.
    this.mPhoneNumberBinder = PhoneNumberBinder;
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
