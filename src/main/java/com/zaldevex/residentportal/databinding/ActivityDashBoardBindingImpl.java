/*
 * Concrete dashboard binding that wires in one included layout: the hamburger body inside the left
 * drawer. The constructor maps views and the include, registers the child binding, tags the root
 * and invalidates. After that, invalidation, pending checks and the lifecycle owner are forwarded
 * to the child, and executeBindings runs the child's bindings after clearing this binding's own
 * flags. Flag 0 marks a change reported by the child; flag 1 marks a full invalidation.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ActivityDashBoardBindingImpl extends ActivityDashBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total. setIncludes says the view in slot 1 (leftDrawer) contains
    // layout_hamburger_body, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_hamburger_body"},
        new int[] {2},
        new int[] { com.zaldevex.residentportal.R.layout.layout_hamburger_body});
    // These views have ids but no expressions and fill slots 3 to 6; slot 0 is the root
    // DrawerLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRootLayout, 3);
    sViewsWithIds.put(R.id.flMainDashboard, 4);
    sViewsWithIds.put(R.id.bottomNavigationView, 5);
    sViewsWithIds.put(R.id.fabPulseFeedback, 6);
  }
  private long mDirtyFlags = -1L;

  public ActivityDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. The included binding is local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.zaldevex.residentportal.common.components.AccessibleBottomNavigationView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (com.zaldevex.residentportal.databinding.LayoutHamburgerBodyBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Clears the marker tags that mapBindings used to locate the root and the include host.
    this.drawerLayout.setTag(null);
    // Registers the included binding as a child, so the child's rebind requests are routed through
    // this binding.
    setContainedBinding(this.incHamburgerBody);
    this.leftDrawer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the full-invalidation flag. The child is invalidated as well, so both
        // rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    incHamburgerBody.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child can have work pending even when this binding's own flags are clear.
    if (incHamburgerBody.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes the same lifecycle as this binding.
    incHamburgerBody.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncHamburgerBody((com.zaldevex.residentportal.databinding.LayoutHamburgerBodyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncHamburgerBody(com.zaldevex.residentportal.databinding.LayoutHamburgerBodyBinding IncHamburgerBody, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Flag 0 records that the included binding reported a change with field id 0; other
            // field ids fall through and return false.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared under the lock before the child runs, so a change that arrives during the
    // child's pass sets a fresh bit instead of being wiped.
    executeBindingsOn(incHamburgerBody);
  }
  /* flag mapping
      flag 0 (0x1L): incHamburgerBody
      flag 1 (0x2L): null
    flag mapping end*/
}
