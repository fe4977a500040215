/*
 * Holds typed references to the views of the fragment_sms_text_opt_in_list layout, so fragment
 * code reaches each view through a field instead of a lookup by id. Every factory ends in
 * ViewDataBinding: the inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and those call inflateInternal with this layout's
 * resource id. Both bind overloads resolve through ViewDataBinding.bind with the same layout id.
 * The abstract class never finds views itself; a concrete subclass locates them and passes them to
 * the protected constructor, which only stores them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentSmsTextOptInListBinding extends ViewDataBinding {
  /**
   * Every view field is public and final and is assigned once in the constructor, so a binding's
   * view references never change after it is built.
   */
  @NonNull
  public final ActionBarView abSMSTextNotificationMobileType;

  @NonNull
  public final BaseButtonView btnAddMobileNumber;

  @NonNull
  public final BaseButtonView btnMakeThisMyMobileNumber;

  @NonNull
  public final BaseButtonView btnReplaceWithMobileNumber;

  @NonNull
  public final BaseButtonView btnSavePreferences;

  @NonNull
  public final ConstraintLayout clRootSMSTextNotificationMobileType;

  @NonNull
  public final FrameLayout flSMSTextNotificationMobileTypeLoader;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvPhoneNumbers;

  @NonNull
  public final TextViewBlackPrimary txtSMSTextNotificationMobileType;

  @NonNull
  public final TextViewBlackPrimary txtTexNotifications;

  @NonNull
  public final TextView txtVerbiage;

  @NonNull
  public final ErrorBannerView viewErrorSMSTextNotificationMobileType;

  @NonNull
  public final SegmentWithTwoOption viewYesNoSegmentTextOptIn;

  /**
   * The view parameters come in alphabetical order of field name, not in layout order, so a
   * subclass must match each argument by position and type; _localFieldCount and _bindingComponent
   * go to ViewDataBinding unchanged.
   */
  protected FragmentSmsTextOptInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView abSMSTextNotificationMobileType, BaseButtonView btnAddMobileNumber,
      BaseButtonView btnMakeThisMyMobileNumber, BaseButtonView btnReplaceWithMobileNumber,
      BaseButtonView btnSavePreferences, ConstraintLayout clRootSMSTextNotificationMobileType,
      FrameLayout flSMSTextNotificationMobileTypeLoader, Guideline gdlLeft, Guideline gdlRight,
      NestedScrollView nsvContainer, RecyclerView rvPhoneNumbers,
      TextViewBlackPrimary txtSMSTextNotificationMobileType, TextViewBlackPrimary txtTexNotifications,
      TextView txtVerbiage, ErrorBannerView viewErrorSMSTextNotificationMobileType,
      SegmentWithTwoOption viewYesNoSegmentTextOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abSMSTextNotificationMobileType = abSMSTextNotificationMobileType;
    this.btnAddMobileNumber = btnAddMobileNumber;
    this.btnMakeThisMyMobileNumber = btnMakeThisMyMobileNumber;
    this.btnReplaceWithMobileNumber = btnReplaceWithMobileNumber;
    this.btnSavePreferences = btnSavePreferences;
    this.clRootSMSTextNotificationMobileType = clRootSMSTextNotificationMobileType;
    this.flSMSTextNotificationMobileTypeLoader = flSMSTextNotificationMobileTypeLoader;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.nsvContainer = nsvContainer;
    this.rvPhoneNumbers = rvPhoneNumbers;
    this.txtSMSTextNotificationMobileType = txtSMSTextNotificationMobileType;
    this.txtTexNotifications = txtTexNotifications;
    this.txtVerbiage = txtVerbiage;
    this.viewErrorSMSTextNotificationMobileType = viewErrorSMSTextNotificationMobileType;
    this.viewYesNoSegmentTextOptIn = viewYesNoSegmentTextOptIn;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentSmsTextOptInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real inflation for the overload above: it hands this layout's resource id, the
   * parent, the attach flag and the caller's component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSmsTextOptInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsTextOptInListBinding>inflateInternal(inflater, R.layout.fragment_sms_text_opt_in_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned binding's
   * root view into a hierarchy itself.
   */
  @NonNull
  public static FragmentSmsTextOptInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, which is why the single-argument overload
   * above returns a detached view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentSmsTextOptInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsTextOptInListBinding>inflateInternal(inflater, R.layout.fragment_sms_text_opt_in_list, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component; the view must come
   * from fragment_sms_text_opt_in_list.
   */
  public static FragmentSmsTextOptInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsTextOptInListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this layout's binding type, which holds only
    // when the view was inflated from the layout id passed here.
    return (FragmentSmsTextOptInListBinding)bind(component, view, R.layout.fragment_sms_text_opt_in_list);
  }
}
