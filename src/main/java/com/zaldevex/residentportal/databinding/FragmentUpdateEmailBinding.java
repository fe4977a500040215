/*
 * Holds typed references to the views of the fragment_update_email layout, including the email
 * input, the continue and cancel buttons, the error banner and two guidelines. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. The shorter overloads fill in the default binding component and forward to the
 * longer ones, so every path ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id. The fields are final and set once by the constructor, and no bindable variables are
 * declared.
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
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelEditEmail;

  @NonNull
  public final MidSmallMiniButtonView btnContinueEmailUpdate;

  @NonNull
  public final ConstraintLayout constraintLayoutEditEmail;

  @NonNull
  public final EmailEditText edtUpdateEmail;

  @NonNull
  public final FrameLayout flEditEmailPassword;

  /**
   * Guidelines are layout helpers that draw nothing; they are exposed so their position can be
   * read or moved from code.
   */
  @NonNull
  public final Guideline gdlLeftDuplicatePayment;

  @NonNull
  public final Guideline gdlRightDuplicatePayment;

  /**
   * This is the layout's root view; the subclass fills it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtDescription;

  @NonNull
  public final ReSkinGenericTextView txtHeaderEditEmailPassword;

  @NonNull
  public final RPErrorBanner viewErrorBanner;

  /**
   * Each view argument is stored unchanged in its field, and the first three arguments go straight
   * to ViewDataBinding. The argument order must match the subclass call, which passes the two
   * guidelines from slots 3 and 2.
   */
  protected FragmentUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnCancelEditEmail, MidSmallMiniButtonView btnContinueEmailUpdate,
      ConstraintLayout constraintLayoutEditEmail, EmailEditText edtUpdateEmail,
      FrameLayout flEditEmailPassword, Guideline gdlLeftDuplicatePayment,
      Guideline gdlRightDuplicatePayment, ConstraintLayout rlRootLayout, ReSkinGenericTextView txtDescription,
      ReSkinGenericTextView txtHeaderEditEmailPassword, RPErrorBanner viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelEditEmail = btnCancelEditEmail;
    this.btnContinueEmailUpdate = btnContinueEmailUpdate;
    this.constraintLayoutEditEmail = constraintLayoutEditEmail;
    this.edtUpdateEmail = edtUpdateEmail;
    this.flEditEmailPassword = flEditEmailPassword;
    this.gdlLeftDuplicatePayment = gdlLeftDuplicatePayment;
    this.gdlRightDuplicatePayment = gdlRightDuplicatePayment;
    this.rlRootLayout = rlRootLayout;
    this.txtDescription = txtDescription;
    this.txtHeaderEditEmailPassword = txtHeaderEditEmailPassword;
    this.viewErrorBanner = viewErrorBanner;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the root's declared layout params are
    // not applied to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params for the inflated root, and attachToRoot true also
    // adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged; the layout id decides which binding
    // type comes back.
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, R.layout.fragment_update_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, R.layout.fragment_update_email, null, false, component);
  }

  public static FragmentUpdateEmailBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from fragment_update_email, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning a binding made for this layout.
    return (FragmentUpdateEmailBinding)bind(component, view, R.layout.fragment_update_email);
  }
}
