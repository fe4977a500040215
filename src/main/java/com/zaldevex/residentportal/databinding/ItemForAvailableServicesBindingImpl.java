/*
 * Binds the available-services item layout, which has views but no data expressions. The public
 * constructor lets mapBindings collect the root into slot 0 and the eight views with ids into
 * slots 1 to 8. The private constructor then casts each slot to its type for the superclass, keeps
 * the root privately, clears the root's tag and attaches this binding to the root. A single dirty
 * bit drives the rest: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class ItemForAvailableServicesBindingImpl extends ItemForAvailableServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot, and the highest slot is 8, which is why mapBindings is asked for 9
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPropertyServicesImage, 1);
        sViewsWithIds.put(R.id.hsvPropertyServicesTitle, 2);
        sViewsWithIds.put(R.id.txtPropertyServicesTitle, 3);
        sViewsWithIds.put(R.id.hsvPropertyServicesPrice, 4);
        sViewsWithIds.put(R.id.txtPropertyServicesPrice, 5);
        sViewsWithIds.put(R.id.llDescriptionContainer, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
        sViewsWithIds.put(R.id.btnPropertyServicesSeeDetails, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemForAvailableServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemForAvailableServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseButtonView) bindings[8]
            , (HorizontalScrollView) bindings[4]
            , (HorizontalScrollView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextViewBlackPrimary) bindings[7]
            , (TextViewBlackPrimary) bindings[5]
            , (TextViewBlackPrimary) bindings[3]
            );
        // The root has no field in the abstract class, so it is held here as mboundView0 and cast
        // from slot 0; a root of another type would fail this cast.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so 0x1 marks the whole layout dirty. It also replaces the
                // all-ones starting value of the flag field when the constructor calls this.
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

    /**
     * The value is stored nowhere, and every call returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
