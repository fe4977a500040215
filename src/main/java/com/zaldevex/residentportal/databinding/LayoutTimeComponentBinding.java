/*
 * Holds typed, final references to the views of the layout_time_component layout and provides
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. As a result, every inflate
 * path reaches inflateInternal and every bind path reaches ViewDataBinding.bind with
 * R.layout.layout_time_component. The constructor is protected, and LayoutTimeComponentBindingImpl
 * fills the fields from the views it maps.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class LayoutTimeComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtBase;

  @NonNull
  public final HorizontalScrollView hsvBaseHintError;

  @NonNull
  public final LinearLayout llBackgroundDisable;

  /**
   * LayoutTimeComponentBindingImpl passes bindings[0], the layout's root view, into this field, so
   * every other view here sits inside it.
   */
  @NonNull
  public final RelativeLayout rlBaseEditText;

  @NonNull
  public final RelativeLayout rlOptionView;

  @NonNull
  public final TextView txtBaseError;

  @NonNull
  public final TextView txtBaseHint;

  @NonNull
  public final TextViewBlackPrimary txtHiddenText;

  @NonNull
  public final TextViewBlackSecondary txtMeridianIndicator;

  protected LayoutTimeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtBase, HorizontalScrollView hsvBaseHintError,
      LinearLayout llBackgroundDisable, RelativeLayout rlBaseEditText,
      RelativeLayout rlOptionView, TextView txtBaseError, TextView txtBaseHint,
      TextViewBlackPrimary txtHiddenText, TextViewBlackSecondary txtMeridianIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBase = edtBase;
    this.hsvBaseHintError = hsvBaseHintError;
    this.llBackgroundDisable = llBackgroundDisable;
    this.rlBaseEditText = rlBaseEditText;
    this.rlOptionView = rlOptionView;
    this.txtBaseError = txtBaseError;
    this.txtBaseHint = txtBaseHint;
    this.txtHiddenText = txtHiddenText;
    this.txtMeridianIndicator = txtMeridianIndicator;
  }

  @NonNull
  public static LayoutTimeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTimeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimeComponentBinding>inflateInternal(inflater, R.layout.layout_time_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout attributes are not resolved against any container, and
    // the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTimeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTimeComponentBinding>inflateInternal(inflater, R.layout.layout_time_component, null, false, component);
  }

  public static LayoutTimeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on the view, or creates one for this layout, and casts
    // the result to this type.
    return (LayoutTimeComponentBinding)bind(component, view, R.layout.layout_time_component);
  }
}
