/*
 * Typed handle on the view_preference_title layout, whose one exposed view is a
 * TextViewBlackPrimary title. The inflate overloads all reach inflateInternal with that layout id,
 * bind wraps an inflated view, and overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ViewPreferenceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackPrimary txtPreferenceTitle;

  protected ViewPreferenceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBlackPrimary txtPreferenceTitle) {
    // The base class gets the root and local field count before the title field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPreferenceTitle = txtPreferenceTitle;
  }

  @NonNull
  public static ViewPreferenceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout params;
    // with true the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPreferenceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPreferenceTitleBinding>inflateInternal(inflater, R.layout.view_preference_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPreferenceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPreferenceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ViewPreferenceTitleBinding>inflateInternal(inflater, R.layout.view_preference_title, null, false, component);
  }

  @NonNull
  public static ViewPreferenceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPreferenceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, so the cast holds only for a view
    // from view_preference_title.
    return (ViewPreferenceTitleBinding)bind(component, view, R.layout.view_preference_title);
  }
}
