/*
 * Connects the action bar layout to the fields of its parent class and keeps the included
 * user-name binding in step with the ActionBarView variable through a small set of dirty bits. The
 * constructor maps the view tree into an 11-slot array using sIncludes and sViewsWithIds, hands
 * the slots to the parent, then marks everything dirty. Setting the variable, or a change reported
 * by the included binding, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits, pushes the variable into the included binding, then runs that
 * binding's pending work. mDirtyFlags is only read or written while holding the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public class EmLayoutActionBarBindingImpl extends EmLayoutActionBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the container holding the include, slot 2 the included binding,
    // and slots 3 to 10 the views listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The view in slot 1 holds one include of layout_actionbar_username, and its binding object is
    // stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_username"},
            new int[] {2},
            new int[] {R.layout.layout_actionbar_username});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clActionBar, 3);
    sViewsWithIds.put(R.id.imgActionBack, 4);
    sViewsWithIds.put(R.id.imgAvatar, 5);
    sViewsWithIds.put(R.id.rlBellLayout, 6);
    sViewsWithIds.put(R.id.imgActionBell, 7);
    sViewsWithIds.put(R.id.txtDot, 8);
    sViewsWithIds.put(R.id.hsvActionBarTitle, 9);
    sViewsWithIds.put(R.id.txtTitle, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 tracks the included binding, 0x2 the action bar variable and 0x4 a full refresh;
   * starting at -1 leaves every bit set until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public EmLayoutActionBarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EmLayoutActionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field id 0, which onFieldChange routes to the
    // included binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.HorizontalScrollView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.zaldevex.residentportal.databinding.LayoutActionbarUsernameBinding) bindings[2]
        );
    this.llImageContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This makes this binding the container of viewUserName, so rebind requests from that child
    // are handled through this binding.
    setContainedBinding(this.viewUserName);
    setRootTag(root);
    // This schedules the first pass, so the variable is pushed to the included binding even while
    // it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but that still passes the 0x6 test in executeBindings, so a full
        // refresh always re-sends the variable.
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    viewUserName.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the included one still has dirty bits.
    if (viewUserName.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the id used for actionbarBinder, the same number passed to notifyPropertyChanged;
    // any other id returns false and the value is ignored.
    if (3 == variableId) {
      setActionbarBinder((com.zaldevex.residentportal.common.components.ActionBarView) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionbarBinder(@Nullable ActionBarView ActionbarBinder) {
    // The field is set before the bit, so a pass that sees the bit reads the new value.
    this.mActionbarBinder = ActionbarBinder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 3 on this binding are told of the change before the rebind runs.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the included layout uses the same lifecycle as this one.
    viewUserName.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewUserName((com.zaldevex.residentportal.databinding.LayoutActionbarUsernameBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewUserName(LayoutActionbarUsernameBinding ViewUserName, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; other field ids change nothing and return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a change that arrives during the
      // pass sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.common.components.ActionBarView actionbarBinder = mActionbarBinder;

    // 0x6 covers the variable bit and the full-refresh bit, so a change in the included binding
    // alone (0x1) skips this push. For example, after invalidateAll the flags are 0x4, and 0x4 &
    // 0x6 = 0x4, so the push runs.
    if ((dirtyFlags & 0x6L) != 0) {

        this.viewUserName.setActionbarBinder(actionbarBinder);
    }
    // This runs on every pass whatever bits were set, so the included binding always applies its
    // own pending changes.
    executeBindingsOn(viewUserName);
  }
  /* flag mapping
      flag 0 (0x1L): viewUserName
      flag 1 (0x2L): actionbarBinder
      flag 2 (0x4L): null
    flag mapping end*/
}
