/*
 * Concrete binding for the list-child amenities layout. The constructor collects seven views into
 * slots, hands them to the parent in its parameter order, tags the root and schedules a first
 * bind. The fragment variable is stored on request, but no view reads it, so running the bindings
 * just clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings read or write
 * that flag only under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentReservableAmenitiesListChildBindingImpl extends FragmentReservableAmenitiesListChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6, and the root takes slot 0 without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewErrorBanner, 1);
        sViewsWithIds.put(R.id.nsvCustomLabel, 2);
        sViewsWithIds.put(R.id.txtCustomText, 3);
        sViewsWithIds.put(R.id.rvReservableAmenitiesList, 4);
        sViewsWithIds.put(R.id.txtNoAmenities, 5);
        sViewsWithIds.put(R.id.flLoaderContainerReservableAmenities, 6);
    }

    public FragmentReservableAmenitiesListChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the highest slot (6) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReservableAmenitiesListChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, bindings[6]
        // goes second as the FrameLayout and bindings[1] goes last as the ErrorBannerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            );
        // Clears the root's plain tag. setRootTag then links this binding to the root view so it
        // can be looked up from that view.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending until executeBindings resets it.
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
        // Returns true and stores the value only for id 45; any other id returns false and changes
        // nothing. A non-null value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 45 is the generated id of the mBinder variable
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesListChildFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesListChildFragment MBinder) {
        // Only stores the reference. No flag is set and no rebind is requested, so this call
        // refreshes no views.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the fragment, so resetting the flag completes the bind and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
