/*
 * Holds the settings toggle layout's header text, its configured and pending tag texts and an
 * OnOffSwitch. Static factories either inflate layout_mfa_settings_toggle or bind a view already
 * inflated from it. Each overload forwards to inflateInternal or bind with that fixed layout id,
 * filling in DataBindingUtil's default component when the caller gives none.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.OnOffSwitch;

public abstract class LayoutMfaSettingsToggleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagConfigured;

  @NonNull
  public final TextView tagPending;

  @NonNull
  public final OnOffSwitch toggle;

  @NonNull
  public final TextView txtCardHeader;

  /**
   * tagConfigured and tagPending are adjacent TextView parameters, so swapping them at a call site
   * compiles but puts each view in the other's field.
   */
  protected LayoutMfaSettingsToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagConfigured, TextView tagPending, OnOffSwitch toggle,
      TextView txtCardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagConfigured = tagConfigured;
    this.tagPending = tagPending;
    this.toggle = toggle;
    this.txtCardHeader = txtCardHeader;
  }

  @NonNull
  public static LayoutMfaSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated toggle.
    return ViewDataBinding.<LayoutMfaSettingsToggleBinding>inflateInternal(inflater, R.layout.layout_mfa_settings_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<LayoutMfaSettingsToggleBinding>inflateInternal(inflater, R.layout.layout_mfa_settings_toggle, null, false, component);
  }

  /**
   * Binds an already inflated toggle view instead of inflating a new one.
   */
  public static LayoutMfaSettingsToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaSettingsToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_mfa_settings_toggle.
    return (LayoutMfaSettingsToggleBinding)bind(component, view, R.layout.layout_mfa_settings_toggle);
  }
}
