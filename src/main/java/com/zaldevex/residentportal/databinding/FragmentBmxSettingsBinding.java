/*
 * Gives typed, non-null access to each widget of the BMX settings screen layout, and either
 * creates that layout or attaches to one that already exists. The static inflate overloads turn
 * the layout resource into views through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view tree that is already there. Each short overload only supplies DataBindingUtil's default
 * component and then calls its longer sibling. The constructor is protected: a concrete subclass
 * finds the views and passes them in, and this class only keeps them in final fields. The error
 * banner is held as a nested LayoutErrorBannerBinding, not as a plain view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

/**
 * Declares no bindable variables and no setters, so callers reach the screen only through the view
 * fields below.
 */
public abstract class FragmentBmxSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnAddBMXUserAccount;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final ConstraintLayout clBMXSettingsContainer;

  @NonNull
  public final ConstraintLayout clEmailPrompt;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final ConstraintLayout clSendSMS;

  @NonNull
  public final ConstraintLayout clsDoNotDistrub;

  @NonNull
  public final SwitchCompat customDoNotDisturb;

  @NonNull
  public final SwitchCompat customEmailPrompt;

  @NonNull
  public final SwitchCompat customSendSMS;

  @NonNull
  public final CommonEditText edtDirectoryMessage;

  @NonNull
  public final TextViewBlackSecondary edtEmailPrompt;

  @NonNull
  public final TextViewBlackSecondary edtSendSMS;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlCenter;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final NestedScrollView svRootLayout;

  @NonNull
  public final TextViewBlackSecondary txtBMXCredentialMessage;

  @NonNull
  public final Button txtCancel;

  @NonNull
  public final TextViewBlackSecondary txtDirectoryHint;

  @NonNull
  public final TextViewBlackSecondary txtDoNotDisturb;

  @NonNull
  public final TextView txtDoNotDisturbHint;

  /**
   * Unlike the other fields, this is the binding object of an included layout, not a view. The
   * banner's own widgets are reached through it, and its top view comes from
   * viewErrorBanner.getRoot().
   */
  @NonNull
  public final LayoutErrorBannerBinding viewErrorBanner;

  @NonNull
  public final WebView webBMXView;

  /**
   * Only stores the views it is given. Neighbouring parameters share types: five
   * ConstraintLayouts, three Guidelines and three SwitchCompats. A swapped argument would still
   * compile but would put the wrong view in a field.
   */
  protected FragmentBmxSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseButtonView btnAddBMXUserAccount, Button btnSaveSettings,
      ConstraintLayout clBMXSettingsContainer, ConstraintLayout clEmailPrompt,
      ConstraintLayout clRootContainer, ConstraintLayout clSendSMS, ConstraintLayout clsDoNotDistrub,
      SwitchCompat customDoNotDisturb, SwitchCompat customEmailPrompt, SwitchCompat customSendSMS,
      CommonEditText edtDirectoryMessage, TextViewBlackSecondary edtEmailPrompt,
      TextViewBlackSecondary edtSendSMS, FrameLayout flFragmentContainer,
      FrameLayout flLoaderContainer, Guideline gdlCenter, Guideline gdlLeft, Guideline gdlRight,
      NestedScrollView svRootLayout, TextViewBlackSecondary txtBMXCredentialMessage, Button txtCancel,
      TextViewBlackSecondary txtDirectoryHint, TextViewBlackSecondary txtDoNotDisturb,
      TextView txtDoNotDisturbHint, LayoutErrorBannerBinding viewErrorBanner, WebView webBMXView) {
    // _localFieldCount tells the base class how many observable slots to track. The concrete
    // subclass passes 1, for the included banner binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnAddBMXUserAccount = btnAddBMXUserAccount;
    this.btnSaveSettings = btnSaveSettings;
    this.clBMXSettingsContainer = clBMXSettingsContainer;
    this.clEmailPrompt = clEmailPrompt;
    this.clRootContainer = clRootContainer;
    this.clSendSMS = clSendSMS;
    this.clsDoNotDistrub = clsDoNotDistrub;
    this.customDoNotDisturb = customDoNotDisturb;
    this.customEmailPrompt = customEmailPrompt;
    this.customSendSMS = customSendSMS;
    this.edtDirectoryMessage = edtDirectoryMessage;
    this.edtEmailPrompt = edtEmailPrompt;
    this.edtSendSMS = edtSendSMS;
    this.flFragmentContainer = flFragmentContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlCenter = gdlCenter;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.svRootLayout = svRootLayout;
    this.txtBMXCredentialMessage = txtBMXCredentialMessage;
    this.txtCancel = txtCancel;
    this.txtDirectoryHint = txtDirectoryHint;
    this.txtDoNotDisturb = txtDoNotDisturb;
    this.txtDoNotDisturbHint = txtDoNotDisturbHint;
    this.viewErrorBanner = viewErrorBanner;
    this.webBMXView = webBMXView;
  }

  @NonNull
  public static FragmentBmxSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the component registered as
    // DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBmxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // hierarchy, so the caller must place it.
    return ViewDataBinding.<FragmentBmxSettingsBinding>inflateInternal(inflater, R.layout.fragment_bmx_settings, null, false, component);
  }

  @NonNull
  public static FragmentBmxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root element's layout parameters are resolved against it.
    // attachToRoot decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBmxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmxSettingsBinding>inflateInternal(inflater, R.layout.fragment_bmx_settings, root, attachToRoot, component);
  }

  /**
   * For a view tree that has already been inflated; this overload inflates nothing itself.
   */
  public static FragmentBmxSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBmxSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_bmx_settings layout id, so the view passed in must be
    // the root of a tree inflated from that layout.
    return (FragmentBmxSettingsBinding)bind(component, view, R.layout.fragment_bmx_settings);
  }
}
