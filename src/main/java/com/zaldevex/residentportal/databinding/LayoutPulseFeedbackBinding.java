/*
 * Declares the binding for the pulse feedback layout. It holds final references to two buttons, a
 * loading frame, the root ConstraintLayout, a text input with its wrapper, a subtitle, and three
 * option rows with three checkmark images. A concrete subclass sets every field once through the
 * protected constructor after locating the views. Static factories inflate
 * R.layout.layout_pulse_feedback or attach to an existing view of it, and overloads lacking a
 * component argument forward to DataBindingUtil.getDefaultComponent().
 */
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
import android.widget.ImageView;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class LayoutPulseFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnNotNow;

  @NonNull
  public final BaseButtonView btnSubmit;

  @NonNull
  public final FrameLayout clsPulseLoading;

  /**
   * The layout's root view is exposed as this named field rather than kept privately by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout contraintLayoutRoot;

  /**
   * The binding keeps etFeedbackInput and tilFeedbackInput as two unrelated fields and links them
   * in no way.
   */
  @NonNull
  public final EditText etFeedbackInput;

  /**
   * The three checkmarks and the three option rows are six independent fields. Nothing in the
   * binding pairs a checkmark with a row or keeps only one selected, so that logic lies with the
   * caller.
   */
  @NonNull
  public final ImageView ivCheckmarkGreat;

  @NonNull
  public final ImageView ivCheckmarkNotGreat;

  @NonNull
  public final ImageView ivCheckmarkOkay;

  @NonNull
  public final LinearLayout llGreatOption;

  @NonNull
  public final LinearLayout llNotGreatOption;

  @NonNull
  public final LinearLayout llOkayOption;

  @NonNull
  public final TextInputLayout tilFeedbackInput;

  @NonNull
  public final TextViewBlackPrimary txtFeedbackSubtitle;

  /**
   * Arguments are matched by position only. The subclass passes views in exactly this order, so
   * adding or removing a view means changing this signature and the subclass call together.
   */
  protected LayoutPulseFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnNotNow,
      BaseButtonView btnSubmit,
      FrameLayout clsPulseLoading,
      ConstraintLayout contraintLayoutRoot,
      EditText etFeedbackInput,
      ImageView ivCheckmarkGreat,
      ImageView ivCheckmarkNotGreat,
      ImageView ivCheckmarkOkay,
      LinearLayout llGreatOption,
      LinearLayout llNotGreatOption,
      LinearLayout llOkayOption,
      TextInputLayout tilFeedbackInput,
      TextViewBlackPrimary txtFeedbackSubtitle) {
    // The local field count is forwarded unchanged to ViewDataBinding, which uses it to size its
    // field-observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotNow = btnNotNow;
    this.btnSubmit = btnSubmit;
    this.clsPulseLoading = clsPulseLoading;
    this.contraintLayoutRoot = contraintLayoutRoot;
    this.etFeedbackInput = etFeedbackInput;
    this.ivCheckmarkGreat = ivCheckmarkGreat;
    this.ivCheckmarkNotGreat = ivCheckmarkNotGreat;
    this.ivCheckmarkOkay = ivCheckmarkOkay;
    this.llGreatOption = llGreatOption;
    this.llNotGreatOption = llNotGreatOption;
    this.llOkayOption = llOkayOption;
    this.tilFeedbackInput = tilFeedbackInput;
    this.txtFeedbackSubtitle = txtFeedbackSubtitle;
  }

  @NonNull
  public static LayoutPulseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPulseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which XML is inflated, and the result is typed as this binding.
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
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutPulseFeedbackBinding>inflateInternal(inflater, R.layout.layout_pulse_feedback, null, false, component);
  }

  public static LayoutPulseFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPulseFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, since the lookup goes by the layout
    // id given here.
    return (LayoutPulseFeedbackBinding)bind(component, view, R.layout.layout_pulse_feedback);
  }
}
