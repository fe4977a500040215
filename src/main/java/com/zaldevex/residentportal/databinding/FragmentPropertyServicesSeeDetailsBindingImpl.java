/*
 * Connects the property-service details layout to its view fields without any data expressions. A
 * static table maps each view id to a slot in the bindings array, and the private constructor
 * casts those slots into the superclass fields. Construction maps 18 slots, tags the root, then
 * calls invalidateAll, which sets the single flag and schedules a rebind. executeBindings only
 * clears that flag, because there is nothing to write to the views. No variables are stored and no
 * observed fields exist.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPropertyServicesSeeDetailsBindingImpl extends FragmentPropertyServicesSeeDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included through binding, so there is no include table to pass to
        // mapBindings.
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array; slot 0 holds the
        // root, so the ids use slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView2, 2);
        sViewsWithIds.put(R.id.clInnerPropertyServicesSeeDetails, 3);
        sViewsWithIds.put(R.id.incErrorBanner, 4);
        sViewsWithIds.put(R.id.imgDetailsScreen, 5);
        sViewsWithIds.put(R.id.txtServiceName, 6);
        sViewsWithIds.put(R.id.llAmount, 7);
        sViewsWithIds.put(R.id.txtReservationRate, 8);
        sViewsWithIds.put(R.id.rvPropertySeeDetailsRates, 9);
        sViewsWithIds.put(R.id.barrierHorizantal, 10);
        sViewsWithIds.put(R.id.txtServiceFrequency, 11);
        sViewsWithIds.put(R.id.txtServiceDescription, 12);
        sViewsWithIds.put(R.id.txtReservationNote, 13);
        sViewsWithIds.put(R.id.btnAddService, 14);
        sViewsWithIds.put(R.id.btnUpdateService, 15);
        sViewsWithIds.put(R.id.btnScheduledService, 16);
        sViewsWithIds.put(R.id.flPropertyServicesSeeDetails, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPropertyServicesSeeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an 18-element array; the count must
        // exceed the highest slot in sViewsWithIds (17) or that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyServicesSeeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; assigning it rather than or-ing it also
                // drops the other bits of the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the first
            // executeBindings.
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no bound expressions there are no view setters to call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
