/*
 * Gives typed, final access to eight views of R.layout.fragment_timer_layout, among them a
 * TimerSetupViewComponent, a save button and header and footer LinearLayouts. The static inflate
 * overloads inflate that layout, and bind wraps an existing root. Each overload defaults the
 * component to DataBindingUtil's default, and afterwards callers read the public fields directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentTimerLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnSave;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseImageView imgBack;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseImageView imgEditNickName;

  @NonNull
  public final android.widget.LinearLayout llFooter;

  @NonNull
  public final android.widget.LinearLayout llHeader;

  /**
   * Custom timer view from the entratamation components package; the binding only holds the
   * reference and sets nothing on it.
   */
  @NonNull
  public final com.zaldevex.residentportal.common.components.entratamation.TimerSetupViewComponent timerSetup;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseTextView txtCancel;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtTitle;

  /**
   * Each field is assigned exactly once, and the subclass decides which inflated view goes to each
   * parameter, in this order.
   */
  protected FragmentTimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldevex.residentportal.common.components.BaseButtonView btnSave,
      com.zaldevex.residentportal.common.components.BaseImageView imgBack,
      com.zaldevex.residentportal.common.components.BaseImageView imgEditNickName,
      android.widget.LinearLayout llFooter, android.widget.LinearLayout llHeader,
      com.zaldevex.residentportal.common.components.entratamation.TimerSetupViewComponent timerSetup,
      com.zaldevex.residentportal.common.components.BaseTextView txtCancel,
      com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.imgEditNickName = imgEditNickName;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.timerSetup = timerSetup;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_timer_layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTimerLayoutBinding>inflateInternal(inflater, R.layout.fragment_timer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view's layout_ attributes get no LayoutParams from a
    // parent.
    return ViewDataBinding.<FragmentTimerLayoutBinding>inflateInternal(inflater, R.layout.fragment_timer_layout, null, false, component);
  }

  public static FragmentTimerLayoutBinding bind(@NonNull View view) {
    // Builds the binding over a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_timer_layout being of this type.
    return (FragmentTimerLayoutBinding)bind(component, view, R.layout.fragment_timer_layout);
  }
}
