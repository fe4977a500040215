/*
 * Declares the typed view holder for the classifieds quick-action dialog layout, with no bindable
 * variables. It holds final references to a close button, a title, a divider, three
 * TextViewBlackPrimary items and two containers. The constructor assigns each reference once from
 * views that a subclass maps. Every static inflate and bind factory routes through ViewDataBinding
 * with R.layout.dialog_fragment_my_ads_classifieds_quick_action, and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

@SuppressWarnings("unchecked")
public abstract class DialogFragmentMyAdsClassifiedsQuickActionBinding extends ViewDataBinding {

  /**
   * Every view field is final and set only in the constructor, so the references stay fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final ConstraintLayout clMyAdsRootContainer;

  @NonNull
  public final ConstraintLayout clMyAdsRootDialog;

  /**
   * No click handlers are set on these views anywhere in this class; the caller must attach them.
   */
  @NonNull
  public final TextViewBlackPrimary txtDeleteMyAds;

  @NonNull
  public final TextViewBlackPrimary txtEditMyAds;

  @NonNull
  public final BackButtonWithText txtMyAdsTitle;

  @NonNull
  public final TextViewBlackPrimary txtReviewMyAds;

  @NonNull
  public final View viewDivider;

  /**
   * A subclass must pass views in exactly this order. The three TextViewBlackPrimary and two
   * ConstraintLayout parameters share types, so a swap still compiles but fills the wrong field.
   */
  protected DialogFragmentMyAdsClassifiedsQuickActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, ConstraintLayout clMyAdsRootContainer,
      ConstraintLayout clMyAdsRootDialog, TextViewBlackPrimary txtDeleteMyAds,
      TextViewBlackPrimary txtEditMyAds, BackButtonWithText txtMyAdsTitle,
      TextViewBlackPrimary txtReviewMyAds, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clMyAdsRootContainer = clMyAdsRootContainer;
    this.clMyAdsRootDialog = clMyAdsRootDialog;
    this.txtDeleteMyAds = txtDeleteMyAds;
    this.txtEditMyAds = txtEditMyAds;
    this.txtMyAdsTitle = txtMyAdsTitle;
    this.txtReviewMyAds = txtReviewMyAds;
    this.viewDivider = viewDivider;
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMyAdsClassifiedsQuickActionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The caller supplies the component; root gives layout parameters, and attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<DialogFragmentMyAdsClassifiedsQuickActionBinding>inflateInternal(inflater, R.layout.dialog_fragment_my_ads_classifieds_quick_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMyAdsClassifiedsQuickActionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMyAdsClassifiedsQuickActionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Null parent and false, so the inflated root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<DialogFragmentMyAdsClassifiedsQuickActionBinding>inflateInternal(inflater, R.layout.dialog_fragment_my_ads_classifieds_quick_action, null, false, component);
  }

  @NonNull
  public static DialogFragmentMyAdsClassifiedsQuickActionBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMyAdsClassifiedsQuickActionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds a view that is already inflated instead of inflating; the cast assumes the view came
    // from this layout.
    return (DialogFragmentMyAdsClassifiedsQuickActionBinding)bind(component, view, R.layout.dialog_fragment_my_ads_classifieds_quick_action);
  }

  @NonNull
  public static DialogFragmentMyAdsClassifiedsQuickActionBinding bind(@NonNull final View view) {
    // Same as above, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
