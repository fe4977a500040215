/*
 * Binds the sw600dp variant of the maintenance feedback form, where clFeedback takes slot 0, holds
 * the banner include and there is no scroll view. Construction maps the layout into an 11-slot
 * array, casts the slots into the base-class fields, passes null for clScrollView, creates click
 * callbacks tagged 1 and 2, and calls invalidateAll. The first executeBindings pass attaches those
 * callbacks to the submit and login buttons. Each click reads the fragment field at that moment
 * and calls submitMaintenanceFeedback or onLoginClick on it. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included banner binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentSubmitMaintenanceFeedbackBindingSw600dpImpl extends FragmentSubmitMaintenanceFeedbackBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The banner include sits inside slot 0 and binds into slot 3. Slots 4 to 10 are found by
        // view id. Each slot number is one lower than in the default variant, because no scroll
        // view occupies a slot here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.gdlTop, 6);
        sViewsWithIds.put(R.id.incErrorBanner, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.txtMessage, 9);
        sViewsWithIds.put(R.id.edtFeedback, 10);
    }
    /**
     * Source id 1, installed on btnSubmitMaintenanceFeedback, so a click on it reaches case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Source id 2, installed on btnLogin, so a click on it reaches case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public FragmentSubmitMaintenanceFeedbackBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitMaintenanceFeedbackBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null argument fills clScrollView, because no slot in this layout holds a scroll
        // view. The banner binding comes from slot 3 and clFeedback from slot 0.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags left on the three views that have no id entry, after the slot array has
        // been built. There is no scroll view tag to clear in this layout.
        this.btnLogin.setTag(null);
        this.btnSubmitMaintenanceFeedback.setTag(null);
        this.clFeedback.setTag(null);
        // The banner's rebind requests are routed through this binding from here on.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback69 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Must follow the callback creation, since the pass this schedules installs the callbacks
        // on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x4, so the next pass reinstalls both click listeners and the
                // all-ones start value is discarded.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the banner, so the executeBindingsOn call in the next pass updates it
        // as well.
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
        // Pending work in the banner alone is enough to report this binding as pending.
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 51 is the only variable handled. Other ids return false and leave the fragment field
        // untouched.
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
            // Marks flag 0x2. executeBindings has no branch for it, so its only effect is to make
            // the requested pass run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the banner observes with the same lifecycle as this binding.
        this.incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed local field, the banner binding. Anything else returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Only BR._all, meaning the whole banner binding changed, sets flag 0x1 and asks for a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a flag set during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment maintenancefeedbackBinder = mMaintenancefeedbackBinder;
        // Example: construction leaves 0x4, so the first pass installs both listeners. Setting the
        // fragment later leaves 0x2, and 0x2 & 0x4 is 0, so they are not reinstalled.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback70);
            this.btnSubmitMaintenanceFeedback.setOnClickListener(mCallback69);
        }
        // Runs the banner's pending bindings on every pass, whatever this binding's flags were.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 maps to submitMaintenanceFeedback and 2 to onLoginClick on the stored fragment. If no
        // fragment has been set, the click does nothing.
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
