/*
 * Abstract binding for fragment_feedback that exposes its action bar, send button, feedback text
 * field, two guidelines, error banner and message text. It also holds one data variable, a
 * FeedbackFragment kept in mFeedbackBinder. Callers inflate or bind through the static overloads,
 * which use DataBindingUtil.getDefaultComponent() when no component is passed and resolve against
 * R.layout.fragment_feedback. A concrete subclass passes the located views to the constructor and
 * implements setFeedbackBinder. FragmentFeedbackBindingImpl, FragmentFeedbackBindingSw600dpImpl
 * and FragmentFeedbackBindingSw720dpImpl each do this and wire btnSendFeedback so that a click
 * calls sendFeedback on the current binder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarFeedback;

  @NonNull
  public final BaseButtonView btnSendFeedback;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ExpandedEdittext edtFeedback;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final TextView txtMessage;

  /**
   * Only setFeedbackBinder writes this field. It stays null until that method is called, and until
   * then the click handlers skip sendFeedback.
   */
  @Bindable
  protected FeedbackFragment mFeedbackBinder;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarFeedback, BaseButtonView btnSendFeedback, ConstraintLayout clFeedback,
      ExpandedEdittext edtFeedback, Guideline gdlLeft, Guideline gdlRight,
      ErrorBannerView incErrorBanner, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarFeedback = actionBarFeedback;
    this.btnSendFeedback = btnSendFeedback;
    this.clFeedback = clFeedback;
    this.edtFeedback = edtFeedback;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.txtMessage = txtMessage;
  }

  /**
   * Implementations store the fragment, mark it dirty, notify observers of the feedbackBinder
   * property and request a rebind. Passing null is allowed.
   */
  public abstract void setFeedbackBinder(@Nullable FeedbackFragment FeedbackBinder);

  @Nullable
  public FeedbackFragment getFeedbackBinder() {
    // Returns whatever was last set, or null if setFeedbackBinder has not run.
    return mFeedbackBinder;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root, and attachToRoot decides whether the
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.fragment_feedback, and the forms
    // without a parent pass null and false.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_feedback layout for the cast to hold.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
