/*
 * Finds the views of fragment_event_payment_confirmation, including a nested binding for an
 * included layout, and coordinates binding passes between this binding and that child. sIncludes
 * and sViewsWithIds assign slots, mapBindings fills a 22-slot array, and the private constructor
 * casts the slots into fields. mDirtyFlags is shared under a lock: invalidateAll sets a bit and
 * also invalidates the child, a full change in the child sets another bit, and executeBindings
 * clears the flags before running the child's pending pass. hasPendingBindings and
 * setLifecycleOwner consult or update the child as well as this binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentEventPaymentConfirmationBindingImpl extends FragmentEventPaymentConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 1, clPaymentConfirmation; its binding goes to
        // slot 2 and is built for layout_payment_confirmation_cancel_view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_confirmation_cancel_view"},
            new int[] {2},
            new int[] {R.layout.layout_payment_confirmation_cancel_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root, clPaymentConfirmation and the
        // included binding.
        sViewsWithIds.put(R.id.actionBarEventConfirmation, 3);
        sViewsWithIds.put(R.id.svEventConfirmation, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.gdlLeft, 6);
        sViewsWithIds.put(R.id.incErrorBanner, 7);
        sViewsWithIds.put(R.id.viewDisclaimerInfoBanner, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtTitleBorder, 10);
        sViewsWithIds.put(R.id.txtId, 11);
        sViewsWithIds.put(R.id.txtPaymentId, 12);
        sViewsWithIds.put(R.id.txtEventLabel, 13);
        sViewsWithIds.put(R.id.txtEventName, 14);
        sViewsWithIds.put(R.id.txtDivider, 15);
        sViewsWithIds.put(R.id.txtTotal, 16);
        sViewsWithIds.put(R.id.txtTotalAmount, 17);
        sViewsWithIds.put(R.id.txtTotalDivider, 18);
        sViewsWithIds.put(R.id.imgDownloadPDF, 19);
        sViewsWithIds.put(R.id.txtPDF, 20);
        sViewsWithIds.put(R.id.flLoaderForEventPaymentConfirmation, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEventPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the root, the container, the include and the 19 ids in slots 3 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEventPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field id 0, which onFieldChange uses for
        // incBottomView. Slot 2 holds a binding object, so its cast is to
        // LayoutPaymentConfirmationCancelViewBinding rather than to a view type.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.zaldevex.residentportal.common.components.InfoBannerView) bindings[8]
            );
        this.clPaymentConfirmation.setTag(null);
        // Makes this binding the container of incBottomView, so the child's rebind requests are
        // handled through this binding and both are bound in the same pass.
        setContainedBinding(this.incBottomView);
        // The root ConstraintLayout in slot 0 is kept only here, because the abstract class
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above flag 0, which belongs to incBottomView.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass also finds the
        // child dirty.
        incBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are clear.
        if (incBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so the child's observers follow the same lifecycle.
        incBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only id registered, matching the field count of 1 passed to
        // super.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBottomView((com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBottomView(LayoutPaymentConfirmationCancelViewBinding IncBottomView, int fieldId) {
        // Any other fieldId returns false and asks for no rebind. For example, after invalidateAll
        // sets 0x2, a change with fieldId 0 ORs in 0x1 to give 0x3, and true tells the base class
        // to schedule a pass.
        switch (fieldId) {
            // 0 stands for a change of all fields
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
        synchronized(this) {
            // The flags are cleared before the child pass, so a change raised during that pass
            // sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass rather than in a separate one.
        executeBindingsOn(incBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBottomView
    flag mapping end*/
}
