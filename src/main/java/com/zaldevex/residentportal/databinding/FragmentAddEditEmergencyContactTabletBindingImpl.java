/*
 * Binds the tablet add/edit emergency contact screen. A static map assigns view ids to slots in
 * the array that mapBindings fills, and the constructor passes those slots, cast to their view
 * types, to the superclass. Only one binding changes at runtime: the save button's click.
 * Construction requests a full rebind, executeBindings attaches the click listener on that pass,
 * and each later click goes through _internalCallbackOnClick to the fragment that setMBinder last
 * stored. The setters and executeBindings share the dirty flags and read and write them under the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddEditEmergencyContactTabletBindingImpl extends FragmentAddEditEmergencyContactTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 21 of the bindings array. Slots 0 and 1 are not here
        // because mapBindings finds the root and the save button by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 2);
        sViewsWithIds.put(R.id.clEmergencyContactContainer, 3);
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.gdlCenter, 6);
        sViewsWithIds.put(R.id.gdlCenterRight, 7);
        sViewsWithIds.put(R.id.txtNewEmergencyContactDetails, 8);
        sViewsWithIds.put(R.id.edtContactFirstName, 9);
        sViewsWithIds.put(R.id.edtContactLastName, 10);
        sViewsWithIds.put(R.id.edtContactPhone, 11);
        sViewsWithIds.put(R.id.customContactRelationship, 12);
        sViewsWithIds.put(R.id.edtContactAge, 13);
        sViewsWithIds.put(R.id.edtContactEmail, 14);
        sViewsWithIds.put(R.id.edtContactAddressLine1, 15);
        sViewsWithIds.put(R.id.edtContactAddressLine2, 16);
        sViewsWithIds.put(R.id.edtContactCity, 17);
        sViewsWithIds.put(R.id.customContactState, 18);
        sViewsWithIds.put(R.id.edtContactZipCode, 19);
        sViewsWithIds.put(R.id.checkContactHasAccess, 20);
        sViewsWithIds.put(R.id.flLoaderContainer, 21);
    }
    /**
     * Created once in the constructor and reused on every full rebind, so the button always gets
     * the same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentAddEditEmergencyContactTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: slots 0 and 1 plus the mapped slots 2 to 21, so 21 is the highest
        // index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditEmergencyContactTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[18]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[15]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the lookup tags that mapBindings used to find these two views, once their slots
        // are filled.
        this.btnSaveVehicle.setTag(null);
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every dirty bit and narrows them to 0x2, so the
        // first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending binder bit (0x1) is dropped; nothing is
                // lost because executeBindings does no work for that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction, or from a setMBinder call,
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is handled, and it is sent to setMBinder. Any other id returns false
        // and changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            // Bit 0x1 marks the binder as changed. The click handler reads mMBinder when the click
            // happens, so a new fragment takes effect even before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable binder property about the change, then schedules the
        // rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the superclass was given zero observable local fields, so
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment mBinder = mMBinder;

        // Only a full invalidation (0x2) sets the listener. A binder change alone (0x1) leaves the
        // button alone because the click handler looks up the binder itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSaveVehicle.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // If no binder is set, the click is ignored. The local copy keeps the null check and the
        // call on one reference even if setMBinder runs in between.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {




            mBinder.onClickSaveContactBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
