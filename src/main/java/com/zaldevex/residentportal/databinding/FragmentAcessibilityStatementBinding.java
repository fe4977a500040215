/*
 * Declares typed references to the views of fragment_acessibility_statement and the static ways to
 * obtain a binding for that layout. The concrete subclass locates the views and passes them to the
 * protected constructor, which only stores them; callers then reach each view through the public
 * final fields. inflate builds a new view tree from the layout resource, while bind wraps a tree
 * that already exists. The overloads without a component argument use whatever default component
 * DataBindingUtil holds.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentAcessibilityStatementBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarAccessibilityStatement;

  @NonNull
  public final BaseButtonView btnSubmitFeedback;

  /**
   * In the concrete binding this is the layout root, at slot 0.
   */
  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ExpandedEdittext edtFeedback;

  @NonNull
  public final Guideline gdlContainerLeft;

  @NonNull
  public final Guideline gdlContainerRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final TextViewBlackPrimary txtAccessibilityBottomLabel;

  @NonNull
  public final TextViewBlackPrimary txtConformanceStatusSubtitle;

  @NonNull
  public final TextViewBlackPrimary txtConformanceStatusTitle;

  @NonNull
  public final TextViewBlackPrimary txtFeedbackSubtitle;

  @NonNull
  public final TextViewBlackPrimary txtFeedbackTitle;

  @NonNull
  public final TextViewBlackPrimary txtOurStandardSubtitle;

  @NonNull
  public final TextViewBlackPrimary txtOurStandardTitle;

  /**
   * Parameter order must match the casts in the subclass constructor. Swapping two same-typed
   * arguments, such as the TextViewBlackPrimary ones or the two Guidelines, still compiles but
   * points the fields at the wrong views.
   */
  protected FragmentAcessibilityStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarAccessibilityStatement,
      BaseButtonView btnSubmitFeedback, ConstraintLayout clFeedback, ExpandedEdittext edtFeedback,
      Guideline gdlContainerLeft, Guideline gdlContainerRight, ErrorBannerView incErrorBanner,
      TextViewBlackPrimary txtAccessibilityBottomLabel,
      TextViewBlackPrimary txtConformanceStatusSubtitle,
      TextViewBlackPrimary txtConformanceStatusTitle, TextViewBlackPrimary txtFeedbackSubtitle,
      TextViewBlackPrimary txtFeedbackTitle, TextViewBlackPrimary txtOurStandardSubtitle,
      TextViewBlackPrimary txtOurStandardTitle) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarAccessibilityStatement = actionBarAccessibilityStatement;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.clFeedback = clFeedback;
    this.edtFeedback = edtFeedback;
    this.gdlContainerLeft = gdlContainerLeft;
    this.gdlContainerRight = gdlContainerRight;
    this.incErrorBanner = incErrorBanner;
    this.txtAccessibilityBottomLabel = txtAccessibilityBottomLabel;
    this.txtConformanceStatusSubtitle = txtConformanceStatusSubtitle;
    this.txtConformanceStatusTitle = txtConformanceStatusTitle;
    this.txtFeedbackSubtitle = txtFeedbackSubtitle;
    this.txtFeedbackTitle = txtFeedbackTitle;
    this.txtOurStandardSubtitle = txtOurStandardSubtitle;
    this.txtOurStandardTitle = txtOurStandardTitle;
  }

  @NonNull
  public static FragmentAcessibilityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAcessibilityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params, and a null root gives neither.
    return ViewDataBinding.<FragmentAcessibilityStatementBinding>inflateInternal(inflater, R.layout.fragment_acessibility_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcessibilityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAcessibilityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcessibilityStatementBinding>inflateInternal(inflater, R.layout.fragment_acessibility_statement, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_acessibility_statement instead of creating a
   * new one.
   */
  public static FragmentAcessibilityStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAcessibilityStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentAcessibilityStatementBinding)bind(component, view, R.layout.fragment_acessibility_statement);
  }
}
