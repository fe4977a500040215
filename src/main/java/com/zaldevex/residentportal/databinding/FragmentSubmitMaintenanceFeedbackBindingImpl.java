/*
 * Binds the default-width maintenance feedback form. It wires the submit and login buttons to the
 * fragment held in mMaintenancefeedbackBinder and keeps the included global banner binding in
 * step. Construction maps the layout into a 12-slot array, casts the slots into the base-class
 * fields, creates two click callbacks tagged 1 and 2, and calls invalidateAll. The first
 * executeBindings pass then attaches those callbacks. Each click re-reads the fragment field, so
 * replacing the fragment later needs no new listeners. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the banner binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentSubmitMaintenanceFeedbackBindingImpl extends FragmentSubmitMaintenanceFeedbackBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, clFeedback, contains the layout_global_banner include, whose binding lands in
        // slot 4. Slots 5 to 11 are found by view id. Slots 0 to 3 (scroll view, form container
        // and both buttons) have no id entry, and they are the views whose tags the constructor
        // clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_global_banner"},
            new int[] {4},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 5);
        sViewsWithIds.put(R.id.gdlRight, 6);
        sViewsWithIds.put(R.id.gdlTop, 7);
        sViewsWithIds.put(R.id.incErrorBanner, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtMessage, 10);
        sViewsWithIds.put(R.id.edtFeedback, 11);
    }
    /**
     * Tagged with source id 1 and installed on btnSubmitMaintenanceFeedback, so a click on it
     * reaches case 1 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    /**
     * Tagged with source id 2 and installed on btnLogin, so a click on it reaches case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback215;

    public FragmentSubmitMaintenanceFeedbackBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitMaintenanceFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags these four views carried after inflation, now that the slot array has
        // been built from them.
        this.btnLogin.setTag(null);
        this.btnSubmitMaintenanceFeedback.setTag(null);
        this.clFeedback.setTag(null);
        this.clScrollView.setTag(null);
        // Registers the banner as contained by this binding, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback214 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback215 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Called only after both callbacks exist, because the pass it schedules installs them on
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x4, the listener flag, which replaces the all-ones starting
                // value.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the banner, so the executeBindingsOn call in the next pass has work to
        // do there too.
        incBannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the banner keeps the whole
        // binding pending.
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 is recognised. Any other id returns false, which tells the caller
        // the value was not stored.
        if (51 == variableId) {
            setMaintenancefeedbackBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintenancefeedbackBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment MaintenancefeedbackBinder) {
        this.mMaintenancefeedbackBinder = MaintenancefeedbackBinder;
        synchronized(this) {
            // Flag 0x2 has no branch in executeBindings. Its only effect is to make the requested
            // pass run, since the callbacks read the field themselves.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the banner the same owner, so any lifecycle-aware observation in it follows the
        // same lifecycle as this binding.
        this.incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner binding, and no other index is observed, so every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true to request a
        // rebind. Other field ids are ignored.
        if (fieldId == com.zaldevex.residentportal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a flag set while this pass runs
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local copy is not used below, since the callbacks read the field again at click
        // time.
        com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment maintenancefeedbackBinder = mMaintenancefeedbackBinder;
        // Example: right after construction mDirtyFlags is 0x4, so both listeners are set. A later
        // setMaintenancefeedbackBinder leaves only 0x2, and 0x2 & 0x4 is 0, so the listeners stay
        // as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback215);
            this.btnSubmitMaintenanceFeedback.setOnClickListener(mCallback214);
        }
        // The banner's pending bindings are executed on every pass, whatever flags this binding
        // had.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the submit button and 2 is the login button. A null fragment makes either
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment maintenancefeedbackBinder = mMaintenancefeedbackBinder;
                if (maintenancefeedbackBinder != null) {
                    maintenancefeedbackBinder.submitMaintenanceFeedback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment maintenancefeedbackBinder = mMaintenancefeedbackBinder;
                if (maintenancefeedbackBinder != null) {
                    maintenancefeedbackBinder.onLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBannerView
        flag 1 (0x2L): maintenancefeedbackBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
