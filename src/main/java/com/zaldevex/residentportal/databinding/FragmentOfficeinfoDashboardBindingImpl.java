/*
 * Binds the dashboard layout and routes clicks on the call button to the bound fragment. The
 * constructor maps the views into an eight-slot array, creates one click listener with source id
 * 1, and invalidates everything; the next executeBindings attaches that listener to
 * btnCallProperty. Two dirty bits are kept: 0x2 from invalidateAll, which triggers attaching the
 * listener, and 0x1 from setMBinder. setMBinder only notifies observers and requests a rebind,
 * because the listener reads mMBinder at click time.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentOfficeinfoDashboardBindingImpl extends FragmentOfficeinfoDashboardBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers for views looked up by id. btnCallProperty has no entry here yet lands in slot
    // 1, and the root in slot 0; both are found through the tags the layout gives them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gdlLeft, 2);
    sViewsWithIds.put(R.id.gdlRight, 3);
    sViewsWithIds.put(R.id.actionBarOfficeHourDashboardFragment, 4);
    sViewsWithIds.put(R.id.customTablayoutView, 5);
    sViewsWithIds.put(R.id.viewGradient, 6);
    sViewsWithIds.put(R.id.vpOfficeInfoDashboard, 7);
  }
  /**
   * A single listener instance, reused across rebinds, whose clicks come back to
   * _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback194;

  public FragmentOfficeinfoDashboardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentOfficeinfoDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.view.View) bindings[6]
        , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[7]
        );
    // Clears the lookup tags on the two tagged views once they have been mapped.
    this.btnCallProperty.setTag(null);
    this.clInspectionDashboardFragment.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the listener exists when the rebind that invalidateAll
    // requests attaches it.
    mCallback194 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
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
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment MBinder) {
    this.mMBinder = MBinder;
    // Sets bit 0x1 under the lock, so hasPendingBindings reports true until executeBindings runs.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots the flags and zeroes them under the lock, so a change made during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment mBinder = mMBinder;

    // Only a full invalidation attaches the listener. After setMBinder alone the flags are 0x1,
    // and 0x1 & 0x2 is 0, so this step is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnCallProperty.setOnClickListener(mCallback194);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean mBinderJavaLangObjectNull = false;
    // Reads mMBinder once into a local so the null check and the call see the same reference;
    // sourceId is not inspected because only one callback exists.
    com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment mBinder = mMBinder;

    mBinderJavaLangObjectNull = (mBinder) != (null);
    // A click before any fragment is bound, or after the binder is set to null, does nothing.
    if (mBinderJavaLangObjectNull) {
      mBinder.onCallPropertyClicked();
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
