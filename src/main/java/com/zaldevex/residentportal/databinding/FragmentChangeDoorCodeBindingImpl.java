/*
 * Concrete binding for the door-code layout that locates its views, wires in the two included
 * layouts, and tracks pending work in a bit mask. The static tables tell mapBindings where each
 * view lands in a 17-slot array. The constructor casts those slots into the parent's fields, links
 * the included bindings, and invalidates at once so a first binding pass is queued. Changes
 * reported by either included binding set a bit in mDirtyFlags, and executeBindings clears the
 * mask and runs both included bindings in the same pass.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentChangeDoorCodeBindingImpl extends FragmentChangeDoorCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 is the LinearLayout kept as mboundView1.
        // Each setIncludes call states that the container at that slot holds one included layout:
        // the delete view goes to slot 2 and the error banner to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_delete_view"},
            new int[] {2},
            new int[] {R.layout.layout_delete_view});
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_banner"},
            new int[] {3},
            new int[] {R.layout.layout_error_banner});
        // Maps view resource ids to array slots 4 to 16 so mapBindings puts each view where the
        // constructor expects it; for example, R.id.btnSaveDoorCode lands in bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 4);
        sViewsWithIds.put(R.id.txtDoorName, 5);
        sViewsWithIds.put(R.id.edtNickname, 6);
        sViewsWithIds.put(R.id.txtGooglePin, 7);
        sViewsWithIds.put(R.id.txtDoorCode, 8);
        sViewsWithIds.put(R.id.rlGuestList, 9);
        sViewsWithIds.put(R.id.headerContainer, 10);
        sViewsWithIds.put(R.id.txtGuestName, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.listGuests, 13);
        sViewsWithIds.put(R.id.btnAddGuest, 14);
        sViewsWithIds.put(R.id.btnSaveDoorCode, 15);
        sViewsWithIds.put(R.id.flGetGuestList, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentChangeDoorCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled 17-element array,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChangeDoorCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the included bindings,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.EditNickNameEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.entratamation.NumberEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.entratamation.NumberEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[11]
            , (android.view.View) bindings[12]
            , (com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view; mboundView1 gets the same
        // treatment below.
        this.clRootLayout.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.incDeleteView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewErrorBannerDoorCode);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Queues the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. The child bits 0x1 and 0x2 are not set here,
                // because each child is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        incDeleteView.invalidateAll();
        viewErrorBannerDoorCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero, then checks each included binding in turn,
        // stopping at the first one that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDeleteView.hasPendingBindings()) {
            return true;
        }
        if (viewErrorBannerDoorCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same owner, so they observe under the same lifecycle as
        // this binding.
        incDeleteView.setLifecycleOwner(lifecycleOwner);
        viewErrorBannerDoorCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is incDeleteView and 1 is viewErrorBannerDoorCode. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncDeleteView((com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding) object, fieldId);
            case 1 :
                return onChangeViewErrorBannerDoorCode((com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncDeleteView(com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding IncDeleteView, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id of the child is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewErrorBannerDoorCode(com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding ViewErrorBannerDoorCode, int fieldId) {
        // Same rule as onChangeIncDeleteView, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock before work starts, so a change reported during the
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work now, within this pass, rather than leaving them
        // to bind separately.
        executeBindingsOn(incDeleteView);
        executeBindingsOn(viewErrorBannerDoorCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incDeleteView
        flag 1 (0x2L): viewErrorBannerDoorCode
        flag 2 (0x4L): null
    flag mapping end*/
}
