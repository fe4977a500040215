/*
 * Binds the emergency-contacts list layout in a form that has neither the add button nor the error
 * banner, so the base binding receives null for both fields. mapBindings fills a seven-slot array
 * from the static id table. setMBinder only stores the fragment, and the dirty mask drives no view
 * updates: executeBindings just clears it, so a rebind changes nothing on screen.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentEmergencyContactsListChildBindingSw600dpImpl extends FragmentEmergencyContactsListChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root container, which is not listed; slots 1 to 6 match the ids below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.txtCustomText, 3);
        sViewsWithIds.put(R.id.rvEmergencyContactsList, 4);
        sViewsWithIds.put(R.id.txtNoContacts, 5);
        sViewsWithIds.put(R.id.flLoaderContainer, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentEmergencyContactsListChildBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the highest one used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyContactsListChildBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // btnAddEmergencyContact and viewErrorBanner are null here, so shared code that uses the
        // base type must check them before use.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[5]
            , null
            );
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // invalidate target to trigger an onChange call
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero mask as pending, even though
                // executeBindings does no work for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsListChildFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsListChildFragment MBinder) {
        // Unlike setMBinder in the default list binding, this sets no dirty bit, sends no property
        // change and requests no rebind.
        this.mMBinder = MBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all the pass does, since no variable feeds any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
