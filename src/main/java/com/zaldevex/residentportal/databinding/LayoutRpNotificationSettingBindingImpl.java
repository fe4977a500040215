/*
 * Concrete binding for the notification setting layout: the constructor finds its views, stores
 * them in the base class fields, and leaves a single dirty flag as the only state. With no
 * variables or expressions to apply, invalidateAll sets that flag and executeBindings only clears
 * it. So hasPendingBindings reports true between the two calls and false after each pass.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutRpNotificationSettingBindingImpl extends LayoutRpNotificationSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The seven id-mapped views fill slots 1 to 7; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gdlRight, 1);
    sViewsWithIds.put(R.id.gdlLeft, 2);
    sViewsWithIds.put(R.id.gdHalf, 3);
    sViewsWithIds.put(R.id.txtWithSwitchId, 4);
    sViewsWithIds.put(R.id.incGenericBannerView, 5);
    sViewsWithIds.put(R.id.rvNotificationSetting, 6);
    sViewsWithIds.put(R.id.tvLearnMoreDiscription, 7);
  }

  public LayoutRpNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutRpNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's argument order, e.g. bindings[3] is gdHalf and
    // bindings[1] is gdlRight.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
        , (com.zaldevex.residentportal.common.components.RPTextWithSwitch) bindings[4]
        );
    this.clNotificationSetting.setTag(null);
    // Links the root view back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id, as this binding declares no variable to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, matching the local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to apply, clearing the flag is the whole pass and marks the binding as up to
      // date.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
