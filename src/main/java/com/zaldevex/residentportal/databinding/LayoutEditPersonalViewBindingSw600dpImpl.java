/*
 * Binds the sw600dp variant of layout_edit_personal_view, whose root is clEditPersonalInfo and
 * which has no scroll view. The constructor maps the tree into a 12-slot array, extracts the views
 * and the two include bindings, clears tags, creates two click callbacks and forces a full first
 * bind. Changes are tracked as bits in mDirtyFlags: the binder setter sets 0x4, include
 * invalidations set 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings takes and clears these
 * bits under a lock, attaches the listeners on a full invalidation, passes the binder to the
 * address include and runs both includes. Clicks reach _internalCallbackOnClick with source id 1
 * for save or 2 for cancel and go to the binder only when it is non-null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.BR;

public class LayoutEditPersonalViewBindingSw600dpImpl extends LayoutEditPersonalViewBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots, matching the array size passed to mapBindings; the two includes sit inside the
        // view at slot 1 and take slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_personal_info_basic", "layout_edit_personal_info_address"},
            new int[] {4, 5},
            new int[] {com.zaldevex.residentportal.R.layout.layout_edit_personal_info_basic,
                com.zaldevex.residentportal.R.layout.layout_edit_personal_info_address});
        // Views found by resource id go in slots 6 to 11, including the center guideline and the
        // label that this layout contains.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlEditPersonalInfoVerticalLeft, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlEditPersonalInfoVerticalRight, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlEditPersonalInfoHorizontalTop, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlEditPersonalInfoCenter, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewErrorBanner, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEditPersonalInfoLabel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click callback with source id 2, attached to txtCancel; mCallback13 carries id 1 for
     * btnSaveChanges.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public LayoutEditPersonalViewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-element array using the slot numbers
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutEditPersonalViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is exposed as clEditPersonalInfo; nsvEditPersonalInfo is null because
        // this layout has no scroll view.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnSaveChanges.setTag(null);
        this.clEditPersonalInfo.setTag(null);
        // Registers the include as a watched local field, so its invalidations reach
        // onFieldChange.
        setContainedBinding(this.incPersonalInfoAddress);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCancel.setTag(null);
        setContainedBinding(this.viewPersonalInfoBasic);
        // Associates the root view with this binding for later lookup from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Forces the first pass; without it bit 0x8 is never consumed and the buttons get no
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits; 0x1 and 0x2 are never tested in
                // executeBindings, so nothing is lost, and the includes are invalidated on their
                // own.
                mDirtyFlags = 0x8L;
        }
        viewPersonalInfoBasic.invalidateAll();
        incPersonalInfoAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or either include still has work to do.
        synchronized(this) {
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
        // 24 is the binding id of editPersonalInfoViewBinder
        if (24 == variableId) {
            setEditPersonalInfoViewBinder((com.zaldevex.residentportal.common.components.EditPersonalInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditPersonalInfoViewBinder(@Nullable com.zaldevex.residentportal.common.components.EditPersonalInfoView EditPersonalInfoViewBinder) {
        this.mEditPersonalInfoViewBinder = EditPersonalInfoViewBinder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 24, then schedules the pass that reads bit 0x4.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same lifecycle owner, so their lifecycle-aware data follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        viewPersonalInfoBasic.setLifecycleOwner(lifecycleOwner);
        incPersonalInfoAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the basic include (bit 0x1) and 1 the address include (bit 0x2); other
        // ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPersonalInfoBasic((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding) object, fieldId);
            case 1 :
                return onChangeIncPersonalInfoAddress((com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPersonalInfoBasic(com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoBasicBinding ViewPersonalInfoBasic, int fieldId) {
        // Only BR._all, a full invalidation of the include, sets the bit; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPersonalInfoAddress(com.zaldevex.residentportal.databinding.LayoutEditPersonalInfoAddressBinding IncPersonalInfoAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during binding sets new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.EditPersonalInfoView editPersonalInfoViewBinder = mEditPersonalInfoViewBinder;
        // Set only by invalidateAll, so the two fixed callback objects are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSaveChanges.setOnClickListener(mCallback13);
            this.txtCancel.setOnClickListener(mCallback14);
        }
        // 0xc is 0x4 | 0x8. After a setter call the flags are 0x4, so the listeners block is
        // skipped (0x4 & 0x8 = 0) but this block runs (0x4 & 0xc = 0x4).
        if ((dirtyFlags & 0xcL) != 0) {
            incPersonalInfoAddress.setEditPersonalInfoViewBinder(editPersonalInfoViewBinder);
        }
        // Executes the includes' pending bindings in the same pass, so their views reflect the new
        // binder now.
        executeBindingsOn(viewPersonalInfoBasic);
        executeBindingsOn(incPersonalInfoAddress);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null test and the call use one consistent reference.
        com.zaldevex.residentportal.common.components.EditPersonalInfoView editPersonalInfoViewBinder = mEditPersonalInfoViewBinder;
        // editPersonalInfoViewBinder != null
        boolean editPersonalInfoViewBinderJavaLangObjectNull = false;



        editPersonalInfoViewBinderJavaLangObjectNull = (editPersonalInfoViewBinder) != (null);
        if (editPersonalInfoViewBinderJavaLangObjectNull) {
            // Id 1 is mCallback13 (save) and id 2 is mCallback14 (cancel); any other id is
            // ignored.
            switch(sourceId) {
                case 1: {
                    editPersonalInfoViewBinder.onSaveBtnClick();
                    break;
                }
                case 2: {
                    editPersonalInfoViewBinder.onCancelBtnClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPersonalInfoBasic
        flag 1 (0x2L): incPersonalInfoAddress
        flag 2 (0x4L): editPersonalInfoViewBinder
        flag 3 (0x8L): null
    flag mapping end*/
}
