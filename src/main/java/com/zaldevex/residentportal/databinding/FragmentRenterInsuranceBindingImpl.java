/*
 * Implements the renter insurance binding for a layout that has view ids but no variables or
 * binding expressions. Construction walks the inflated tree once with mapBindings, puts each view
 * into the slot chosen by sViewsWithIds, and passes the slots to the parent constructor in its
 * parameter order. The only mutable state is mDirtyFlags: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view, so hasPendingBindings turns
 * false after the first scheduled pass.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRenterInsuranceBindingImpl extends FragmentRenterInsuranceBinding {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abViewInsuranceDashboard, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 2);
        sViewsWithIds.put(R.id.txtRentersInsurance, 3);
        sViewsWithIds.put(R.id.btnAddPolicyRentersInsurance, 4);
        sViewsWithIds.put(R.id.hbPolicyBanner, 5);
        sViewsWithIds.put(R.id.cTLVRentersInsurance, 6);
        sViewsWithIds.put(R.id.amexBrandingBanner, 7);
        sViewsWithIds.put(R.id.vpRentersInsurance, 8);
        sViewsWithIds.put(R.id.flRentersInsuranceDashboard, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRenterInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine mapped ids at 1 to 9; mapping an id to a slot
        // above 9 would also require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRenterInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must agree with sViewsWithIds, for example the ActionBarView is taken from
        // slot 1 because its id is mapped to 1.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.homebody.HomebodyPolicyBanner) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (android.view.View) bindings[2]
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so a later lookup
        // from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 is the only bit used, since there is
                // nothing else to track.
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
        // The layout declares no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; no view is updated because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
