/*
 * Concrete all-amenity child binding that maps the layout's views to array slots, casts them into
 * the superclass fields and keeps a lock-guarded dirty-flag word. It has no variables or
 * observable fields, so executeBindings only clears the flags and setVariable stores nothing.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAllAmenityChildBindingImpl extends FragmentAllAmenityChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7; slot 0 is the root, which is later passed as
        // clRootAllAmenityChild.
        sViewsWithIds.put(R.id.errorBannerAllAmenityChild, 1);
        sViewsWithIds.put(R.id.nsvAllAmenityChild, 2);
        sViewsWithIds.put(R.id.clChildAllAmenity, 3);
        sViewsWithIds.put(R.id.txtCustomTextAllAmenityChild, 4);
        sViewsWithIds.put(R.id.rvAllAmenityChild, 5);
        sViewsWithIds.put(R.id.txtNoAmenityAllAmenityChild, 6);
        sViewsWithIds.put(R.id.flLoaderAllAmenityChild, 7);
    }

    public FragmentAllAmenityChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, made up of seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllAmenityChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order; for example, slot 3 becomes
        // clChildAllAmenity and slot 0 becomes the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[6]
            );
        this.clRootAllAmenityChild.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until executeBindings
                // resets the word to 0.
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
        // No variables exist here; the method stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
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
