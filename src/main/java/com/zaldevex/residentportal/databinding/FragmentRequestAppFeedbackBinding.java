/*
 * Holds final, non-null references to the nine views of the app feedback request layout. It also
 * provides the static factories that create or attach a binding. The inflate overloads build the
 * view tree from R.layout.fragment_request_app_feedback through inflateInternal, while bind
 * attaches to a tree that already exists. The overloads without a component fill in
 * DataBindingUtil's default component, and the ones that take one are deprecated.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

/**
 * Abstract, so callers never construct it directly and instead get a concrete subclass from
 * inflate or bind.
 */
public abstract class FragmentRequestAppFeedbackBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor, so one binding always refers to
     * the same view objects.
     */
    @NonNull
    public final BaseButtonView btnItsGreat;

    @NonNull
    public final BaseButtonView btnNotSoMuch;

    @NonNull
    public final AppCompatTextView btnSkip;

    @NonNull
    public final ConstraintLayout clRequestFeedback;

    @NonNull
    public final ConstraintLayout clRootContainer;

    @NonNull
    public final Guideline gdlLeft;

    @NonNull
    public final Guideline gdlRight;

    @NonNull
    public final ErrorBannerView incErrorBanner;

    @NonNull
    public final AppCompatTextView txtDialogTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. Swapping two arguments of the same type, such as gdlLeft and gdlRight,
   * would still compile but would bind the wrong view.
   */
  protected FragmentRequestAppFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseButtonView btnItsGreat, BaseButtonView btnNotSoMuch, AppCompatTextView btnSkip,
        ConstraintLayout clRequestFeedback, ConstraintLayout clRootContainer, Guideline gdlLeft,
        Guideline gdlRight, ErrorBannerView incErrorBanner, AppCompatTextView txtDialogTitle) {
    // _localFieldCount is how many observable fields the binding watches, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItsGreat = btnItsGreat;
    this.btnNotSoMuch = btnNotSoMuch;
    this.btnSkip = btnSkip;
    this.clRequestFeedback = clRequestFeedback;
    this.clRootContainer = clRootContainer;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.txtDialogTitle = txtDialogTitle;
  }

    /**
     * When root is non-null it supplies layout params. The new tree is added to it only if
     * attachToRoot is true.
     */
    @NonNull
  public static FragmentRequestAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static FragmentRequestAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRequestAppFeedbackBinding>inflateInternal(inflater, R.layout.fragment_request_app_feedback, root, attachToRoot, bindingComponent);
  }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
  public static FragmentRequestAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static FragmentRequestAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRequestAppFeedbackBinding>inflateInternal(inflater, R.layout.fragment_request_app_feedback, null, false, bindingComponent);
  }

    /**
     * Use this on a view already inflated from fragment_request_app_feedback. It does not inflate
     * anything new.
     */
    @NonNull
  public static FragmentRequestAppFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static FragmentRequestAppFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentRequestAppFeedbackBinding)bind(bindingComponent, view, R.layout.fragment_request_app_feedback);
  }
}
