/*
 * Exposes typed references to the views of the access_time_component layout and provides the ways
 * to obtain them: inflate the layout fresh, or attach to a view that was already inflated from it.
 * Every inflate and bind overload ends in the data binding library's inflateInternal or bind,
 * keyed by R.layout.access_time_component. The library then builds the concrete subclass, which
 * fills the final view fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class AccessTimeComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtBase;

  @NonNull
  public final LinearLayout llBackgroundDisable;

  @NonNull
  public final RelativeLayout rlBaseEditText;

  @NonNull
  public final RelativeLayout rlOptionView;

  @NonNull
  public final TextView txtBaseError;

  @NonNull
  public final TextView txtBaseHint;

  @NonNull
  public final AppCompatTextView txtHiddenText;

  @NonNull
  public final TextView txtMeridianIndicator;

  /**
   * Only subclasses can build this. They pass in views already found in the inflated tree, and
   * each view is stored once in a final field, so the references stay fixed for the life of the
   * binding.
   */
  protected AccessTimeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtBase, LinearLayout llBackgroundDisable, RelativeLayout rlBaseEditText,
      RelativeLayout rlOptionView, TextView txtBaseError, TextView txtBaseHint,
      AppCompatTextView txtHiddenText, TextView txtMeridianIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBase = edtBase;
    this.llBackgroundDisable = llBackgroundDisable;
    this.rlBaseEditText = rlBaseEditText;
    this.rlOptionView = rlOptionView;
    this.txtBaseError = txtBaseError;
    this.txtBaseHint = txtBaseHint;
    this.txtHiddenText = txtHiddenText;
    this.txtMeridianIndicator = txtMeridianIndicator;
  }

  @NonNull
  public static AccessTimeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessTimeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessTimeComponentBinding>inflateInternal(inflater, R.layout.access_time_component, root, attachToRoot, component);
  }

  @NonNull
  public static AccessTimeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessTimeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<AccessTimeComponentBinding>inflateInternal(inflater, R.layout.access_time_component, null, false, component);
  }

  public static AccessTimeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessTimeComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from access_time_component, because bind looks
    // up or creates the binding for that layout.
    return (AccessTimeComponentBinding)bind(component, view, R.layout.access_time_component);
  }
}
