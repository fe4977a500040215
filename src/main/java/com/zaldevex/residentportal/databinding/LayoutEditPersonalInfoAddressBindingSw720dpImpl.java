/*
 * Binds a wider-screen variant of the edit-personal-info address layout to a single
 * EditPersonalInfoView variable, and sends taps on the alternate mailing address info image to its
 * onAlternateAddressInfoBtnClick. Construction finds the views, builds one click callback and
 * requests a full rebind through invalidateAll. The next executeBindings attaches that callback.
 * Assigning the variable sets bit 0 and schedules a pass, but taps look up
 * mEditPersonalInfoViewBinder only when they happen. A binder assigned after attachment is still
 * reached. The dirty bits are swapped out under this object's lock, and view work happens after
 * the lock is released.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

@SuppressWarnings("unchecked")
public class LayoutEditPersonalInfoAddressBindingSw720dpImpl extends LayoutEditPersonalInfoAddressBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present in this variant.
        sIncludes = null;
        // mapBindings reserves slot 0 for the root and slot 1 for the info image, which it finds
        // by its binding tag because the image has a click expression. These ids take slots 2 to
        // 4, for a total of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlEditInfoAddressCenter, 2);
        sViewsWithIds.put(R.id.txtAlternateMailingAddressLabel, 3);
        sViewsWithIds.put(R.id.addressInputView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, created once in the constructor and reattached by each full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutEditPersonalInfoAddressBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEditPersonalInfoAddressBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second guideline slot receives null since this variant lacks that view, leaving that
        // base-class handle null.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.addressview.AddressInputView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the binding tag from the image once it has been used to place the image in slot
        // 1.
        this.imgAlternateMailingAddressInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 1 passed here is the source id for this callback. It must exist before the scheduled
        // pass attaches it to the image.
        mCallback1 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a full rebind. Because the all-ones initial value is
                // overwritten, attaching the listener is the only pending work after construction.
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
        // 24: variable id of editPersonalInfoViewBinder
        if (24 == variableId) {
            // Null is accepted; an object of the wrong type under id 24 fails the cast with
            // ClassCastException.
            setEditPersonalInfoViewBinder((com.zaldevex.residentportal.common.components.EditPersonalInfoView) variable);
        }
        else {
            // The caller learns through false that the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Saves the binder, marks bit 0, notifies property 24 observers and requests a rebind. Passing
     * null clears the target, so taps are ignored from then on.
     */
    public void setEditPersonalInfoViewBinder(@Nullable com.zaldevex.residentportal.common.components.EditPersonalInfoView EditPersonalInfoViewBinder) {
        this.mEditPersonalInfoViewBinder = EditPersonalInfoViewBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a rebind to request here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together under the lock keeps any bit set during the pass
        // for the following pass. Example: flags of 0x2 from construction plus 0x1 from a setter
        // give 0x3; the copy passes the 0x2 test below and the stored flags become 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.EditPersonalInfoView editPersonalInfoViewBinder = mEditPersonalInfoViewBinder;
        // Only a full-rebind bit reaches this branch. Setter-only passes, with flags 0x1, skip it
        // and keep the listener already attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgAlternateMailingAddressInfo.setOnClickListener(mCallback1);
        }
    }

    /**
     * Entry point for taps delivered by mCallback1. Nothing happens while no binder is set;
     * otherwise the tapped view is passed to the binder.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // local copy so a concurrent setter cannot null it between check and call
        com.zaldevex.residentportal.common.components.EditPersonalInfoView editPersonalInfoViewBinder = mEditPersonalInfoViewBinder;
        boolean editPersonalInfoViewBinder2;

        editPersonalInfoViewBinder2 = (editPersonalInfoViewBinder) != (null);
        if (editPersonalInfoViewBinder2) {


            editPersonalInfoViewBinder.onAlternateAddressInfoBtnClick(callbackArg_0);
        }
    }
    // bit 0 (0x1L): editPersonalInfoViewBinder changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
