/*
 * Concrete login-screen binding that embeds the autologin layout as incBannerView and holds a
 * LoginActivity reference, set through variable id 43. The constructor maps views and the include,
 * registers the child, tags the root and invalidates. After that, invalidation, pending checks and
 * the lifecycle owner are forwarded to the child, and executeBindings runs the child's bindings
 * once this binding's flags are cleared.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root ConstraintLayout in slot 0 includes layout_autologin, whose binding
    // fills slot 1, and flFragmentHost takes slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_autologin"},
        new int[] {1},
        new int[] { com.zaldevex.residentportal.R.layout.layout_autologin});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flFragmentHost, 2);
  }
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the included binding, which case 0 in onFieldChange matches.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (com.zaldevex.residentportal.databinding.LayoutAutologinBinding) bindings[1]
        );
    // Clears the marker tag that mapBindings used to locate the root.
    this.clLoginActivityContainer.setTag(null);
    // Makes the banner binding a child, so its rebind requests pass through this binding.
    setContainedBinding(incBannerView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, set for a full invalidation, which leaves flags 0 and 1 clear until a
        // change arrives.
        mDirtyFlags = 0x4L;
    }
    incBannerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included banner can have pending work even when this binding's flags are zero.
    if (incBannerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is accepted; any other id is not stored and returns false.
    if (43 == variableId) {
      setLoginActivityBinder((com.zaldevex.residentportal.modules.login.view.LoginActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginActivityBinder(@Nullable com.zaldevex.residentportal.modules.login.view.LoginActivity LoginActivityBinder) {
    // Stores the reference without setting a dirty flag or calling requestRebind.
    this.mLoginActivityBinder = LoginActivityBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner down to the included banner.
    incBannerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutAutologinBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutAutologinBinding IncBannerView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0 records a change that the included banner reported for field id 0; other field
            // ids return false.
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
    // Runs the child's pending bindings after this binding's flags have been reset.
    executeBindingsOn(incBannerView);
  }
}
