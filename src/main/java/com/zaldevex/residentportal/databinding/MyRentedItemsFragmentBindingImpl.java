/*
 * Concrete binding for my_rented_items_fragment that resolves its six views once by id and hands
 * them to the parent constructor. It tracks whether a rebind is pending with one dirty-flag word.
 * No variables or observable fields are bound, so executeBindings only clears that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public class MyRentedItemsFragmentBindingImpl extends MyRentedItemsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills, with slot 0
    // taken by the root. For example, R.id.txtCustomText lands in bindings[2], which the private
    // constructor casts to TextViewWhitePrimary and passes as txtCustomText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewErrorBanner, 1);
    sViewsWithIds.put(R.id.txtCustomText, 2);
    sViewsWithIds.put(R.id.rvMyRentedItemsList, 3);
    sViewsWithIds.put(R.id.txtNoMyRentedItems, 4);
    sViewsWithIds.put(R.id.flLoaderContainerMyRentableItems, 5);
  }

  public MyRentedItemsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 sizes the array to slots 0 through 5, so it must exceed the largest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MyRentedItemsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextViewWhitePrimary) bindings[2]
        , (TextViewWhitePrimary) bindings[4]
        , (ErrorBannerView) bindings[1]
        );
    this.clRootContainer.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings pass, so hasPendingBindings
    // reports true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on this keeps the flag write consistent with hasPendingBindings and
    // executeBindings, which read and reset it under the same lock.
    synchronized(this) {
        mDirtyFlags = 1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
