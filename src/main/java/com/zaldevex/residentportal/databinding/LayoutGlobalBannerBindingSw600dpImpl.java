/*
 * Binds the global banner layout's root, inner linear layout and two image views, and accepts a
 * login fragment as its only variable. The constructor maps the view tree into a four-slot array
 * and passes the views to the base class by index. It then requests a full rebind, which here only
 * clears the dirty flags. Storing the fragment sets no dirty bit, so it triggers no view update.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutGlobalBannerBindingSw600dpImpl extends LayoutGlobalBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 must line up with the casts in the private constructor; slot 0 is reserved for
    // the root RelativeLayout.
    sViewsWithIds.put(R.id.llLayout, 1);
    sViewsWithIds.put(R.id.imgResidentPortalIcon, 2);
    sViewsWithIds.put(R.id.imgCreditCard, 3);
  }

  private long mDirtyFlags = -1L;

  public LayoutGlobalBannerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutGlobalBannerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.rlBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, and any non-zero value makes hasPendingBindings return true
        // until executeBindings resets it to 0.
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
    // 44 is the generated BR id of loginBinder
    if (44 == variableId) {
      setLoginBinder((com.zaldevex.residentportal.modules.login.view.LoginFragment) variable);
    }
    else {
      // Any other id returns false, which tells the caller that this layout does not hold that
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginBinder(
      @Nullable com.zaldevex.residentportal.modules.login.view.LoginFragment loginBinder) {
    this.mLoginBinder = loginBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
