/*
 * Connects the login layout variant whose root container carries the deviceLabelTablet string tag
 * to a BaseLoginFragment. mapBindings fills a 41-slot view array, and the private constructor
 * casts the slots into FragmentLoginBinding and creates seven click listeners with ids 1 to 7.
 * setLoginBinder and setVariable only store the fragment and raise a dirty bit. executeBindings
 * attaches listeners only when bit 0x4 is present. Each click is resolved in
 * _internalCallbackOnClick against whatever fragment is stored at that moment. The included banner
 * viewNew shares invalidation, rebinding and the lifecycle owner.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentLoginBindingSw720dpImpl extends FragmentLoginBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * The banner layout included in the slot-0 container is bound at slot 8; the constructor turns
     * that slot into the viewNew child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count; it must cover indices 0 to 40 and match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {8},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Assigns fixed slots 9 to 40 to views found by id. In this layout gdlLoginParentBottom
        // takes slot 9 and gdlLoginBannerBottom slot 10. The constructor's indices must follow
        // this table exactly, or a guideline lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginParentBottom, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginBannerBottom, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginUserLoginTop, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginUserLoginBottom, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginEmailTop, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginEmailBottom, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginPasswordlTop, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginPasswordlBottom, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCheckboxTop, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCheckboxBottom, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginButtonTop, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginButtonBottom, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginNeedToSignUpTop, 21);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginNeedToSignUpBottom, 22);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginTermsAndConditionTop, 23);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginTermsAndConditionBottom, 24);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCopyRightTop, 25);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCopyRightBottom, 26);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginLeft, 27);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginRight, 28);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.llCornerView, 29);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtUserLoginLabel, 30);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewError, 31);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.errViewErrorBanner, 32);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtEmail, 33);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtPassword, 34);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.chkEnableTouchId, 35);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEnableTouchLabel, 36);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtNeedToSignUpAndForPasswordSeparator, 37);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTermsAndPrivacyPolicySeparator, 38);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEntrataCopyrights, 39);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flLoading, 40);
    }
    /**
     * Seven final listeners, created once. Each carries the id that selects its handler, so
     * mCallback124 carries id 5 and leads to onTermsAndConditionClick.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    /**
     * Builds the slot array from root with the two static tables, then delegates to the private
     * constructor.
     */
    public FragmentLoginBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 declares one observed local field, the banner, handled as case 0 in onFieldChange.
        // The guideline arguments follow the slot table above, so bindings[9] is passed in the
        // parent-bottom guideline's position. The null arguments stand for superclass views with
        // no slot in this layout.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[33]
            , (com.zaldevex.residentportal.common.components.PasswordEditText) bindings[34]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[32]
            , (android.widget.FrameLayout) bindings[40]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[37]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[38]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[8]
            );
        // Clears the tags on the views that get click listeners, once mapBindings has used them.
        this.btnLogin.setTag(null);
        this.btnLoginWithEmail.setTag(null);
        // The container alone gets a non-null tag: the deviceLabelTablet string resource.
        this.clLoginContainer.setTag(clLoginContainer.getResources().getString(R.string.deviceLabelTablet));
        this.imgTouchId.setTag(null);
        this.txtForgotPassword.setTag(null);
        this.txtNeedToSignUp.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        // Registers the banner as a contained binding so it rebinds and invalidates with this one.
        setContainedBinding(this.viewNew);
        // Puts this binding on the root view's tag so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 5);
        // Each id given here needs a case in _internalCallbackOnClick. The ids run 1 to 7 no
        // matter what order the fields are created in.
        mCallback120 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 6);
        mCallback121 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback126 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 7);
        mCallback122 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 4);
        // Called last so every listener field is set before the first pass attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, the only bit that makes executeBindings set listeners, then
     * invalidates the banner and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewNew.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the banner still has to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 44 is handled, and the value is cast to BaseLoginFragment. Any other id returns
     * false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setLoginBinder((com.zaldevex.residentportal.modules.login.view.BaseLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x2 and notifies property 44 before requesting a rebind. No listener is
     * reattached, since the callbacks read the fragment at click time. Passing null turns every
     * click into a no-op.
     */
    @Override
    public void setLoginBinder(@Nullable com.zaldevex.residentportal.modules.login.view.BaseLoginFragment LoginBinder) {
        this.mLoginBinder = LoginBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The banner gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewNew.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the banner, can trigger a rebind; any other id returns false.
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
     * Reacts only to fieldId 0, raising bit 0x1 and returning true. That bit sets no listeners,
     * but it keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeViewNew(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding ViewNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, then works from the copy. For example, the
     * constructor leaves 0x4, so all listeners are set; a banner change leaves only 0x1, so just
     * executeBindingsOn(viewNew) does any work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback120);
            this.btnLoginWithEmail.setOnClickListener(mCallback121);
            this.imgTouchId.setOnClickListener(mCallback126);
            this.txtForgotPassword.setOnClickListener(mCallback123);
            this.txtNeedToSignUp.setOnClickListener(mCallback122);
            this.txtPrivacyPolicy.setOnClickListener(mCallback125);
            this.txtTermsAndCondition.setOnClickListener(mCallback124);
        }
        // The banner binds on every pass.
        executeBindingsOn(viewNew);
    }

    /**
     * Selects the fragment handler by source id. A null fragment or an id outside 1 to 7 falls
     * through without action, and the view argument is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from btnLogin, through mCallback120.
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onLoginButtonClick();
                }
                break;
            }
            // Id 2 comes from btnLoginWithEmail, through mCallback121.
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onSignInWithoutPasswordButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onNeedToSignUpClick();
                }
                break;
            }
            // Id 4 comes from txtForgotPassword, through mCallback123.
            case 4: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onForgotPasswordClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onTermsAndConditionClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onPrivacyPolicyClick();
                }
                break;
            }
            // Id 7 comes from imgTouchId, through mCallback126.
            case 7: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onFingerPrintImageClick();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Starts all ones, but invalidateAll in the constructor sets it to 0x4 first. It is only
     * touched inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNew
        flag 1 (0x2L): loginBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
