/*
 * Builds the personal information binding, including a nested binding for the included user detail
 * layout. mapBindings uses sIncludes to create that nested binding in slot 1 and sViewsWithIds to
 * place five views in slots 2 to 6, with the root in slot 0. The constructor then registers the
 * include as a child and invalidates both. Invalidation, pending checks, the lifecycle owner and
 * binding passes are all forwarded to incUserDetail. A change the include reports through
 * onFieldChange sets bit 0x1, so the parent rebinds too.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPersonalInformationBindingImpl extends LayoutPersonalInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots; the entry for slot 0 says the root holds one include, layout_user_detail, bound
    // into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_user_detail"},
        new int[] {1},
        new int[] {com.zaldevex.residentportal.R.layout.layout_user_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtCurrentAddress, 2);
    sViewsWithIds.put(R.id.txtEmailId, 3);
    sViewsWithIds.put(R.id.txtName, 4);
    sViewsWithIds.put(R.id.txtUpdatePassword, 5);
    sViewsWithIds.put(R.id.viewErrorBanner, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 leaves one watched field, index 0, which onFieldChange maps to
    // incUserDetail.
    super(bindingComponent, root, 1
        , (com.zaldevex.residentportal.databinding.LayoutUserDetailBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the include's parent, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.incUserDetail);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the include too means one call marks both levels dirty; hasPendingBindings
    // checks both levels the same way.
    incUserDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (incUserDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (68 == variableId) {
      setPersonalInfoViewBinder((com.zaldevex.residentportal.common.components.PersonalInfoView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPersonalInfoViewBinder(@Nullable com.zaldevex.residentportal.common.components.PersonalInfoView PersonalInfoViewBinder) {
    this.mPersonalInfoViewBinder = PersonalInfoViewBinder;
    // The included user details take the same binder, which their edit icon calls.
    incUserDetail.setPersonalInfoViewBinder(PersonalInfoViewBinder);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner so any live data it observes follows the same lifecycle.
    incUserDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncUserDetail((com.zaldevex.residentportal.databinding.LayoutUserDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncUserDetail(com.zaldevex.residentportal.databinding.LayoutUserDetailBinding IncUserDetail, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 is a change to the include as a whole; any other id returns false and
            // leaves the flags untouched.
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
        // Flags are cleared before the include runs, so a change reported during the pass sets a
        // bit again instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(incUserDetail);
  }
}
