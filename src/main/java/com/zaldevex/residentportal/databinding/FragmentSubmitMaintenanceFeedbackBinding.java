/*
 * Declares the views of the maintenance feedback form, the fragment variable its click handlers
 * call into, and the static inflate and bind entry points for
 * R.layout.fragment_submit_maintenance_feedback. Two concrete subclasses fill the fields: one for
 * the default layout and one for the sw600dp layout. The data binding lookup picks between them
 * based on the layout actually inflated. Subclasses implement setMaintenancefeedbackBinder so that
 * storing the fragment also schedules a rebind, while getMaintenancefeedbackBinder simply returns
 * the last value stored.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseTextView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.modules.maintenance.phone.view.SubmitMaintenanceFeedbackFragment;

public abstract class FragmentSubmitMaintenanceFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnLogin;

  @NonNull
  public final BaseButtonView btnSubmitMaintenanceFeedback;

  @NonNull
  public final ConstraintLayout clFeedback;

  /**
   * The sw600dp subclass passes null here, so on that layout this field holds null and code that
   * touches it must allow for that.
   */
  @NonNull
  public final ScrollView clScrollView;

  @NonNull
  public final ExpandedEdittext edtFeedback;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final Guideline gdlTop;

  /**
   * This is an included layout, so the field holds the banner's own binding object rather than a
   * view, and the enclosing binding drives its invalidation and rebinds.
   */
  @NonNull
  public final LayoutGlobalBannerBinding incBannerView;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final BaseTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The subclasses' click callbacks read this field at the moment of the click. While it is null,
   * both buttons do nothing.
   */
  @Bindable
  protected SubmitMaintenanceFeedbackFragment mMaintenancefeedbackBinder;

  /**
   * Both subclasses pass 1 for _localFieldCount. Their single observed field, index 0, is the
   * included banner binding.
   */
  protected FragmentSubmitMaintenanceFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnLogin, BaseButtonView btnSubmitMaintenanceFeedback,
      ConstraintLayout clFeedback, ScrollView clScrollView, ExpandedEdittext edtFeedback,
      Guideline gdlLeft, Guideline gdlRight, Guideline gdlTop,
      LayoutGlobalBannerBinding incBannerView, ErrorBannerView incErrorBanner, BaseTextView txtMessage,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSubmitMaintenanceFeedback = btnSubmitMaintenanceFeedback;
    this.clFeedback = clFeedback;
    this.clScrollView = clScrollView;
    this.edtFeedback = edtFeedback;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.gdlTop = gdlTop;
    this.incBannerView = incBannerView;
    this.incErrorBanner = incErrorBanner;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, set dirty flag 0x2, notify property 51 and request a rebind.
   * The listeners do not need reinstalling, because they look up the fragment at click time.
   */
  public abstract void setMaintenancefeedbackBinder(
      @Nullable SubmitMaintenanceFeedbackFragment MaintenancefeedbackBinder);

  @Nullable
  public SubmitMaintenanceFeedbackFragment getMaintenancefeedbackBinder() {
    return mMaintenancefeedbackBinder;
  }

  @NonNull
  public static FragmentSubmitMaintenanceFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitMaintenanceFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<FragmentSubmitMaintenanceFeedbackBinding>inflateInternal(inflater, R.layout.fragment_submit_maintenance_feedback, null, false, component);
  }

  @NonNull
  public static FragmentSubmitMaintenanceFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitMaintenanceFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root before the binding is
    // returned. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentSubmitMaintenanceFeedbackBinding>inflateInternal(inflater, R.layout.fragment_submit_maintenance_feedback, root, attachToRoot, component);
  }

  public static FragmentSubmitMaintenanceFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitMaintenanceFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This works only on the root of a view inflated from fragment_submit_maintenance_feedback, in
    // either layout variant.
    return (FragmentSubmitMaintenanceFeedbackBinding)bind(component, view, R.layout.fragment_submit_maintenance_feedback);
  }
}
