/*
 * Holds typed references to the views of the dialog_fragment_classifieds_message_to_seller layout.
 * That layout combines an image slider with tab dots, ad detail texts, a favorite toggle, a
 * message field, an error banner, and send and cancel controls inside a scroll view. Two fields
 * are not views but nested ItemFilterCategoryBinding objects, so their inner views are reached
 * through those bindings. The protected constructor hands the binding component, root and local
 * field count to ViewDataBinding and then stores each argument in a final field. Static inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads that pass the layout id to the library.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.FavoriteToggleButton;
import com.zaldevex.residentportal.common.components.imageview.ImageViewBlack;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogFragmentClassifiedsMessageToSellerBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSendMessage;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final ConstraintLayout clRootContents;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final CommonEditText edtMessageToSeller;

  @NonNull
  public final FrameLayout flMessageToSellerContainer;

  @NonNull
  public final ImageViewBlack imgClose;

  /**
   * Typed as the ErrorBannerView component itself rather than as a nested binding.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  /**
   * A nested binding for an included layout; its own fields, not this class, hold that layout's
   * views.
   */
  @NonNull
  public final ItemFilterCategoryBinding incIncludeMyCellPhone;

  /**
   * Second field of type ItemFilterCategoryBinding; because the types match, code must pick the
   * right include by field name.
   */
  @NonNull
  public final ItemFilterCategoryBinding incIncludeMyEmail;

  @NonNull
  public final CustomMaxHeightScrollView nsvContents;

  /**
   * Nothing in this class links the tab dots to vpImageSlider; any pairing happens where the
   * binding is used.
   */
  @NonNull
  public final TabLayout tlSliderDots;

  @NonNull
  public final FavoriteToggleButton toggleFavorite;

  @NonNull
  public final TextViewBlackPrimary txtAdDescription;

  @NonNull
  public final TextViewBlackPrimary txtAdName;

  @NonNull
  public final TextViewBlackPrimary txtAdPrice;

  @NonNull
  public final TextViewBlackPrimary txtAdSeller;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextViewBlackPrimary txtSellerName;

  @NonNull
  public final BackButtonWithText txtTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager vpImageSlider;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must pass each view or nested
   * binding in exactly that position. Neighbours such as txtAdDescription, txtAdName and
   * txtAdPrice share a type, so a swap would not be caught by the compiler.
   */
  protected DialogFragmentClassifiedsMessageToSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSendMessage, ConstraintLayout clRootContainer,
      ConstraintLayout clRootContents, ConstraintLayout clRootDialog,
      CommonEditText edtMessageToSeller, FrameLayout flMessageToSellerContainer,
      ImageViewBlack imgClose, ErrorBannerView incErrorBanner,
      ItemFilterCategoryBinding incIncludeMyCellPhone, ItemFilterCategoryBinding incIncludeMyEmail,
      CustomMaxHeightScrollView nsvContents, TabLayout tlSliderDots,
      FavoriteToggleButton toggleFavorite, TextViewBlackPrimary txtAdDescription,
      TextViewBlackPrimary txtAdName, TextViewBlackPrimary txtAdPrice,
      TextViewBlackPrimary txtAdSeller, TextView txtCancel, TextViewBlackPrimary txtSellerName,
      BackButtonWithText txtTitle, View viewDivider, ViewPager vpImageSlider) {
    // ViewDataBinding is set up first; the final fields below are assigned afterwards from the
    // arguments as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
    this.clRootContainer = clRootContainer;
    this.clRootContents = clRootContents;
    this.clRootDialog = clRootDialog;
    this.edtMessageToSeller = edtMessageToSeller;
    this.flMessageToSellerContainer = flMessageToSellerContainer;
    this.imgClose = imgClose;
    this.incErrorBanner = incErrorBanner;
    this.incIncludeMyCellPhone = incIncludeMyCellPhone;
    this.incIncludeMyEmail = incIncludeMyEmail;
    this.nsvContents = nsvContents;
    this.tlSliderDots = tlSliderDots;
    this.toggleFavorite = toggleFavorite;
    this.txtAdDescription = txtAdDescription;
    this.txtAdName = txtAdName;
    this.txtAdPrice = txtAdPrice;
    this.txtAdSeller = txtAdSeller;
    this.txtCancel = txtCancel;
    this.txtSellerName = txtSellerName;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
    this.vpImageSlider = vpImageSlider;
  }

  @NonNull
  public static DialogFragmentClassifiedsMessageToSellerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClassifiedsMessageToSellerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this dialog's layout by id and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<DialogFragmentClassifiedsMessageToSellerBinding>inflateInternal(inflater, R.layout.dialog_fragment_classifieds_message_to_seller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentClassifiedsMessageToSellerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClassifiedsMessageToSellerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view wherever it is needed.
    return ViewDataBinding.<DialogFragmentClassifiedsMessageToSellerBinding>inflateInternal(inflater, R.layout.dialog_fragment_classifieds_message_to_seller, null, false, component);
  }

  public static DialogFragmentClassifiedsMessageToSellerBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentClassifiedsMessageToSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id and cast, so the view has to come from this
    // layout.
    return (DialogFragmentClassifiedsMessageToSellerBinding)bind(component, view, R.layout.dialog_fragment_classifieds_message_to_seller);
  }
}
