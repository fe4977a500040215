/*
 * Declares the view fields of the terms-and-conditions dialog layout and the static ways to get a
 * binding for it. Each field is final and set once by the protected constructor from views a
 * subclass maps. The inflate overloads go through inflateInternal with layout
 * fragment_terms_and_condition_dialog, and the bind overloads wrap a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(); those
 * that take one are deprecated. No variables are declared, so there are no bindable fields or
 * setters.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentTermsAndConditionDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAcceptTermsAndCondition;

  @NonNull
  public final BaseButtonView btnDeclineTermsAndCondition;

  @NonNull
  public final BaseButtonView btnDeclineTermsAndConditionBottom;

  @NonNull
  public final BaseButtonView btnOpenTermsAndCondition;

  @NonNull
  public final BaseImageView imgDismiss;

  @NonNull
  public final LinearLayout llExplanationView;

  @NonNull
  public final ConstraintLayout llTermsAndCondition;

  @NonNull
  public final ConstraintLayout rlParentLayout;

  @NonNull
  public final WebView txtTermsAndCondition;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  @NonNull
  public final View vwSeparator;

  @NonNull
  public final View vwSeparatorTransparent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentTermsAndConditionDialogBindingImpl passes 0.
   */
  protected FragmentTermsAndConditionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAcceptTermsAndCondition,
      BaseButtonView btnDeclineTermsAndCondition, BaseButtonView btnDeclineTermsAndConditionBottom,
      BaseButtonView btnOpenTermsAndCondition, BaseImageView imgDismiss,
      LinearLayout llExplanationView, ConstraintLayout llTermsAndCondition,
      ConstraintLayout rlParentLayout, WebView txtTermsAndCondition, TextViewBlackPrimary txtTitle,
      View vwSeparator, View vwSeparatorTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned here once and, being final, never changes afterwards.
    this.btnAcceptTermsAndCondition = btnAcceptTermsAndCondition;
    this.btnDeclineTermsAndCondition = btnDeclineTermsAndCondition;
    this.btnDeclineTermsAndConditionBottom = btnDeclineTermsAndConditionBottom;
    this.btnOpenTermsAndCondition = btnOpenTermsAndCondition;
    this.imgDismiss = imgDismiss;
    this.llExplanationView = llExplanationView;
    this.llTermsAndCondition = llTermsAndCondition;
    this.rlParentLayout = rlParentLayout;
    this.txtTermsAndCondition = txtTermsAndCondition;
    this.txtTitle = txtTitle;
    this.vwSeparator = vwSeparator;
    this.vwSeparatorTransparent = vwSeparatorTransparent;
  }

  @NonNull
  public static FragmentTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTermsAndConditionDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_condition_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentTermsAndConditionDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_condition_dialog, null, false, component);
  }

  public static FragmentTermsAndConditionDialogBinding bind(@NonNull View view) {
    // The view must come from fragment_terms_and_condition_dialog, since that layout id selects
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning a binding for this layout id.
    return (FragmentTermsAndConditionDialogBinding)bind(component, view, R.layout.fragment_terms_and_condition_dialog);
  }
}
