/*
 * Binds the variant of fragment_messages_dashboard that contains customTablayoutView but no
 * tlMessageDashboard, so tlMessageDashboard is null in every instance of this class. The public
 * constructor maps the view tree once into a five-slot array. The private constructor then hands
 * those slots to the base class, tags the root and schedules a first rebind. The layout has no
 * binding expressions, so executeBindings only clears the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMessagesDashboardBindingImpl extends FragmentMessagesDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array from mapBindings; slot 0 is the
        // root, which the constructor reads as clMessageDashboardFragment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMessageDashboardFragment, 1);
        sViewsWithIds.put(R.id.customTablayoutView, 2);
        sViewsWithIds.put(R.id.btnMessageProperty, 3);
        sViewsWithIds.put(R.id.vpMessageDashboard, 4);
    }

    public FragmentMessagesDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order. For example, btnMessageProperty receives bindings[3]
        // because its id maps to 3 above, and the null stands for tlMessageDashboard.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[2]
            , null
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[4]
            );
        // Clears the root's view tag after mapping, and setRootTag then records this binding on
        // the root so that it can be found from that view again.
        this.clMessageDashboardFragment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings writes 0.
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
        // Only id 45 is accepted; any other id leaves state unchanged and returns false, telling
        // the caller this layout has no such variable.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment MBinder) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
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
