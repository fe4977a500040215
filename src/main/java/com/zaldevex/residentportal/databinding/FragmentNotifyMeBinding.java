package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Typed holder for the views of fragment_notify_me. The fields are final, so each reference is
 * fixed at construction and never changes for the life of the binding.
 */
public abstract class FragmentNotifyMeBinding extends ViewDataBinding {
  @NonNull
  public final EMBaseButtonView btnDeleteAction;

  @NonNull
  public final BaseButtonView btnSaveMessage;

  @NonNull
  public final ConstraintLayout clParentNotifyMe;

  @NonNull
  public final ExpandedEdittext edtMessage;

  @NonNull
  public final FrameLayout flMessageProperty;

  @NonNull
  public final BaseImageView imgBack;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout linearDevice;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llChildNotifyMe;

  @NonNull
  public final ScrollView svChildNotifyMe;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Three LinearLayout
   * arguments sit side by side, so swapping them still compiles but crosses the references.
   * _localFieldCount is the number of observables the base class tracks; the subclass passes 0.
   */
  protected FragmentNotifyMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EMBaseButtonView btnDeleteAction, @NonNull BaseButtonView btnSaveMessage,
      @NonNull ConstraintLayout clParentNotifyMe, @NonNull ExpandedEdittext edtMessage,
      @NonNull FrameLayout flMessageProperty, @NonNull BaseImageView imgBack,
      @NonNull ErrorBannerView incErrorBanner, @NonNull LinearLayout linearDevice,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llChildNotifyMe,
      @NonNull ScrollView svChildNotifyMe, @NonNull TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAction = btnDeleteAction;
    this.btnSaveMessage = btnSaveMessage;
    this.clParentNotifyMe = clParentNotifyMe;
    this.edtMessage = edtMessage;
    this.flMessageProperty = flMessageProperty;
    this.imgBack = imgBack;
    this.incErrorBanner = incErrorBanner;
    this.linearDevice = linearDevice;
    this.llBtn = llBtn;
    this.llChildNotifyMe = llChildNotifyMe;
    this.svChildNotifyMe = svChildNotifyMe;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component. The inflated layout is added to root only when attachToRoot is
   * true, but its root view is returned either way.
   */
  @NonNull
  public static FragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_notify_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifyMeBinding>inflateInternal(inflater, R.layout.fragment_notify_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_notify_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifyMeBinding>inflateInternal(inflater, R.layout.fragment_notify_me, null, false, component);
  }

  /**
   * Expects the root view of a layout inflated from fragment_notify_me. It uses the default
   * component.
   */
  public static FragmentNotifyMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNotifyMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view. The cast only holds when that id
    // is fragment_notify_me.
    return (FragmentNotifyMeBinding)bind(component, view, R.layout.fragment_notify_me);
  }
}
