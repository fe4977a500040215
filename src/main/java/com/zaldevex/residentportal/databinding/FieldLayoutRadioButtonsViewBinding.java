/*
 * Typed holder for the field_layout_radio_buttons_view layout, exposing its ConstraintLayout root,
 * a RadioGroup, a TextViewBlackPrimary, a TextViewBlackSecondary and a MaterialTextView as final
 * fields. Instances come either from the inflate overloads, which inflate the layout id through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a root view already built from that
 * layout. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones that take it explicitly, so both paths yield the same concrete binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class FieldLayoutRadioButtonsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A RadioGroup holds at most one checked RadioButton child at a time.
   */
  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final MaterialTextView txtRadioButtonsError;

  @NonNull
  public final TextViewBlackSecondary txtRadioButtonsQuestion;

  @NonNull
  public final TextViewBlackPrimary txtRadioButtonsTitle;

  /**
   * The five views follow the alphabetical order of the field names. The subclass must match each
   * cast to this order rather than to the layout order.
   */
  protected FieldLayoutRadioButtonsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RadioGroup rgContainer,
      MaterialTextView txtRadioButtonsError, TextViewBlackSecondary txtRadioButtonsQuestion,
      TextViewBlackPrimary txtRadioButtonsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rgContainer = rgContainer;
    this.txtRadioButtonsError = txtRadioButtonsError;
    this.txtRadioButtonsQuestion = txtRadioButtonsQuestion;
    this.txtRadioButtonsTitle = txtRadioButtonsTitle;
  }

  @NonNull
  public static FieldLayoutRadioButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root provides neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutRadioButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_radio_buttons_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutRadioButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutRadioButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and attaches nothing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_radio_buttons_view, null, false, component);
  }

  public static FieldLayoutRadioButtonsViewBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutRadioButtonsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of field_layout_radio_buttons_view.
    return (FieldLayoutRadioButtonsViewBinding)bind(component, view, R.layout.field_layout_radio_buttons_view);
  }
}
