/*
 * Wires the sign-up layout to a SignUpFragment. The constructor maps 33 slots from the root,
 * including an included banner layout, casts them into the superclass fields and creates three
 * click callbacks with source ids 1 to 3. Dirty bits in mDirtyFlags record what changed: 0x1 for
 * the banner, 0x2 for the fragment and 0x4 for a full invalidate. executeBindings attaches the
 * listeners only when 0x4 is set, then rebinds the banner. Each click routes through
 * _internalCallbackOnClick, which reads the current fragment at click time and calls its handler
 * only if one is set.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.signup.view.SignUpFragment;

/**
 * Implements the generated Listener so each OnClickListener built here can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 33 is the total slot count, matching mapBindings; setIncludes says the view in slot 1
    // contains layout_global_banner, whose binding goes in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(1, 
            new String[] {"layout_global_banner"},
            new int[] {5},
            new int[] {R.layout.layout_global_banner});
    // Slots 6 to 32 are ids looked up by name; slots 0 to 5 are the root, the banner's parent,
    // views found by binding tags and the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.viewWithWhiteColor, 7);
    sViewsWithIds.put(R.id.clSignUp, 8);
    sViewsWithIds.put(R.id.gdlVerticalLeft, 9);
    sViewsWithIds.put(R.id.gdlVerticalRight, 10);
    sViewsWithIds.put(R.id.btnBackWithTextTitle, 11);
    sViewsWithIds.put(R.id.incSignUpErrorBanner, 12);
    sViewsWithIds.put(R.id.edtEmail, 13);
    sViewsWithIds.put(R.id.edtFirstName, 14);
    sViewsWithIds.put(R.id.edtLastName, 15);
    sViewsWithIds.put(R.id.edtMaternalLastName, 16);
    sViewsWithIds.put(R.id.edtCompanyName, 17);
    sViewsWithIds.put(R.id.edtPassword, 18);
    sViewsWithIds.put(R.id.clOptionAnyOne, 19);
    sViewsWithIds.put(R.id.edtBirthDate, 20);
    sViewsWithIds.put(R.id.edtSSN, 21);
    sViewsWithIds.put(R.id.edtPhoneNumber, 22);
    sViewsWithIds.put(R.id.edtUnitNumber, 23);
    sViewsWithIds.put(R.id.edtAccountNumber, 24);
    sViewsWithIds.put(R.id.hvEnableTouchLabel, 25);
    sViewsWithIds.put(R.id.txtEnableTouchLabel, 26);
    sViewsWithIds.put(R.id.chkTouchId, 27);
    sViewsWithIds.put(R.id.chkMarketingCommunicationId, 28);
    sViewsWithIds.put(R.id.chkAcceptsTermsAndCondition, 29);
    sViewsWithIds.put(R.id.txtAcceptTermsAndConditionLabel, 30);
    sViewsWithIds.put(R.id.txtTermsAndConditionError, 31);
    sViewsWithIds.put(R.id.flForLoader, 32);
  }
  /**
   * Slot 1 has no field in the superclass, so it is held here only to clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  /**
   * All bits set at start, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the banner binding observable slot 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
          , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[11]
          , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
          , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[29]
          , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[28]
          , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[27]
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
          , (android.widget.FrameLayout) bindings[32]
          , (androidx.constraintlayout.widget.Guideline) null
          , (androidx.constraintlayout.widget.Guideline) bindings[9]
          , (androidx.constraintlayout.widget.Guideline) bindings[10]
          , (androidx.constraintlayout.widget.Guideline) bindings[6]
          , (android.widget.HorizontalScrollView) bindings[25]
          , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[5]
          , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[12]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
          , (android.view.View) bindings[26]
          , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[3]
          , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[31]
          , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[2]
          , (android.view.View) bindings[7]
          );
    // Tags on these views are cleared after mapping; only the root keeps a tag, set next by
    // setRootTag.
    this.btnCreateAccount.setTag(null);
    this.clSignUpScrollView.setTag(null);
    // Registers the banner as a child so its own rebinds are driven through this binding.
    setContainedBinding(this.incBannerView);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.txtPrivacyPolicy.setTag(null);
    this.txtTermsConditions.setTag(null);
    setRootTag(root);
    mCallback4 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
    mCallback2 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
    // Runs after the callbacks exist, so the first executeBindings sees bit 0x4 and attaches
    // non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, dropping any 0x1 or 0x2 already set, since 0x4 alone
        // already triggers every step executeBindings performs.
        mDirtyFlags = 0x4L;
    }
    // The banner is invalidated too, so a full refresh reaches the included layout.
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
    // Pending work in the banner counts as pending here, even when this binding's own flags are
    // zero.
    if (incBannerView.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 76 is the generated id of the signUpBinder variable; other ids return false.
    if (76 == variableId) {
      setSignUpBinder((SignUpFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSignUpBinder(@Nullable SignUpFragment SignUpBinder) {
    this.mSignUpBinder = SignUpBinder;
    synchronized(this) {
      // Bit 0x2 marks the fragment change. Example: after construction flags are 0x4, setting the
      // fragment makes 0x6, and executeBindings sees 0x6 & 0x4 and attaches the listeners.
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers that id 76 changed before the rebind is scheduled.
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included banner gets the same lifecycle owner, so any LiveData it observes follows this
    // screen's lifecycle.
    this.incBannerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only local observable, the banner binding.
      case 0 :
        return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncBannerView(
      com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
    // Field id 0 is the general change id; only that marks bit 0x1 and returns true, so other ids
    // are ignored here.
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
      // Copying and clearing the flags under the lock means changes made while views are updated
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
    // Bit 0x2 alone does not re-attach listeners. This holds because each callback reads
    // mSignUpBinder at click time, so a new fragment takes effect without rebinding.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnCreateAccount.setOnClickListener(mCallback4);
      this.txtPrivacyPolicy.setOnClickListener(mCallback3);
      this.txtTermsConditions.setOnClickListener(mCallback2);
    }
    // Always runs, so the banner is rebound even when no bit of this binding is set.
    executeBindingsOn(incBannerView);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId matches the id passed when the callback was built: 1 is terms, 2 is privacy policy
    // and 3 is create account.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
        // signUpBinder != null
        boolean signUpBinderJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the call use the same
        // reference; before any fragment is set, a click does nothing.
        signUpBinderJavaLangObjectNull = (signUpBinder) != (null);
        if (signUpBinderJavaLangObjectNull) {

          signUpBinder.onTermsConditionsClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
        // signUpBinder != null
        boolean signUpBinderJavaLangObjectNull = false;

        signUpBinderJavaLangObjectNull = (signUpBinder) != (null);
        if (signUpBinderJavaLangObjectNull) {

          signUpBinder.onPrivacyPolicyClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.signup.view.SignUpFragment signUpBinder = mSignUpBinder;
        // signUpBinder != null
        boolean signUpBinderJavaLangObjectNull = false;

        signUpBinderJavaLangObjectNull = (signUpBinder) != (null);
        if (signUpBinderJavaLangObjectNull) {

          signUpBinder.onCreateAccountClick();
        }
        break;
      }
    }
  }
}
