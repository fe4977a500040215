/*
 * Binds a sign-up form layout. The constructor maps the inflated view tree into a 32-slot array,
 * hands the slots to the FragmentSignUpBinding base constructor, and wires three click targets to
 * the SignUpFragment held in mSignUpBinder. Every method shares one long bit set, mDirtyFlags,
 * guarded by a lock on this: setters and change callbacks set bits and ask for a rebind, and
 * executeBindings takes and clears the bits in one step. The click listeners are attached only on
 * the pass that follows invalidateAll, which the constructor calls. The fragment is read again at
 * each click, so setSignUpBinder may come before or after that pass. The included banner binding
 * is invalidated, rebound, checked for pending work and given the lifecycle owner along with this
 * binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener interface so that one method, _internalCallbackOnClick, serves all
 * three click listeners, which it tells apart by the source id each was built with.
 */
public class FragmentSignUpBindingSw600dpImpl extends FragmentSignUpBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the banner layout sits inside the view in slot 1, and its
     * binding is stored in slot 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids listed below to slots 6 through 31, so that mapBindings can place those
     * views in the array next to slots 0 to 5, which come from the layout's tags and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count, one more than the highest index used (31). It must match the
        // size that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"layout_global_banner"},
            new int[] {5},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 holds gdlBannerView in this layout, and the constructor passes it as the first
        // Guideline argument.
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlBannerView, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewWithWhiteColor, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clSignUp, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalLeft, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalRight, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnBackWithTextTitle, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incSignUpErrorBanner, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtEmail, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtFirstName, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtLastName, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtMaternalLastName, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtCompanyName, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtPassword, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clOptionAnyOne, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtBirthDate, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtSSN, 21);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtPhoneNumber, 22);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtUnitNumber, 23);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtAccountNumber, 24);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEnableTouchLabel, 25);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkTouchId, 26);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkMarketingCommunicationId, 27);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkAcceptsTermsAndCondition, 28);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAcceptTermsAndConditionLabel, 29);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTermsAndConditionError, 30);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flForLoader, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback196;
    /**
     * Each listener wraps this binding with a source id from 1 to 3, assigned in the constructor.
     * A click on any of them comes back to _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;

    /**
     * Public entry point: fills a 32-slot array from the root view through mapBindings and
     * forwards it to the private constructor, so the array is complete before any field is
     * assigned.
     */
    public FragmentSignUpBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed field is the included banner
        // binding, handled as localFieldId 0 in onFieldChange. Each other argument is one slot
        // cast to its view type. The fourth Guideline argument and the HorizontalScrollView are
        // passed as null rather than taken from the array.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[28]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[27]
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[24]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[20]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[15]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[18]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[22]
            , (com.zaldevex.residentportal.common.components.SSNNumberPatternedEditText) bindings[21]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[23]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.HorizontalScrollView) null
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[25]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[30]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // mapBindings finds these views by the tags in the layout; once the array is built, each
        // tag is reset to null.
        this.btnCreateAccount.setTag(null);
        this.clSignUpScrollView.setTag(null);
        // Registers the included banner so that its changes reach onFieldChange, where they set
        // flag 0x1.
        setContainedBinding(this.incBannerView);
        // Slot 1 is the container that holds the banner include. It is kept only as a field and
        // has no bindings of its own.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsConditions.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback196 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback197 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for terms and conditions, 2 for privacy policy and 3 for create
        // account. They match the cases in _internalCallbackOnClick and the listener assignments
        // in executeBindings.
        mCallback195 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first
        // executeBindings, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Flag 0x4 alone is enough because it is the only bit executeBindings
     * tests, and the included banner is invalidated as well so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not OR, so any pending 0x1 or 0x2 bits are dropped;
                // those bits start no work in executeBindings anyway.
                mDirtyFlags = 0x4L;
        }
        incBannerView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included banner binding
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only variable id 76, the same id announced in setSignUpBinder. Any other id leaves
     * the state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setSignUpBinder((com.zaldevex.residentportal.modules.signup.view.SignUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets flag 0x2, notifies observers of id 76 and requests a rebind. That
     * rebind does not reattach the listeners: the callbacks read mSignUpBinder at each click, so
     * they pick up the new value, and passing null makes later clicks do nothing.
     */
    @Override
    public void setSignUpBinder(@Nullable com.zaldevex.residentportal.modules.signup.view.SignUpFragment SignUpBinder) {
        this.mSignUpBinder = SignUpBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included banner binding as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included banner binding and is the only local field, so every other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true to request a rebind; other field ids from
        // the banner are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A bit set by another thread after the copy
     * therefore stays pending for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
        // Listeners are attached only when flag 0x4 is set, which happens after construction and
        // after invalidateAll; a pass started only by 0x1 or 0x2 skips this block. For example,
        // the constructor's invalidateAll leaves 0x4, 0x4 & 0x4 is nonzero, so the first pass sets
        // all three listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCreateAccount.setOnClickListener(mCallback197);
            this.txtPrivacyPolicy.setOnClickListener(mCallback196);
            this.txtTermsConditions.setOnClickListener(mCallback195);
        }
        // The included banner is rebound on every pass, whatever bits were set.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with. For example, tapping btnCreateAccount
        // fires mCallback197, which was built with id 3, so case 3 calls onCreateAccountClick. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // signUpBinder
                com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
                // signUpBinder != null
                boolean signUpBinderJavaLangObjectNull = false;
                // signUpBinder != null
                signUpBinderJavaLangObjectNull = (signUpBinder) != (null);
                // The fragment is copied into a local at click time and checked for null, so a
                // click before setSignUpBinder, or after it was set to null, is ignored.
                if (signUpBinderJavaLangObjectNull) {
                    signUpBinder.onTermsConditionsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // signUpBinder
                com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
                // signUpBinder != null
                boolean signUpBinderJavaLangObjectNull = false;
                // signUpBinder != null
                signUpBinderJavaLangObjectNull = (signUpBinder) != (null);
                if (signUpBinderJavaLangObjectNull) {
                    signUpBinder.onPrivacyPolicyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // signUpBinder
                com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
                // signUpBinder != null
                boolean signUpBinderJavaLangObjectNull = false;
                // signUpBinder != null
                signUpBinderJavaLangObjectNull = (signUpBinder) != (null);
                if (signUpBinderJavaLangObjectNull) {
                    signUpBinder.onCreateAccountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBannerView
        flag 1 (0x2L): signUpBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
