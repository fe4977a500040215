/*
 * Binds the sw720dp account verification layout. mapBindings collects 19 views into an array, and
 * the private constructor hands them to the parent class and prepares two click listeners. Shared
 * state is one dirty-flag word guarded by this. Setters and included-banner changes set bits and
 * request a rebind; executeBindings then reads and clears the bits. Clicks return through
 * _internalCallbackOnClick with source id 1 or 2 and go to the AccountVerificationFragment held at
 * that moment, so taps do nothing until one is set through setAccountVerificationBinder or
 * setVariable.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAccountVerificationBindingSw720dpImpl extends FragmentAccountVerificationBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots match the count passed to mapBindings. The view at slot 1 hosts the
        // layout_global_banner include, whose binding lands at slot 4 and becomes incBannerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_global_banner"},
            new int[] {4},
            new int[] { R.layout.layout_global_banner});
        // Views found by id rather than by binding tag take slots 5 to 18. Slots 0 to 3 are the
        // tagged views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlBannerView, 5);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 6);
        sViewsWithIds.put(R.id.clAccountVerification, 7);
        sViewsWithIds.put(R.id.gdlSecondaryEnrollmentLeft, 8);
        sViewsWithIds.put(R.id.gdlSecondaryEnrollmentRight, 9);
        sViewsWithIds.put(R.id.txtAccountVerificationName, 10);
        sViewsWithIds.put(R.id.incAccountVerificationErrorBanner, 11);
        sViewsWithIds.put(R.id.txtAccountVerificationMessage, 12);
        sViewsWithIds.put(R.id.edtBirthDate, 13);
        sViewsWithIds.put(R.id.edtAccount, 14);
        sViewsWithIds.put(R.id.edtPhoneNumber, 15);
        sViewsWithIds.put(R.id.edtUnitNumber, 16);
        sViewsWithIds.put(R.id.edtSSN, 17);
        sViewsWithIds.put(R.id.flForLoader, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    /**
     * Listener for the verify button, carrying source id 2. mCallback238 above carries id 1 for
     * the back arrow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback239;

    /**
     * mapBindings walks root and fills a 19-element array in the slot order the static tables
     * define, then hands it to the private constructor.
     */
    public FragmentAccountVerificationBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects. The 1 is the
     * single observed field: the included banner at local field id 0.
     */
    private FragmentAccountVerificationBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[15]
            , (com.zaldevex.residentportal.common.components.SSNNumberPatternedEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Slots 0 to 3 carried the tags mapBindings used to find them; clearing them leaves those
        // views with null tags.
        this.btnVerifyAccount.setTag(null);
        this.imgBackArrow.setTag(null);
        // Marks the banner binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.incBannerView);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srvAccountVerification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // The ids select the branch in _internalCallbackOnClick: 1 runs the back-arrow action and
        // 2 the verify action.
        mCallback239 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped and only 0x4
                // remains. That bit still forces the full pass that reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // The banner keeps its own flags, so it is invalidated separately before the rebind is
        // scheduled.
        incBannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the banner is asked outside it; pending work on
        // either side makes the answer true.
        synchronized(this) {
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
        // 2: variable id of accountVerificationBinder
        if (2 == variableId) {
            // The cast throws ClassCastException if an object other than the fragment arrives for
            // id 2. Null is accepted, and it makes later clicks do nothing.
            setAccountVerificationBinder((com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment) variable);
        }
        else {
            // Unknown ids are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that clicks are forwarded to. The 0x2 bit set here does not change what
     * executeBindings does, because the listeners read this field at click time; the new fragment
     * is used from the next tap.
     */
    public void setAccountVerificationBinder(@Nullable com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment AccountVerificationBinder) {
        this.mAccountVerificationBinder = AccountVerificationBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included banner, the only observed field.
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Other ids return false and trigger
        // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment accountVerificationBinder = mAccountVerificationBinder;
        // Only a pass after invalidateAll attaches listeners. For example, flags 0x6 (invalidate
        // plus new fragment) give 0x6 & 0x4 = 0x4 and rewire both buttons. Flags 0x2 alone give 0
        // and leave the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnVerifyAccount.setOnClickListener(mCallback239);
            this.imgBackArrow.setOnClickListener(mCallback238);
        }
        // The included banner is bound on every pass, whatever bits were set.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // accountVerificationBinder != null
        boolean accountVerificationBinderJavaLangObjectNull = false;
        // accountVerificationBinder
        com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment accountVerificationBinder = mAccountVerificationBinder;



        // The fragment is read once into a local, so a concurrent setter cannot null it between
        // the check and the call. With no fragment set, or a source id other than 1 or 2, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // accountVerificationBinder != null
                accountVerificationBinderJavaLangObjectNull = (accountVerificationBinder) != (null);
                if (accountVerificationBinderJavaLangObjectNull) {



                    accountVerificationBinder.onBackArrowClick();
                }
                break;
            }
            case 2: {
                // accountVerificationBinder != null
                accountVerificationBinderJavaLangObjectNull = (accountVerificationBinder) != (null);
                if (accountVerificationBinderJavaLangObjectNull) {



                    accountVerificationBinder.onVerifyAccountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBannerView
        flag 1 (0x2L): accountVerificationBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
