/*
 * Binds the auto-payments dashboard layout to typed view fields, one included tab-layout binding
 * and one variable, a NewAutoPaymentDashboardFragment, which is passed down to the included
 * binding. The static tables tell mapBindings which of five array slots each view goes into, and
 * the constructor casts those slots into the superclass fields. Setting the variable,
 * invalidating, or a change reported by the included binding sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, forwards
 * the fragment when needed, and then flushes the included binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNewAutoPaymentsDashboardBindingImpl extends FragmentNewAutoPaymentsDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same five slots passed to mapBindings. The include entry says the view in
        // slot 0 (the root ConstraintLayout) contains the include tagged
        // include_new_auto_payment_tablayout, and that its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_new_auto_payment_tablayout"},
            new int[] {1},
            new int[] {R.layout.include_new_auto_payment_tablayout});
        // Views found by id are mapped to fixed slots: the action bar to 2, installment charges to
        // 3 and estimated charges to 4. These numbers must match the bindings[] indexes cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 2);
        sViewsWithIds.put(R.id.viewInatallmentCharges, 3);
        sViewsWithIds.put(R.id.viewEstimatedCharges, 4);
    }

    public FragmentNewAutoPaymentsDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an Object[5], one entry per slot numbered 0 to
        // 4 in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewAutoPaymentsDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, observed as local field 0 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.databinding.IncludeNewAutoPaymentTablayoutBinding) bindings[1]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[4]
            , (com.zaldevex.residentportal.common.components.InstallmentPaymentView) bindings[3]
            );
        this.clRootLayout.setTag(null);
        // Registers the included binding as a child of this one, so the parent's invalidate,
        // lifecycle and execute calls below can drive it.
        setContainedBinding(this.incNewAutoPaymentDashboardViews);
        setRootTag(root);
        // Starts with the all-bits flag set, so the first executeBindings forwards the fragment to
        // the include even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 means everything is
                // dirty. The child is invalidated next so both bindings rebuild together.
                mDirtyFlags = 0x4L;
        }
        incNewAutoPaymentDashboardViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own bits or the include's pending bindings.
            // Only the flag read needs the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNewAutoPaymentDashboardViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id for the binders variable, the same id later passed to
        // notifyPropertyChanged. Any other id returns false to show the variable does not belong
        // to this layout.
        if (60 == variableId) {
            setNewAutoPaymentsDashboardTabletBinders((com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAutoPaymentsDashboardTabletBinders(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment NewAutoPaymentsDashboardTabletBinders) {
        this.mNewAutoPaymentsDashboardTabletBinders = NewAutoPaymentsDashboardTabletBinders;
        synchronized(this) {
            // Bit 0x2 marks the fragment variable as changed. The field is written before the bit
            // so executeBindings reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        // Only schedules a rebind; the include receives the fragment when executeBindings runs,
        // not inside this setter.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner so its lifecycle-aware observers follow this
        // fragment.
        incNewAutoPaymentDashboardViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the one observed field declared by the
                // count of 1 in the constructor.
                return onChangeIncNewAutoPaymentDashboardViews((com.zaldevex.residentportal.databinding.IncludeNewAutoPaymentTablayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNewAutoPaymentDashboardViews(com.zaldevex.residentportal.databinding.IncludeNewAutoPaymentTablayoutBinding IncNewAutoPaymentDashboardViews, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change. Any other field id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment newAutoPaymentsDashboardTabletBinders = this.mNewAutoPaymentsDashboardTabletBinders;
        // binders variable changed or everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // The mask 0x6 covers bits 0x2 and 0x4. After the setter the flags are 0x2, and 0x2 &
            // 0x6 = 2, so the fragment is forwarded. After invalidateAll they are 0x4, which also
            // passes. Flags holding only 0x1 give 0, so the forward is skipped.
            incNewAutoPaymentDashboardViews.setNewAutoPaymentsDashboardTabletBinders(newAutoPaymentsDashboardTabletBinders);
        }
        // Runs even when nothing was forwarded, so the include's own pending changes are flushed
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(incNewAutoPaymentDashboardViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNewAutoPaymentDashboardViews
        flag 1 (0x2L): NewAutoPaymentsDashboardTabletBinders
        flag 2 (0x4L): null
    flag mapping end*/
}
