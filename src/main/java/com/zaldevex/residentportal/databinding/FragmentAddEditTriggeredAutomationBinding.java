/*
 * Declares the view handles for the fragment_add_edit_triggered_automation layout and the static
 * entry points that create them. The inflate and bind overloads without a component argument
 * delegate to the ones that take the default component. The versions with a component all pass the
 * same layout resource id to ViewDataBinding. Every field is final and assigned once in the
 * protected constructor, so a subclass must supply every view when it is built.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract handle type for the triggered-automation screen. A concrete subclass maps the inflated
 * views into these fields.
 */
public abstract class FragmentAddEditTriggeredAutomationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.ActionBarView actionBarView;

  @NonNull
  public final com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView btnDeleteAutomation;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnLargeAddAction;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnSaveAutomation;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnSmallAddAction;

  @NonNull
  public final com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon edtSelectWhenDevice;

  @NonNull
  public final android.widget.FrameLayout flFragmentContainer;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseImageView imgBack;

  /**
   * Despite its "inc" prefix, this is a plain ErrorBannerView field, not a nested binding object.
   */
  @NonNull
  public final com.zaldevex.residentportal.common.components.ErrorBannerView incErrorBannerEvent;

  @NonNull
  public final android.widget.TextView lblSelectActionError;

  @NonNull
  public final android.widget.LinearLayout linearDevice;

  @NonNull
  public final android.widget.LinearLayout llBtnView;

  @NonNull
  public final android.widget.LinearLayout llDevicesList;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayoutAddAutomation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActionsList;

  /**
   * This is the layout's root view, a RelativeLayout, even though its name mentions a scene.
   */
  @NonNull
  public final android.widget.RelativeLayout sceneRootLayout;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtAutomationTitle;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtTitle;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtWhenTitle;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots. The views must
   * arrive in this exact parameter order, because each one lands in the field of the same
   * position.
   */
  protected FragmentAddEditTriggeredAutomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zaldevex.residentportal.common.components.ActionBarView actionBarView,
      com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView btnDeleteAutomation,
      com.zaldevex.residentportal.common.components.BaseButtonView btnLargeAddAction,
      com.zaldevex.residentportal.common.components.BaseButtonView btnSaveAutomation,
      com.zaldevex.residentportal.common.components.BaseButtonView btnSmallAddAction,
      com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon edtSelectWhenDevice,
      android.widget.FrameLayout flFragmentContainer, com.zaldevex.residentportal.common.components.BaseImageView imgBack,
      com.zaldevex.residentportal.common.components.ErrorBannerView incErrorBannerEvent,
      android.widget.TextView lblSelectActionError, android.widget.LinearLayout linearDevice,
      android.widget.LinearLayout llBtnView, android.widget.LinearLayout llDevicesList,
      androidx.core.widget.NestedScrollView nsvLayoutAddAutomation,
      androidx.recyclerview.widget.RecyclerView rvActionsList, android.widget.RelativeLayout sceneRootLayout,
      com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtAutomationTitle,
      com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtTitle,
      com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtWhenTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnDeleteAutomation = btnDeleteAutomation;
    this.btnLargeAddAction = btnLargeAddAction;
    this.btnSaveAutomation = btnSaveAutomation;
    this.btnSmallAddAction = btnSmallAddAction;
    this.edtSelectWhenDevice = edtSelectWhenDevice;
    this.flFragmentContainer = flFragmentContainer;
    this.imgBack = imgBack;
    this.incErrorBannerEvent = incErrorBannerEvent;
    this.lblSelectActionError = lblSelectActionError;
    this.linearDevice = linearDevice;
    this.llBtnView = llBtnView;
    this.llDevicesList = llDevicesList;
    this.nsvLayoutAddAutomation = nsvLayoutAddAutomation;
    this.rvActionsList = rvActionsList;
    this.sceneRootLayout = sceneRootLayout;
    this.txtAutomationTitle = txtAutomationTitle;
    this.txtTitle = txtTitle;
    this.txtWhenTitle = txtWhenTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when true and root is non-null, the inflated
   * layout is added to root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddEditTriggeredAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditTriggeredAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument component version, always with this same
    // layout resource.
    return ViewDataBinding.<FragmentAddEditTriggeredAutomationBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_add_edit_triggered_automation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditTriggeredAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditTriggeredAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view tree has no layout parameters from a parent and is
    // not attached.
    return ViewDataBinding.<FragmentAddEditTriggeredAutomationBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_add_edit_triggered_automation, null, false, component);
  }

  @NonNull
  public static FragmentAddEditTriggeredAutomationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditTriggeredAutomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view came from, and the result is cast to this
    // handle type.
    return (FragmentAddEditTriggeredAutomationBinding)bind(component, view, com.zaldevex.residentportal.R.layout.fragment_add_edit_triggered_automation);
  }
}
