/*
 * Concrete binding for the phone layout: it resolves views from the inflated hierarchy into the
 * base-class fields, tracks pending work in a dirty bit mask, and wires the save button to the
 * fragment in mMBinder. Construction marks the binding dirty and requests a rebind, and
 * executeBindings then installs a single click listener on the save button. Clicks return through
 * _internalCallbackOnClick, which reads mMBinder at click time, so replacing the fragment later
 * needs no new listener. Every read and write of the dirty mask is synchronized on the instance.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddEditEmergencyContactBindingImpl extends FragmentAddEditEmergencyContactBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; slots 0 and 1, the root
     * container and the save button, are absent here and are found through the tags the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 2);
        sViewsWithIds.put(R.id.svEmergencyContact, 3);
        sViewsWithIds.put(R.id.clEmergencyContactContainer, 4);
        sViewsWithIds.put(R.id.gdlLeft, 5);
        sViewsWithIds.put(R.id.gdlRight, 6);
        sViewsWithIds.put(R.id.gdlCenter, 7);
        sViewsWithIds.put(R.id.viewErrorBanner, 8);
        sViewsWithIds.put(R.id.txtNewEmergencyContactDetails, 9);
        sViewsWithIds.put(R.id.imgNewEmergencyContactIcon, 10);
        sViewsWithIds.put(R.id.edtContactFirstName, 11);
        sViewsWithIds.put(R.id.edtContactLastName, 12);
        sViewsWithIds.put(R.id.edtCompanyName, 13);
        sViewsWithIds.put(R.id.contactRelationship, 14);
        sViewsWithIds.put(R.id.edtContactAge, 15);
        sViewsWithIds.put(R.id.edtPhone, 16);
        sViewsWithIds.put(R.id.edtContactEmail, 17);
        sViewsWithIds.put(R.id.addressInputView, 18);
        sViewsWithIds.put(R.id.edtNotes, 19);
        sViewsWithIds.put(R.id.checkContactHasAccess, 20);
        sViewsWithIds.put(R.id.flFragmentContainer, 21);
        sViewsWithIds.put(R.id.flLoaderContainer, 22);
    }
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public FragmentAddEditEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 through 22: the two tagged views plus the 21 ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, for example slot 1 to
        // BaseButtonView for btnSaveEmergencyContact; a local field count of 0 matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.addressview.AddressInputView) bindings[18]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[15]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.ExpandableEditText) bindings[19]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[16]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            );
        // Clears the tags used to locate these views, so they carry no leftover tag value once
        // binding is set up.
        this.btnSaveEmergencyContact.setTag(null);
        this.clRootContainer.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass attaches the save listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings does
                // nothing for 0x1 alone, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id this binding handles, matching the id setMBinder notifies; any
        // other id returns false so the caller knows this binding did not take it.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment MBinder) {
        // Only the flag update is inside the lock; the field is written before it.
        this.mMBinder = MBinder;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing visible, because the click callback
            // reads mMBinder afresh on each click.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 45 on this binding react to the new fragment.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock; a change that arrives during the pass sets
        // bits again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment mBinder = mMBinder;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction mDirtyFlags is 0x2, so the listener is set; a later
            // setMBinder yields 0x1, so this branch is skipped and the existing listener is kept.
            this.btnSaveEmergencyContact.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mBinder
        com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // Reads one local copy, so a concurrent setMBinder cannot turn the field null between the
        // check and the call.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {


            // sourceId is not checked because the only callback created uses id 1.
            mBinder.onClickSaveContactBtn();
        }
    }
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): mBinder.onClickSaveContactBtn()
    flag mapping end*/
}
