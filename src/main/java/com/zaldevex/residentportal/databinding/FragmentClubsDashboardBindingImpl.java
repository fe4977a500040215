/*
 * Connects the views of the clubs dashboard layout to the fields of FragmentClubsDashboardBinding
 * and records whether a rebind is pending. mapBindings places each view listed in sViewsWithIds,
 * plus the root, into an eight-slot array in one pass. The private constructor then casts each
 * slot into the superclass. With no variables or observed fields, the other methods only manage
 * mDirtyFlags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentClubsDashboardBindingImpl extends FragmentClubsDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 7 come from this map; slot 0 is the root, kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarClubsDashboard, 1);
        sViewsWithIds.put(R.id.customTablayoutView, 2);
        sViewsWithIds.put(R.id.txtFilterCommentFeed, 3);
        sViewsWithIds.put(R.id.viewGradient, 4);
        sViewsWithIds.put(R.id.btnAddClub, 5);
        sViewsWithIds.put(R.id.vpClubsDashboard, 6);
        sViewsWithIds.put(R.id.flLoaderClubsDashboard, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClubsDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is seven mapped ids plus the root; the size must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClubsDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each slot is cast by its mapped id, for example btnAddClub maps to 5,
        // so bindings[5] becomes the BaseButtonView argument; a type that differs in the layout
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears the flags.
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
        // There are no variables, so this returns true for any id without keeping the value.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
