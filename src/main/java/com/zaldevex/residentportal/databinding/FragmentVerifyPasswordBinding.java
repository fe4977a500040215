/*
 * Holds typed references to the views of the fragment_verify_password layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The constructor only stores the views it receives,
 * so which view ends up in which field depends entirely on the order in which the subclass passes
 * them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.PasswordEditText;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract because the rebind logic (executeBindings, dirty tracking, setVariable) comes from the
 * concrete subclass that the factories return.
 */
public abstract class FragmentVerifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelEditEmail;

  @NonNull
  public final MidSmallMiniButtonView btnContinueEmailUpdate;

  @NonNull
  public final ConstraintLayout constraintLayoutEditEmail;

  @NonNull
  public final PasswordEditText edtCurrentPassword;

  @NonNull
  public final EmailEditText edtUpdateEmail;

  @NonNull
  public final FrameLayout flEditEmailPassword;

  @NonNull
  public final Guideline gdlLeftDuplicatePayment;

  @NonNull
  public final Guideline gdlRightDuplicatePayment;

  /**
   * Root of the inflated layout; the subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtDescription;

  @NonNull
  public final ReSkinGenericTextView txtHeaderEditEmailPassword;

  /**
   * Error banner shown inside this layout; nothing in this class sets or hides it.
   */
  @NonNull
  public final RPErrorBanner viewErrorBanner;

  protected FragmentVerifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnCancelEditEmail, MidSmallMiniButtonView btnContinueEmailUpdate,
      ConstraintLayout constraintLayoutEditEmail, PasswordEditText edtCurrentPassword,
      EmailEditText edtUpdateEmail, FrameLayout flEditEmailPassword, Guideline gdlLeftDuplicatePayment,
      Guideline gdlRightDuplicatePayment, ConstraintLayout rlRootLayout,
      ReSkinGenericTextView txtDescription, ReSkinGenericTextView txtHeaderEditEmailPassword,
      RPErrorBanner viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelEditEmail = btnCancelEditEmail;
    this.btnContinueEmailUpdate = btnContinueEmailUpdate;
    this.constraintLayoutEditEmail = constraintLayoutEditEmail;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtUpdateEmail = edtUpdateEmail;
    this.flEditEmailPassword = flEditEmailPassword;
    this.gdlLeftDuplicatePayment = gdlLeftDuplicatePayment;
    this.gdlRightDuplicatePayment = gdlRightDuplicatePayment;
    this.rlRootLayout = rlRootLayout;
    this.txtDescription = txtDescription;
    this.txtHeaderEditEmailPassword = txtHeaderEditEmailPassword;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which is null unless one was set.
   */
  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_verify_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentVerifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_verify_password, null, false, component);
  }

  /**
   * For a view already inflated from fragment_verify_password, for example one passed to a
   * fragment's onViewCreated.
   */
  @NonNull
  public static FragmentVerifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id; the lookup is
    // keyed on that id.
    return (FragmentVerifyPasswordBinding)bind(component, view, R.layout.fragment_verify_password);
  }
}
