/*
 * Binds the user detail layout's views and sends clicks on two image views to the PersonalInfoView
 * stored in mPersonalInfoViewBinder. The constructor resolves views into an eight-slot bindings
 * array, passes them to the parent, builds two click listeners with source ids 1 and 2, and then
 * marks the binding dirty. executeBindings attaches those listeners only when flag 0x2 is set,
 * which happens through the all-ones initial value and invalidateAll. Setting the binder raises
 * only flag 0x1, because each click reads the current binder at click time. Every read and write
 * of mDirtyFlags is synchronized on the instance.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutUserDetailBindingImpl extends LayoutUserDetailBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, here slots 3 to 7; slots 0 to 2 are not
        // listed and are the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPreferredNameLabel, 3);
        sViewsWithIds.put(R.id.txtPreferredName, 4);
        sViewsWithIds.put(R.id.rvCustomerPhoneNumbers, 5);
        sViewsWithIds.put(R.id.txtAlternateMailingAddressLabel, 6);
        sViewsWithIds.put(R.id.txtAlternateMailingAddress, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback95;

    public LayoutUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which matches
        // onFieldChange always returning false. The casts follow the parent's parameter order, not
        // slot order, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Resets the tags on the three resolved views to null now that they are held in fields.
        this.clLayoutUserDetail.setTag(null);
        this.imgAlternateMailingAddressInfo.setTag(null);
        this.imgEdit.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback96 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are built, so the first executeBindings has non-null listeners
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; no bindings are lost
                // because executeBindings does nothing with 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the only id accepted; for example, setVariable(68, view) stores the binder and
        // returns true, while any other id returns false and changes nothing.
        if (68 == variableId) {
            // A non-null value that is not a PersonalInfoView throws ClassCastException here; null
            // is allowed and makes later clicks do nothing.
            setPersonalInfoViewBinder((com.zaldevex.residentportal.common.components.PersonalInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfoViewBinder(@Nullable com.zaldevex.residentportal.common.components.PersonalInfoView PersonalInfoViewBinder) {
        // Clicks read this field directly, so a new binder is used on the next click even before a
        // rebind runs.
        this.mPersonalInfoViewBinder = PersonalInfoViewBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with the same id that setVariable accepts.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under one lock, so a flag set after the clear is kept for the next
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.PersonalInfoView PersonalInfoViewBinder = mPersonalInfoViewBinder;
        // Only flag 0x2 wires the listeners: after setPersonalInfoViewBinder alone, dirtyFlags is
        // 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgAlternateMailingAddressInfo.setOnClickListener(mCallback96);
            this.imgEdit.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // personalInfoViewBinder
                com.zaldevex.residentportal.common.components.PersonalInfoView PersonalInfoViewBinder = mPersonalInfoViewBinder;
                // personalInfoViewBinder != null
                boolean personalInfoViewBinderJavaLangObjectNull = false;

                personalInfoViewBinderJavaLangObjectNull = (PersonalInfoViewBinder) != (null);
                // With no binder set, the click is ignored.
                if (personalInfoViewBinderJavaLangObjectNull) {

                    PersonalInfoViewBinder.onEditBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // personalInfoViewBinder
                com.zaldevex.residentportal.common.components.PersonalInfoView PersonalInfoViewBinder = mPersonalInfoViewBinder;
                // personalInfoViewBinder != null
                boolean personalInfoViewBinderJavaLangObjectNull = false;

                personalInfoViewBinderJavaLangObjectNull = (PersonalInfoViewBinder) != (null);
                if (personalInfoViewBinderJavaLangObjectNull) {

                    // Passes the clicked view through to the handler.
                    PersonalInfoViewBinder.onAlternateAddressInfoBtnClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalInfoViewBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
