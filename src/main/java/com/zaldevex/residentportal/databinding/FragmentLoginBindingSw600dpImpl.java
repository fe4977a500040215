/*
 * Connects the login layout variant whose root container is tagged with the deviceLabelTablet
 * string to a BaseLoginFragment. The public constructor has mapBindings fill a 41-slot array from
 * the inflated view tree. The private constructor passes those slots to FragmentLoginBinding and
 * builds seven click listeners, numbered 1 to 7. Setting the fragment only raises a dirty bit and
 * requests a rebind; executeBindings attaches the listeners only while bit 0x4 is set. Each click
 * goes through _internalCallbackOnClick, which reads the fragment when the click happens, so
 * swapping or clearing it needs no rewiring. The included banner binding viewNew is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentLoginBindingSw600dpImpl extends FragmentLoginBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: layout_global_banner sits inside the view at slot 0 and gets
     * slot 8. The constructor casts that slot to LayoutGlobalBannerBinding and uses it as viewNew.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 must equal the size passed to mapBindings and be larger than every slot number used
        // below (0 to 40). Otherwise a lookup such as bindings[40] would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {8},
            new int[] {com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Gives views that have ids but no bound expressions fixed slots 9 to 40, so the
        // constructor can pick them out by index. Slots 1 to 7 are not listed here; they hold the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginBannerBottom, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginUserLoginTop, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginUserLoginBottom, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginEmailTop, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginEmailBottom, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginPasswordlTop, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginPasswordlBottom, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCheckboxTop, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCheckboxBottom, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginButtonTop, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginButtonBottom, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginNeedToSignUpTop, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginNeedToSignUpBottom, 21);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginTermsAndConditionTop, 22);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginTermsAndConditionBottom, 23);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCopyRightTop, 24);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginCopyRightBottom, 25);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginLeft, 26);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginRight, 27);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLoginParentBottom, 28);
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
     * One listener per clickable view. Each one forwards to _internalCallbackOnClick with the
     * source id it was built with, so a click on txtForgotPassword reaches mCallback104, then id
     * 4, then onForgotPasswordClick. The listeners are final and built once, so every rebind
     * attaches the same instances.
     */
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;

    /**
     * mapBindings walks root once and fills the slot array using sIncludes and sViewsWithIds. It
     * then passes the array to the private constructor, which does the casting.
     */
    public FragmentLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only field 0, the banner binding, is
        // observed, which is why onFieldChange handles only case 0. The null arguments fill
        // superclass views that have no slot in this layout.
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
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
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
        // Clears the tags that mapBindings used to find the clickable views, so those tags don't
        // stay on the views.
        this.btnLogin.setTag(null);
        this.btnLoginWithEmail.setTag(null);
        // The container gets a string resource as its tag, so code that reads this tag sees that
        // text.
        this.clLoginContainer.setTag(clLoginContainer.getResources().getString(R.string.deviceLabelTablet));
        this.imgTouchId.setTag(null);
        this.txtForgotPassword.setTag(null);
        this.txtNeedToSignUp.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsAndCondition.setTag(null);
        // Registers the banner as a child binding, so its pending work and invalidation follow
        // this binding.
        setContainedBinding(this.viewNew);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        mCallback104 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on. Every id
        // from 1 to 7 needs a matching case there, or clicks on that view do nothing.
        mCallback105 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 7);
        mCallback103 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        // Runs last, once every field exists: it sets the full-rebind bit and schedules the first
        // pass, and that pass attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x4 instead of OR-ing into them. That bit alone makes the
     * next executeBindings reattach all seven listeners. The banner is invalidated too, and a
     * rebind is requested.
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
     * True while any local dirty bit is set, or while the banner has its own pending work. Reading
     * the flags under the lock keeps this check from interleaving with executeBindings clearing
     * them.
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
     * Accepts only variable id 44, which it routes to setLoginBinder after a cast to
     * BaseLoginFragment. A value of another type throws ClassCastException. Any other id returns
     * false and changes nothing.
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
     * Stores the fragment, raises bit 0x2, notifies observers of property 44 and requests a
     * rebind. executeBindings reattaches listeners only on 0x4, so a new fragment is picked up at
     * click time instead. A null fragment makes every click a no-op.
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
     * Passes the owner on to the banner so both bindings share the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewNew.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the banner binding. Any other field id returns false, so no rebind is
     * requested for it.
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
     * Only fieldId 0 raises bit 0x1 and reports a change; other field ids are ignored. That bit
     * attaches no listeners, but it keeps hasPendingBindings true until the next pass.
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
     * Copies and clears the flags under the lock, so a change made while binding sets fresh bits
     * for the next pass. For example, after construction the flags are 0x4 and the listeners are
     * attached; a later setLoginBinder leaves 0x2, so only the banner rebinds.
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
            this.btnLogin.setOnClickListener(mCallback101);
            this.btnLoginWithEmail.setOnClickListener(mCallback102);
            this.imgTouchId.setOnClickListener(mCallback107);
            this.txtForgotPassword.setOnClickListener(mCallback104);
            this.txtNeedToSignUp.setOnClickListener(mCallback103);
            this.txtPrivacyPolicy.setOnClickListener(mCallback106);
            this.txtTermsAndCondition.setOnClickListener(mCallback105);
        }
        // Runs the banner's bindings on every pass, whichever local bits were set.
        executeBindingsOn(viewNew);
    }

    /**
     * Maps a source id to one fragment handler. Nothing happens if the fragment is null or the id
     * is outside 1 to 7, and the clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from btnLogin, through mCallback101.
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.login.view.BaseLoginFragment loginBinder = mLoginBinder;
                if (loginBinder != null) {
                    loginBinder.onLoginButtonClick();
                }
                break;
            }
            // Id 2 comes from btnLoginWithEmail, through mCallback102.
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
            // Id 7 comes from imgTouchId, through mCallback107.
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
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any binding runs. All reads and writes happen inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNew
        flag 1 (0x2L): loginBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
