/*
 * Concrete binding for the address child layout: it resolves seven view slots and stores an
 * AddressChildFragment, with no expressions to evaluate. The constructor maps the root into slots
 * 0 to 6 and calls invalidateAll. executeBindings then only clears mDirtyFlags, so the stored
 * fragment never reaches any view through this class.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.officeinfo.view.phone.AddressChildFragment;

public class FragmentAddressChildBindingImpl extends FragmentAddressChildBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 are views found by id. Slot 0 is the root ConstraintLayout, which is located
    // separately and has its tag cleared in the constructor.
    sViewsWithIds.put(R.id.gdlLeft, 1);
    sViewsWithIds.put(R.id.gdlRight, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
    sViewsWithIds.put(R.id.txtCustomText, 4);
    sViewsWithIds.put(R.id.txtNoAddressHours, 5);
    sViewsWithIds.put(R.id.flLoaderContainer, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentAddressChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 slots are the root plus the six id-mapped entries above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAddressChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[6], (Guideline) bindings[1], (Guideline) bindings[2], (LinearLayout) bindings[3], (TextViewWhitePrimary) bindings[4], (TextViewBlackPrimary) bindings[5]);
    this.clRootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind as pending, and hasPendingBindings stays true until
        // executeBindings sets the flags to zero.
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
    // Only id 45 is routed to setMBinder; every other id returns false and stores nothing.
    if (45 == variableId) {
      setMBinder((AddressChildFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable AddressChildFragment MBinder) {
    // Only stores the reference, with no dirty bit, notification or rebind request, because
    // nothing in this class reads the fragment.
    this.mMBinder = MBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flags under the lock is the only effect, and
    // hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
