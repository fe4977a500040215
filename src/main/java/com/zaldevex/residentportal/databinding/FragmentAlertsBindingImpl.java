/*
 * Concrete alerts binding that looks up the layout's views by id, fills the superclass fields and
 * tracks pending rebinds in a lock-guarded dirty-flag word. The only variable it accepts is the
 * AlertsFragment binder, which it stores without changing the flags. executeBindings has no
 * expressions to apply, so it only clears the flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAlertsBindingImpl extends FragmentAlertsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8; slot 0 is the root, which becomes clAlertsRoot.
        sViewsWithIds.put(R.id.clAlerts, 1);
        sViewsWithIds.put(R.id.viewErrorBanner, 2);
        sViewsWithIds.put(R.id.itemSearchAndDelete, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.successBanner, 5);
        sViewsWithIds.put(R.id.rvAlerts, 6);
        sViewsWithIds.put(R.id.txtNoAlertsFound, 7);
        sViewsWithIds.put(R.id.flAlerts, 8);
    }

    public FragmentAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, made up of the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 1 becomes clAlerts and slot 8
        // becomes flAlerts; reordering either list pairs fields with the wrong views and types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.ItemSearchAndDelete) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.SuccessBannerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (android.view.View) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            );
        this.clAlertsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. The field starts at all ones, and this call from the
                // constructor narrows it to 0x2, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Any other id returns false; an object of the wrong type passed under id 45 fails the
        // cast with a ClassCastException.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.messages.phone.view.AlertsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.messages.phone.view.AlertsFragment Binder) {
        // Only stores the reference; mDirtyFlags is unchanged and no rebind is requested.
        this.mMBinder = Binder;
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
