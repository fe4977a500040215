package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutPulseFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clsPulseLoading;

  @NonNull
  public final ConstraintLayout contraintLayoutRoot;

  @NonNull
  public final EditText etFeedbackInput;

  @NonNull
  public final LinearLayout llGreatOption;

  @NonNull
  public final TextInputLayout tilFeedbackInput;

  @NonNull
  public final TextViewBlackPrimary txtFeedbackSubtitle;

  protected LayoutPulseFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clsPulseLoading, ConstraintLayout contraintLayoutRoot, EditText etFeedbackInput,
      LinearLayout llGreatOption, TextInputLayout tilFeedbackInput,
      TextViewBlackPrimary txtFeedbackSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsPulseLoading = clsPulseLoading;
    this.contraintLayoutRoot = contraintLayoutRoot;
    this.etFeedbackInput = etFeedbackInput;
    this.llGreatOption = llGreatOption;
    this.tilFeedbackInput = tilFeedbackInput;
    this.txtFeedbackSubtitle = txtFeedbackSubtitle;
  }

  @NonNull
  public static LayoutPulseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPulseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPulseFeedbackBinding>inflateInternal(inflater, R.layout.layout_pulse_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPulseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPulseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPulseFeedbackBinding>inflateInternal(inflater, R.layout.layout_pulse_feedback, null, false, component);
  }

  public static LayoutPulseFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPulseFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPulseFeedbackBinding)bind(component, view, R.layout.layout_pulse_feedback);
  }
}
