/*
 * Connects the apartment settings layout's three views to FragmentMyApartmentBinding and accepts
 * its one view-model variable. mapBindings fills a three-slot array, and the constructor casts
 * each slot into a superclass field. setVariable routes id 47 to the view-model setter. Rebinding
 * only flips a dirty-flag word under the instance lock, and executeBindings clears that word
 * without touching the views or the stored view model.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.myapartment.viewmodel.MyApartmentListViewModel;

public class FragmentMyApartmentBindingImpl extends FragmentMyApartmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root takes slot 0, the action bar slot 1 and the list slot 2, which matches the 3 given
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarView, 1);
    sViewsWithIds.put(R.id.rvSettingsMenu, 2);
  }

  public FragmentMyApartmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMyApartmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The root is reached through clRootSettingsList. Clearing its tag and then calling setRootTag
    // ties this binding to root.
    this.clRootSettingsList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks pending work, because hasPendingBindings tests only for nonzero
        // and executeBindings resets the word to 0.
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
    // Only id 47 is handled. For example, setVariable(47, vm) stores vm and returns true, while
    // any other id returns false and changes nothing.
    if (47 == variableId) {
      // Passing a variable of another type under this id throws ClassCastException from this cast.
      setMMyApartmentViewModel((com.zaldevex.residentportal.modules.myapartment.viewmodel.MyApartmentListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMMyApartmentViewModel(@Nullable MyApartmentListViewModel MMyApartmentViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mMMyApartmentViewModel = MMyApartmentViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
