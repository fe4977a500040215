/*
 * Typed handle on the view_input_date layout: a ConstraintLayout container, a
 * DateComponentEditText for the date and an AsteriskTextView title. Callers get one by inflating
 * the layout through the inflate overloads, which all reach inflateInternal with that layout id,
 * or by wrapping an inflated view through bind; overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.DateComponentEditText;
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.AsteriskTextView;

public abstract class ViewInputDateBinding extends ViewDataBinding {
  /**
   * The layout's root view, filled from slot 0 of the binding array in ViewInputDateBindingImpl.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DateComponentEditText edtDateInput;

  @NonNull
  public final AsteriskTextView txtPreferenceTitle;

  protected ViewInputDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, DateComponentEditText edtDateInput,
      AsteriskTextView txtPreferenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edtDateInput = edtDateInput;
    this.txtPreferenceTitle = txtPreferenceTitle;
  }

  @NonNull
  public static ViewInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout params;
    // with true the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInputDateBinding>inflateInternal(inflater, R.layout.view_input_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInputDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ViewInputDateBinding>inflateInternal(inflater, R.layout.view_input_date, null, false, component);
  }

  @NonNull
  public static ViewInputDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_input_date, since that id picks the
    // binding class built.
    return (ViewInputDateBinding)bind(component, view, R.layout.view_input_date);
  }
}
