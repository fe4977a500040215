/*
 * Concrete binding for fragment_events that locates its views once and has no variables or
 * expressions to bind. mapBindings walks the inflated tree into an eight-slot array, with the root
 * in slot 0 and the ids in sViewsWithIds in slots 1 to 7. The private constructor casts each slot
 * into the base class's view fields. The dirty-flag methods only keep the rebind cycle consistent:
 * executeBindings clears the flag and updates no view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentEventsBindingImpl extends FragmentEventsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each slot number must match the bindings index used in the private constructor. For example,
    // R.id.rvEventFragment goes to slot 5, which is cast to RecyclerView.
    sViewsWithIds.put(R.id.nsvErrorLabel, 1);
    sViewsWithIds.put(R.id.txtCustomTextEvent, 2);
    sViewsWithIds.put(R.id.txtDividerEvent, 3);
    sViewsWithIds.put(R.id.incErrorBannerEvent, 4);
    sViewsWithIds.put(R.id.rvEventFragment, 5);
    sViewsWithIds.put(R.id.txtNoEventsFound, 6);
    sViewsWithIds.put(R.id.flEventsFragment, 7);
  }

  public FragmentEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[7]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
        );
    // Clears the root's tag after mapping, and setRootTag then ties this binding to the root view.
    this.clEventFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value instead of ORing into it, so after construction
        // only bit 0x1 is pending until the first executeBindings.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
