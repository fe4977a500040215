/*
 * Concrete binding for the office-hours child layout. It maps the inflated views into a five-slot
 * array, hands them to the parent constructor, and tracks pending work in one dirty-flag word. The
 * layout binds no expressions, so executeBindings only clears the flags, and setMBinder only
 * stores the reference without requesting a rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentOfficehoursChildBindingImpl extends FragmentOfficehoursChildBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for the
   * root; for example R.id.llContainer goes to slot 2 and reaches the constructor as bindings[2],
   * the LinearLayout.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txtCustomText, 1);
    sViewsWithIds.put(R.id.llContainer, 2);
    sViewsWithIds.put(R.id.txtNoOfficeHours, 3);
    sViewsWithIds.put(R.id.flLoaderContainer, 4);
  }

  public FragmentOfficehoursChildBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOfficehoursChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the lookup tag the layout put on the root; setRootTag then records this binding on
    // the root view.
    this.clRootContainer.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with a single bit and schedules the first pass.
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
    // Only variable id 45 is accepted, and it maps to mBinder; any other id is left unset and
    // reported as false so the caller knows it was not consumed.
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeHoursChildFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeHoursChildFragment MBinder) {
    this.mMBinder = MBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll overwrites it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
