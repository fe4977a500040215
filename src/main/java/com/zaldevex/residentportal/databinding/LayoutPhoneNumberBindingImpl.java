/*
 * Binds layout_phone_number to a PhoneNumberComponent by wiring one click listener on
 * txtPhoneNumberAddressLabel that forwards to the component's onPhoneNumberAddressLabelClick. The
 * public constructor maps the inflated views into an eleven-slot array through mapBindings and
 * hands them to the base constructor. It then calls invalidateAll, so the first executeBindings
 * pass attaches the listener. State is shared through mDirtyFlags, guarded by synchronized(this):
 * setters and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * those bits before touching views. The component is read from mPhoneNumberBinder at click time,
 * not at bind time.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Implements the listener interface so that mCallback60 can route its click back into
 * _internalCallbackOnClick along with its source id.
 */
public class LayoutPhoneNumberBindingImpl extends LayoutPhoneNumberBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1, the
        // address label, is absent from this table because mapBindings finds it through its layout
        // tag instead of its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPhoneNumber, 2);
        sViewsWithIds.put(R.id.edtCountryCode, 3);
        sViewsWithIds.put(R.id.txtBaseError, 4);
        sViewsWithIds.put(R.id.vDivider, 5);
        sViewsWithIds.put(R.id.edtPhoneNumber, 6);
        sViewsWithIds.put(R.id.hsvBaseHintError, 7);
        sViewsWithIds.put(R.id.txtPhoneNumberBaseError, 8);
        sViewsWithIds.put(R.id.txtOptionalPhoneNumber, 9);
        sViewsWithIds.put(R.id.llDisableView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public LayoutPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 through 10, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout observes no observable fields,
        // which is also why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.PhoneCountryCodeEditText) bindings[3]
            , (com.zaldevex.residentportal.common.components.PhoneNumberPatternedEditText) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the root and the label, so neither view carries
        // a binding tag after mapping.
        this.txtPhoneNumberAddressLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches mCallback60 to the
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough: the only work
                // executeBindings does is gated on that bit.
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
        // Accepts only the id that maps to phoneNumberBinder. Any other id returns false, so the
        // caller knows the variable was not set here, and a value of the wrong type for this id
        // fails with ClassCastException.
        if (69 == variableId) {
            setPhoneNumberBinder((com.zaldevex.residentportal.common.components.PhoneNumberComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumberBinder(@Nullable com.zaldevex.residentportal.common.components.PhoneNumberComponent PhoneNumberBinder) {
        this.mPhoneNumberBinder = PhoneNumberBinder;
        synchronized(this) {
            // Only bit 0x1 is set here, while executeBindings acts on 0x2, so a new component does
            // not re-attach the listener. None is needed, because the click handler reads
            // mPhoneNumberBinder when it fires. Example: if invalidateAll and then
            // setPhoneNumberBinder both run before a pass, the flags are 0x3 and the pass still
            // attaches the listener once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same variable id that setVariable matches, then schedules a
        // pass through the base class.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so bits that another thread sets
            // after this point trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.PhoneNumberComponent phoneNumberBinder = mPhoneNumberBinder;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a pass that follows invalidateAll, such as the one the constructor
            // schedules.
            this.txtPhoneNumberAddressLabel.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // phoneNumberBinder
        com.zaldevex.residentportal.common.components.PhoneNumberComponent phoneNumberBinder = mPhoneNumberBinder;
        // phoneNumberBinder != null
        boolean phoneNumberBinderJavaLangObjectNull = false;



        // Copies the field to a local before checking it, so a click before any component is set,
        // or after null is set, does nothing. sourceId is not consulted because this layout has
        // only one callback.
        phoneNumberBinderJavaLangObjectNull = (phoneNumberBinder) != (null);
        if (phoneNumberBinderJavaLangObjectNull) {




            phoneNumberBinder.onPhoneNumberAddressLabelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumberBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
