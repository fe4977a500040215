/*
 * Binds the large-screen edit-personal-info layout. It finds the views and two included
 * sub-layouts, wires the save and cancel buttons to click callbacks, and passes the
 * EditPersonalInfoView binder down to the address include. Setting the binder, invalidating, or a
 * change reported by either include sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits under the object lock, clears them, and applies only the
 * work they mark. Clicks go through two OnClickListener callbacks with source ids 1 and 2 into
 * _internalCallbackOnClick, which reads the current binder and calls its save or cancel handler.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Implements the callback Listener so both button listeners can route clicks back here by source
 * id.
 */
public class LayoutEditPersonalViewBindingSw720dpImpl extends LayoutEditPersonalViewBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Slot 1, the inner ConstraintLayout, holds the two includes, which
        // are placed at slots 4 (basic info) and 5 (address).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_personal_info_basic", "layout_edit_personal_info_address"},
            new int[] {4, 5},
            new int[] {R.layout.layout_edit_personal_info_basic, R.layout.layout_edit_personal_info_address});
        // Views that have an id but no binding expression, mapped to slots 6 through 11 so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlEditPersonalInfoVerticalLeft, 6);
        sViewsWithIds.put(R.id.gdlEditPersonalInfoVerticalRight, 7);
        sViewsWithIds.put(R.id.gdlEditPersonalInfoHorizontalTop, 8);
        sViewsWithIds.put(R.id.gdlEditPersonalInfoCenter, 9);
        sViewsWithIds.put(R.id.viewErrorBanner, 10);
        sViewsWithIds.put(R.id.txtEditPersonalInfoLabel, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Listener for the cancel text, source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listener for the save button, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // bit 0: basic include, bit 1: address include, bit 2: view binder, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public LayoutEditPersonalViewBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-element array indexed by the slots above,
        // which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutEditPersonalViewBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes. Slot 2 is the save
        // button, slot 0 the root and slot 3 the cancel text. The null fills a parameter that has
        // no view in this layout.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding) bindings[5]
            , null
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views.
        this.btnSaveChanges.setTag(null);
        this.clEditPersonalInfo.setTag(null);
        // Registering each include as a contained binding makes it a child of this binding, so its
        // changes are reported to onFieldChange.
        setContainedBinding(this.incPersonalInfoAddress);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCancel.setTag(null);
        setContainedBinding(this.viewPersonalInfoBasic);
        setRootTag(root);
        // listeners
        mCallback23 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 alone means a full rebind, and
                // executeBindings treats it as covering the binder too, since its mask 0xc
                // includes bit 3.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own views rebind in the same pass.
        viewPersonalInfoBasic.invalidateAll();
        incPersonalInfoAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include still has dirty work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPersonalInfoBasic.hasPendingBindings()) {
            return true;
        }
        if (incPersonalInfoAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the binder, is accepted; other ids return false and change nothing.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (24 == variableId) {
            setEditPersonalInfoViewBinder((com.zaldevex.residentportal.common.components.EditPersonalInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditPersonalInfoViewBinder(@Nullable com.zaldevex.residentportal.common.components.EditPersonalInfoView EditPersonalInfoViewBinder) {
        this.mEditPersonalInfoViewBinder = EditPersonalInfoViewBinder;
        synchronized(this) {
            // Bit 2 marks the binder as changed. It is ORed in so a pending full rebind is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so their observed data follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewPersonalInfoBasic.setLifecycleOwner(lifecycleOwner);
        incPersonalInfoAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the basic include and 1 the address include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPersonalInfoBasic((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding) object, fieldId);
            case 1 :
                return onChangeIncPersonalInfoAddress((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPersonalInfoBasic(com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding ViewPersonalInfoBasic, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the include sets bit 0 and returns true. Other fields return
            // false, so they schedule no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncPersonalInfoAddress(com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding IncPersonalInfoAddress, int fieldId) {
        switch (fieldId) {
            // Same rule for the address include, setting bit 1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldevex.residentportal.common.components.EditPersonalInfoView editPersonalInfoViewBinder = mEditPersonalInfoViewBinder;

        // 0xc covers bit 2 (binder set) and bit 3 (full rebind). For example, flags 0x4 give 0x4 &
        // 0xc = 0x4, so the binder is passed on, while 0x4 & 0x8 = 0 leaves the listeners alone.
        // Only the address include receives the binder here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.incPersonalInfoAddress.setEditPersonalInfoViewBinder(editPersonalInfoViewBinder);
        }
        // Listeners are attached only on a full rebind. They read the binder at click time, so a
        // later binder change needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSaveChanges.setOnClickListener(mCallback22);
            this.txtCancel.setOnClickListener(mCallback23);
        }
        // Each include then runs its own pending bindings, after this binding's views.
        executeBindingsOn(viewPersonalInfoBasic);
        executeBindingsOn(incPersonalInfoAddress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the save button and 2 the cancel text; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.common.components.EditPersonalInfoView editPersonalInfoViewBinder = mEditPersonalInfoViewBinder;


                // A click before a binder is set, or after it is set to null, is ignored.
                if (editPersonalInfoViewBinder != null) {
                    editPersonalInfoViewBinder.onSaveBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.common.components.EditPersonalInfoView editPersonalInfoViewBinder = mEditPersonalInfoViewBinder;


                if (editPersonalInfoViewBinder != null) {
                    editPersonalInfoViewBinder.onCancelBtnClick();
                }
                break;
            }
        }
    }

}
