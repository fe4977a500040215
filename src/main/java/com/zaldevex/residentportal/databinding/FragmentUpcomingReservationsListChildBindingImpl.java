/*
 * Concrete binding for the upcoming reservations list layout. It maps eight view ids to array
 * slots and passes those views to the parent constructor, keeping the root FrameLayout for itself.
 * It accepts one variable through setVariable and stores it in mMBinder without scheduling a
 * rebind. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock, and it is only ever set to one bit or cleared.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentUpcomingReservationsListChildBindingImpl extends FragmentUpcomingReservationsListChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots; slot 0 is kept for the root, so the ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRootContainer, 1);
        sViewsWithIds.put(R.id.viewErrorBanner, 2);
        sViewsWithIds.put(R.id.nsvCustomLabel, 3);
        sViewsWithIds.put(R.id.txtCustomText, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rvUpcomingReservationsList, 6);
        sViewsWithIds.put(R.id.txtNoAmenities, 7);
        sViewsWithIds.put(R.id.flLoaderContainerUpcomingReservation, 8);
    }
    /**
     * The root FrameLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUpcomingReservationsListChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingReservationsListChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match its put call; for example, viewErrorBanner was put at 2, so
        // bindings[2] becomes the ErrorBannerView argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that inflation left on the root so that setRootTag can record this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 rather than bit 0; hasPendingBindings treats any non-zero value as
                // pending.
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
        // Only variable id 45 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (45 == variableId) {
            // A value of any other type fails here with ClassCastException.
            setMBinder((com.zaldevex.residentportal.modules.reservableamenties.view.UpcomingReservationsListChildFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.reservableamenties.view.UpcomingReservationsListChildFragment MBinder) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so nothing in the
        // layout reacts to the change.
        this.mMBinder = MBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
