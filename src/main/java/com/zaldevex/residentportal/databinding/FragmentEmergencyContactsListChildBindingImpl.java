/*
 * Connects the emergency-contacts list layout to its views and to an
 * EmergencyContactsListChildFragment. The static id table drives mapBindings, which fills a
 * nine-slot view array that the private constructor passes to the base binding before marking
 * every binding dirty. A long dirty mask, read and written under the instance lock, records
 * pending work: setMBinder sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * the mask, and on a full refresh it attaches the shared click listener. Clicks then come back
 * through _internalCallbackOnClick, which calls the fragment's add-contact handler.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentEmergencyContactsListChildBindingImpl extends FragmentEmergencyContactsListChildBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 (the root
        // container) and slot 1 (the add button) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.txtCustomText, 4);
        sViewsWithIds.put(R.id.viewErrorBanner, 5);
        sViewsWithIds.put(R.id.rvEmergencyContactsList, 6);
        sViewsWithIds.put(R.id.txtNoContacts, 7);
        sViewsWithIds.put(R.id.flLoaderContainer, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    private long mDirtyFlags = -1;

    public FragmentEmergencyContactsListChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 9 is the highest slot in use, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyContactsListChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // handle. Each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            );
        // The tags on the button and the root container are reset once mapping has used them.
        this.btnAddEmergencyContact.setTag(null);
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // invalidate target to trigger an onChange call
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1 bit, which executeBindings
                // does not act on anyway.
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
        this.mMBinder = MBinder;
        synchronized(this) {
            // Bit 0x1 alone does not reattach the listener in executeBindings. The new fragment
            // still takes effect because the click handler reads mMBinder on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change made while bindings
            // run sets a fresh bit and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsListChildFragment mBinder = mMBinder;
        // Only a full refresh (0x2) wires the button; a mask of 0x1 from setMBinder alone skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddEmergencyContact.setOnClickListener(mCallback128);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsListChildFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // A click before setMBinder, or after it was given null, does nothing.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {





            mBinder.onClickAddEmergencyContactBtn();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
