/*
 * Holds eighteen typed, final view references from the fragment_custom_web_page layout, among them
 * a WebView, four Guidelines and several containers, and offers static ways to get a binding.
 * Inflate overloads create the view tree from that layout id, and bind overloads adopt a tree that
 * already exists. The versions without a component use DataBindingUtil's default one. The subclass
 * hands every view to the protected constructor, which assigns each field once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseTextView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class FragmentCustomWebPageBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  /**
   * btnSubmit and btnSubmitAnother share a type, and the subclass tells them apart only by slots
   * 15 and 16.
   */
  @NonNull
  public final BaseButtonView btnSubmit;

  @NonNull
  public final BaseButtonView btnSubmitAnother;

  /**
   * A ConstraintLayout from slot 4. It is separate from the layout root at slot 0, which the
   * subclass keeps in a private field.
   */
  @NonNull
  public final ConstraintLayout clCustomWebPageParent;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  /**
   * All four Guideline fields have one type and are matched only by slot: 9 for bottom, 7 for end,
   * 6 for start and 8 for top. Swapping the casts would still compile and silently mix them up.
   */
  @NonNull
  public final Guideline gdlBottom;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final Guideline gdlTop;

  /**
   * The three LinearLayout fields come from slots 10, 11 and 13. Slot 12 between them belongs to
   * txtHeader.
   */
  @NonNull
  public final LinearLayout llFieldsContainer;

  @NonNull
  public final LinearLayout llQuestionAnswer;

  @NonNull
  public final LinearLayout llQuestionAnswerContainerView;

  @NonNull
  public final NestedScrollView nsvCustomWebPageContainer;

  @NonNull
  public final BackButtonWithText txtHeader;

  @NonNull
  public final BaseTextView txtShowMaintenanceDetailsLink;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Read from slot 2. The element with this id must be a WebView, or the cast in the subclass
   * fails during construction.
   */
  @NonNull
  public final WebView webView;

  /**
   * Views arrive after the base arguments in alphabetical field order, and the subclass call must
   * keep that order. Runs of same-typed parameters would accept a swap without complaint.
   */
  protected FragmentCustomWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseButtonView btnSubmit, BaseButtonView btnSubmitAnother,
      ConstraintLayout clCustomWebPageParent, FrameLayout flFragmentContainer,
      FrameLayout flLoaderContainer, Guideline gdlBottom, Guideline gdlEnd, Guideline gdlStart,
      Guideline gdlTop, LinearLayout llFieldsContainer, LinearLayout llQuestionAnswer,
      LinearLayout llQuestionAnswerContainerView, NestedScrollView nsvCustomWebPageContainer,
      BackButtonWithText txtHeader, BaseTextView txtShowMaintenanceDetailsLink,
      ErrorBannerView viewErrorBanner, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitAnother = btnSubmitAnother;
    this.clCustomWebPageParent = clCustomWebPageParent;
    this.flFragmentContainer = flFragmentContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlBottom = gdlBottom;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.gdlTop = gdlTop;
    this.llFieldsContainer = llFieldsContainer;
    this.llQuestionAnswer = llQuestionAnswer;
    this.llQuestionAnswerContainerView = llQuestionAnswerContainerView;
    this.nsvCustomWebPageContainer = nsvCustomWebPageContainer;
    this.txtHeader = txtHeader;
    this.txtShowMaintenanceDetailsLink = txtShowMaintenanceDetailsLink;
    this.viewErrorBanner = viewErrorBanner;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCustomWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.fragment_custom_web_page and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCustomWebPageBinding>inflateInternal(inflater, R.layout.fragment_custom_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller receives a detached root view.
    return ViewDataBinding.<FragmentCustomWebPageBinding>inflateInternal(inflater, R.layout.fragment_custom_web_page, null, false, component);
  }

  public static FragmentCustomWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result for this layout id to this binding type.
    return (FragmentCustomWebPageBinding)bind(component, view, R.layout.fragment_custom_web_page);
  }
}
