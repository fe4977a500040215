/*
 * Gives typed access to the personal information layout: five views, the nested binding of the
 * included user detail layout, and a PersonalInfoView variable. Subclasses assign the fields once
 * in the constructor and implement setPersonalInfoViewBinder, which writes
 * mPersonalInfoViewBinder; getPersonalInfoViewBinder reads it back. The static inflate and bind
 * overloads supply the layout id and, if none is given, the default component. They leave it to
 * ViewDataBinding to build the concrete binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PersonalInfoView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutPersonalInformationBinding extends ViewDataBinding {
  /**
   * A binding in its own right; the concrete subclasses forward their invalidation, pending
   * checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutUserDetailBinding incUserDetail;

  @NonNull
  public final AppCompatTextView txtCurrentAddress;

  @NonNull
  public final AppCompatTextView txtEmailId;

  @NonNull
  public final TextViewBlackPrimary txtName;

  @NonNull
  public final AppCompatTextView txtUpdatePassword;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @Bindable
  protected PersonalInfoView mPersonalInfoViewBinder;

  protected LayoutPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserDetailBinding incUserDetail, AppCompatTextView txtCurrentAddress,
      AppCompatTextView txtEmailId, TextViewBlackPrimary txtName,
      AppCompatTextView txtUpdatePassword, ErrorBannerView viewErrorBanner) {
    // The subclasses pass 1 here, the one watched field they use for incUserDetail.
    super(_bindingComponent, _root, _localFieldCount);
    this.incUserDetail = incUserDetail;
    this.txtCurrentAddress = txtCurrentAddress;
    this.txtEmailId = txtEmailId;
    this.txtName = txtName;
    this.txtUpdatePassword = txtUpdatePassword;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * One implementation also passes the value on to incUserDetail; the others only store it.
   */
  public abstract void setPersonalInfoViewBinder(@Nullable PersonalInfoView personalInfoViewBinder);

  @Nullable
  public PersonalInfoView getPersonalInfoViewBinder() {
    return mPersonalInfoViewBinder;
  }

  @NonNull
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalInformationBinding>inflateInternal(inflater, R.layout.layout_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give an unattached view with no parent layout parameters.
    return ViewDataBinding.<LayoutPersonalInformationBinding>inflateInternal(inflater, R.layout.layout_personal_information, null, false, component);
  }

  public static LayoutPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_personal_information.
    return (LayoutPersonalInformationBinding)bind(component, view, R.layout.layout_personal_information);
  }
}
