/*
 * Maps the inflated login layout into a 48-slot array, passes the slots to the parent constructor
 * and wires eight click listeners that forward to the login fragment by a numeric source id. Bits
 * in mDirtyFlags record what needs rebinding: 0x1 for a change in the included banner, 0x2 for a
 * new login fragment, and 0x4 for a full invalidate. executeBindings takes and clears those bits
 * under a lock and attaches listeners only when the full-invalidate bit is set. Because the click
 * dispatch reads mLoginBinder at click time, a fragment set after the listeners are attached still
 * receives clicks. The included banner binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.generated.callback.OnClickListener;

/**
 * Implementing Listener lets every OnClickListener field call back into _internalCallbackOnClick
 * with its own source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout and which array slot its binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count and must equal the size passed to mapBindings; slots run from
        // 0 to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The banner layout is included under the root, slot 0, and its binding lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {9},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Slots 10 to 47 are filled by id lookup; slots 0 to 8 hold the root and the tagged
        // clickable views, and slot 9 holds the included banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdl25Percent, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginBannerBottom, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginUserLoginTop, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginUserLoginBottom, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginEmailTop, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginEmailBottom, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginPasswordlTop, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginPasswordlBottom, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCheckboxTop, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCheckboxBottom, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginButtonTop, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginButtonBottom, 21);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginNeedToSignUpTop, 22);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginNeedToSignUpBottom, 23);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginTermsAndConditionTop, 24);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginTermsAndConditionBottom, 25);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCopyRightTop, 26);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCopyRightBottom, 27);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginLeft, 28);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginRight, 29);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginParentBottom, 30);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.llCornerView, 31);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtUserLoginLabel, 32);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewError, 33);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.errViewErrorBanner, 34);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtEmail, 35);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtPassword, 36);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkEnableTouchId, 37);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hvEnableTouchLabel, 38);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEnableTouchLabel, 39);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hvNeedToSignUp, 40);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtNeedToSignUpAndForPasswordSeparator, 41);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hvForgotPassword, 42);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hvTermsAndCondition, 43);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hvPrivacyPolicy, 44);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hvEntrataCopyrights, 45);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEntrataCopyrights, 46);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flLoading, 47);
    }
    // listeners
    private final OnClickListener mCallback11;
    /**
     * The number in each field name differs from the source id it is built with, for example
     * mCallback11 uses id 7, so the id passed to the constructor is what chooses the case in
     * _internalCallbackOnClick.
     */
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback12;
    private final OnClickListener mCallback9;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback8;
    private final OnClickListener mCallback10;
    private final OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and returns an array with one entry per slot, which the
     * private constructor casts into typed views.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count, matching the single observed field, the banner binding,
     * handled as localFieldId 0 in onFieldChange.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[35]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[36]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[34]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[38]
            , (android.widget.HorizontalScrollView) bindings[45]
            , (android.widget.HorizontalScrollView) bindings[42]
            , (android.widget.HorizontalScrollView) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[44]
            , (android.widget.HorizontalScrollView) bindings[43]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[46]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[41]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[9]
            );
        // Once the array is built the mapping tags on the clickable views are cleared; the root
        // container alone gets a new tag, the deviceLabelPhone string resource.
        this.btnLogin.setTag(null);
        this.btnLoginWithEmail.setTag(null);
        this.clLoginContainer.setTag(clLoginContainer.getResources().getString(R.string.deviceLabelPhone));
        this.imgTouchId.setTag(null);
        this.txtForgotPassword.setTag(null);
        this.txtNeedToSignUp.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        this.txtTermsAndPrivacyPolicySeparator.setTag(null);
        // Registers the banner binding as contained, so it is tied to this binding's rebinding.
        setContainedBinding(this.viewNew);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 3);
        // Sets the full-invalidate bit so that the first executeBindings attaches every click
        // listener.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, so earlier 0x1 and 0x2 bits are dropped; the full pass
     * that 0x4 triggers covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated too, so its next pass also rebinds everything.
        viewNew.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit set or the banner binding reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the banner's own state is not read while this binding's
        // monitor is held.
        if (viewNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the loginBinder variable, so a caller can tell the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the loginBinder variable
        if (44 == variableId) {
            setLoginBinder((com.zaldevex.residentportal.modules.login.view.BaseLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings attaches listeners only on bit 0x4;
     * the new fragment takes effect because clicks read mLoginBinder directly.
     */
    @Override
    public void setLoginBinder(@Nullable com.zaldevex.residentportal.modules.login.view.BaseLoginFragment LoginBinder) {
        this.mLoginBinder = LoginBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 44 learn that the fragment changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The banner binding gets the same lifecycle owner, so its LiveData-style observation follows
     * this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewNew.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the banner binding, is observed; changes for any other id are ignored
     * and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNew((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind; a
     * change of a single property of the banner returns false here.
     */
    private boolean onChangeViewNew(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding ViewNew, int fieldId) {
        if (fieldId == com.zaldevex.residentportal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so changes made during the pass set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;

        // Listeners are attached only when the full-invalidate bit was set, which is once after
        // construction and again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback5);
            this.btnLoginWithEmail.setOnClickListener(mCallback6);
            ((BaseImageView) this.imgTouchId).setOnClickListener(mCallback12);
            this.txtForgotPassword.setOnClickListener(mCallback8);
            this.txtNeedToSignUp.setOnClickListener(mCallback7);
            this.txtPrivacyPolicy.setOnClickListener(mCallback11);
            this.txtTermsAndCondition.setOnClickListener(mCallback9);
            this.txtTermsAndPrivacyPolicySeparator.setOnClickListener(mCallback10);
        }
        // The banner binding is executed on every pass, whichever bits were set.
        executeBindingsOn(viewNew);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read once per click; if it is null the click is dropped without error.
        com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;

        // A tap on the privacy-policy text fires mCallback11, which carries id 7, so case 7 calls
        // onPrivacyPolicyClick.
        switch(sourceId) {
            case 1: {
                // loginBinder.onLoginButtonClick()
                if (loginBinder != null) {
                    loginBinder.onLoginButtonClick();
                }
                break;
            }
            case 2: {
                // loginBinder.onSignInWithoutPasswordButtonClick()
                if (loginBinder != null) {
                    loginBinder.onSignInWithoutPasswordButtonClick();
                }
                break;
            }
            case 3: {
                // loginBinder.onNeedToSignUpClick()
                if (loginBinder != null) {
                    loginBinder.onNeedToSignUpClick();
                }
                break;
            }
            case 4: {
                // loginBinder.onForgotPasswordClick()
                if (loginBinder != null) {
                    loginBinder.onForgotPasswordClick();
                }
                break;
            }
            case 5: {
                // loginBinder.onTermsAndConditionClick()
                if (loginBinder != null) {
                    loginBinder.onTermsAndConditionClick();
                }
                break;
            }
            // Id 6 comes from the terms/privacy separator text and calls the same terms handler as
            // id 5.
            case 6: {
                // loginBinder.onTermsAndConditionClick()
                if (loginBinder != null) {
                    loginBinder.onTermsAndConditionClick();
                }
                break;
            }
            case 7: {
                // loginBinder.onPrivacyPolicyClick()
                if (loginBinder != null) {
                    loginBinder.onPrivacyPolicyClick();
                }
                break;
            }
            // Id 8 comes from the touch-id image, which was cast to BaseImageView when its
            // listener was attached.
            case 8: {
                // loginBinder.onFingerPrintImageClick()
                if (loginBinder != null) {
                    loginBinder.onFingerPrintImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNew
        flag 1 (0x2L): loginBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
