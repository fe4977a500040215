/*
 * Declares the typed view holder for the account verification layout. Each view the layout exposes
 * is a final field, set once in the constructor from views a concrete subclass has already
 * located. The fragment that receives clicks is kept in a bindable variable. The static inflate
 * and bind methods pass R.layout.fragment_account_verification to the data binding library, which
 * builds one of the concrete subclasses from the view tree. After inflating, callers must set the
 * fragment through setAccountVerificationBinder; until then the getter returns null and clicks are
 * ignored.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.DateComponentEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.SSNNumberPatternedEditText;
import com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment;

public abstract class FragmentAccountVerificationBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnVerifyAccount;

  @NonNull
  public final ConstraintLayout clAccountVerification;

  @NonNull
  public final CommonEditText edtAccount;

  @NonNull
  public final DateComponentEditText edtBirthDate;

  @NonNull
  public final PhoneNumberComponent edtPhoneNumber;

  @NonNull
  public final SSNNumberPatternedEditText edtSSN;

  @NonNull
  public final CommonEditText edtUnitNumber;

  @NonNull
  public final FrameLayout flForLoader;

  /**
   * Nullable because FragmentAccountVerificationBindingImpl does not map a view with this id and
   * passes null here, so check it before use; only the Sw600dp variant fills it.
   */
  @Nullable
  public final Guideline gdlBannerView;

  @NonNull
  public final Guideline gdlSecondaryEnrollmentLeft;

  @NonNull
  public final Guideline gdlSecondaryEnrollmentRight;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ErrorBannerView incAccountVerificationErrorBanner;

  /**
   * Not a plain view but the binding of the included global banner layout; the subclasses
   * invalidate it and run its bindings together with their own.
   */
  @NonNull
  public final LayoutGlobalBannerBinding incBannerView;

  @NonNull
  public final NestedScrollView srvAccountVerification;

  @NonNull
  public final AppCompatTextView txtAccountVerificationMessage;

  @NonNull
  public final AppCompatTextView txtAccountVerificationName;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * The fragment whose onVerifyAccountClick and onBackArrowClick are called on clicks. Write it
   * through setAccountVerificationBinder, not directly, since the setter also marks the binding
   * dirty and notifies observers.
   */
  @Bindable
  protected AccountVerificationFragment mAccountVerificationBinder;

  /**
   * Only stores what it is given. _localFieldCount is the number of observable fields the library
   * tracks for this binding; both subclasses pass 1, for the included banner binding.
   */
  protected FragmentAccountVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnVerifyAccount, ConstraintLayout clAccountVerification,
      CommonEditText edtAccount, DateComponentEditText edtBirthDate,
      PhoneNumberComponent edtPhoneNumber, SSNNumberPatternedEditText edtSSN,
      CommonEditText edtUnitNumber, FrameLayout flForLoader, Guideline gdlBannerView,
      Guideline gdlSecondaryEnrollmentLeft, Guideline gdlSecondaryEnrollmentRight,
      AppCompatImageView imgBackArrow, ErrorBannerView incAccountVerificationErrorBanner,
      LayoutGlobalBannerBinding incBannerView, NestedScrollView srvAccountVerification,
      AppCompatTextView txtAccountVerificationMessage,
      AppCompatTextView txtAccountVerificationName, View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyAccount = btnVerifyAccount;
    this.clAccountVerification = clAccountVerification;
    this.edtAccount = edtAccount;
    this.edtBirthDate = edtBirthDate;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSSN = edtSSN;
    this.edtUnitNumber = edtUnitNumber;
    this.flForLoader = flForLoader;
    this.gdlBannerView = gdlBannerView;
    this.gdlSecondaryEnrollmentLeft = gdlSecondaryEnrollmentLeft;
    this.gdlSecondaryEnrollmentRight = gdlSecondaryEnrollmentRight;
    this.imgBackArrow = imgBackArrow;
    this.incAccountVerificationErrorBanner = incAccountVerificationErrorBanner;
    this.incBannerView = incBannerView;
    this.srvAccountVerification = srvAccountVerification;
    this.txtAccountVerificationMessage = txtAccountVerificationMessage;
    this.txtAccountVerificationName = txtAccountVerificationName;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * Each subclass stores the fragment, sets a dirty bit, notifies property id 2 and schedules a
   * rebind; passing null makes later clicks do nothing.
   */
  public abstract void setAccountVerificationBinder(
      @Nullable AccountVerificationFragment accountVerificationBinder);

  /**
   * Returns null until a fragment has been set, or after null was set.
   */
  @Nullable
  public AccountVerificationFragment getAccountVerificationBinder() {
    return mAccountVerificationBinder;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the new tree is added to
   * root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the library unchanged, and the layout id ties the result to
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountVerificationBinding>inflateInternal(inflater, R.layout.fragment_account_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountVerificationBinding>inflateInternal(inflater, R.layout.fragment_account_verification, null, false, component);
  }

  /**
   * Binds an already inflated view, such as a fragment's root, using the default component.
   */
  public static FragmentAccountVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_account_verification, because the
    // library picks the binding class by that layout id.
    return (FragmentAccountVerificationBinding)bind(component, view, R.layout.fragment_account_verification);
  }
}
