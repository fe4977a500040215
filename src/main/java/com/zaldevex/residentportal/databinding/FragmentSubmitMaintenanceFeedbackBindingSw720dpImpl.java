/*
 * Binds a maintenance-feedback layout to a SubmitMaintenanceFeedbackFragment held in
 * mMaintenancefeedbackBinder. mapBindings fills an 11-slot view array, and the private constructor
 * passes those slots to the base class. It then creates two click callbacks and calls
 * invalidateAll, so the first executeBindings attaches them to the two buttons. The long
 * mDirtyFlags holds the pending work: 0x1 means the included banner binding changed, 0x2 means a
 * new fragment was set, and 0x4 means a full rebind. Clicks come back through
 * _internalCallbackOnClick, which calls into the fragment only when one is set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Implements the callback Listener so that each OnClickListener built with a source id routes its
 * click back into _internalCallbackOnClick with that id.
 */
@SuppressWarnings("unchecked")
public class FragmentSubmitMaintenanceFeedbackBindingSw720dpImpl extends FragmentSubmitMaintenanceFeedbackBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 11 must equal the count given to mapBindings. Slot 0, the root,
        // contains the layout_global_banner include, whose binding is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Gives fixed array indices 4 to 10 to views that have ids but no expressions. Indices 0
        // to 2 (root and both buttons) are located through their layout tags instead, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.gdlTop, 6);
        sViewsWithIds.put(R.id.incErrorBanner, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.txtMessage, 9);
        sViewsWithIds.put(R.id.edtFeedback, 10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mCallback54 carries source id 2 and is attached to btnLogin; mCallback53 carries id 1 and is
     * attached to btnSubmitMaintenanceFeedback.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    public FragmentSubmitMaintenanceFeedbackBindingSw720dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-element array indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitMaintenanceFeedbackBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field id 0 for the banner binding. One view
        // argument is null because no slot in this layout supplies that view.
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
        // Clears the tags that mapBindings used to find these views, so that the same tree is not
        // matched again as unbound.
        this.btnLogin.setTag(null);
        this.btnSubmitMaintenanceFeedback.setTag(null);
        this.clFeedback.setTag(null);
        // Registers the banner as a child binding, so that its changes arrive here through
        // onFieldChange with local id 0.
        setContainedBinding(this.incBannerView);
        setRootTag(root);
        // listeners
        mCallback54 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Must run after both callbacks are assigned, because the 0x4 bit it sets makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any 0x1 or 0x2 bit is dropped. executeBindings
                // acts on no bit except 0x4, and the click callbacks read the fragment field at
                // click time, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated as well, so that a full rebind also redraws the included
        // layout.
        incBannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the banner reports pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51, the same id passed to notifyPropertyChanged in the setter, is
        // accepted. Any other id returns false, and a value of the wrong type fails the cast.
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
        // The field is written before the flag is set, so a click after this call reaches the new
        // fragment even before the rebind runs.
        this.mMaintenancefeedbackBinder = MaintenancefeedbackBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Field id 0 is the id data binding uses when the whole child object changed; a change to
        // any other field of the banner is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so any change made during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment maintenancefeedbackBinder = mMaintenancefeedbackBinder;

        // Listeners are attached only on a full invalidation. They read mMaintenancefeedbackBinder
        // on each click, so setting a new fragment (bit 0x2) needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback54);
            this.btnSubmitMaintenanceFeedback.setOnClickListener(mCallback53);
        }
        // Runs on every pass; the banner's own dirty state decides whether it does any work.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 goes to onLoginClick and id 1 goes to submitMaintenanceFeedback; any other
        // id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment maintenancefeedbackBinder = mMaintenancefeedbackBinder;
                // maintenancefeedbackBinder != null
                boolean maintenancefeedbackBinderJavaLangObjectNull = false;



                // A click before the fragment is set, or after it is set to null, is dropped
                // silently.
                maintenancefeedbackBinderJavaLangObjectNull = (maintenancefeedbackBinder) != (null);
                if (maintenancefeedbackBinderJavaLangObjectNull) {




                    maintenancefeedbackBinder.onLoginClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // maintenancefeedbackBinder != null
                boolean maintenancefeedbackBinderJavaLangObjectNull = false;
                com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment maintenancefeedbackBinder = mMaintenancefeedbackBinder;



                // The same null guard applies to the submit button, using its own snapshot of the
                // field.
                maintenancefeedbackBinderJavaLangObjectNull = (maintenancefeedbackBinder) != (null);
                if (maintenancefeedbackBinderJavaLangObjectNull) {




                    maintenancefeedbackBinder.submitMaintenanceFeedback();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): incBannerView
//   flag 1 (0x2L): maintenancefeedbackBinder
//  [end] flag mapping
