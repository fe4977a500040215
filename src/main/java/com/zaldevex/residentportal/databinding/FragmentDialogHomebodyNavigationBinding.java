/*
 * Holds typed references to the views that have ids in the fragment_dialog_homebody_navigation
 * layout, so callers reach them without findViewById lookups. A caller gets an instance from one
 * of the static inflate methods, which inflate that layout, or from bind, which wraps a view
 * already inflated from it. Every path ends in ViewDataBinding, which builds the concrete binding;
 * FragmentDialogHomebodyNavigationBindingImpl supplies the constructor arguments and the rebind
 * bookkeeping. The constructor only stores the views it is handed, and every field is final, so
 * the references stay fixed for the life of the binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Declares no binding variables or observable properties of its own, so its only state is the
 * final view fields plus what ViewDataBinding keeps, such as the root view.
 */
public abstract class FragmentDialogHomebodyNavigationBinding extends ViewDataBinding {
  /**
   * The Impl constructor fills this from bindings slot 9, the first view argument it passes, so
   * the field order here must follow the constructor's parameter order, not the slot numbers.
   */
  @NonNull
  public final AppCompatImageView appCompatHomeBodyClose;

  @NonNull
  public final AppCompatImageView appCompatIconHomeBody;

  @NonNull
  public final AppCompatImageView appCompatImageViewArrow;

  @NonNull
  public final AppCompatImageView appCompatImageViewResidentPortal;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final ConstraintLayout clRootContainerInnerRootChild;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ConstraintLayout contraintLayoutRootChild;

  /**
   * The seven Guideline fields draw nothing; they are exposed so code can read or move layout
   * anchors, for example with setGuidelinePercent, and moving one shifts every view constrained to
   * it.
   */
  @NonNull
  public final Guideline gdlCenter;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlLeftAmenify;

  @NonNull
  public final Guideline gdlLeftMargin;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final Guideline gdlRightMargin;

  @NonNull
  public final Guideline guidLineAppIconLeft;

  @NonNull
  public final ImageView imgDesktopHomeBody;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearLayoutExclusiveOfferDetails;

  /**
   * Despite its name this field is typed ConstraintLayout, matching the cast in the Impl, so code
   * that adds children or sets layout params must use the ConstraintLayout API.
   */
  @NonNull
  public final ConstraintLayout linearLayoutHomeBodyDialog;

  @NonNull
  public final MaterialCardView materialCardViewWebBrowser;

  /**
   * Filled from bindings slot 0, which the Impl treats as the layout root by clearing its tag
   * after mapping.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewRoot;

  @NonNull
  public final ShapeableImageView sivViewHomeBodyNavigateToPlayStore;

  /**
   * Most text fields use the app's ReSkinGenericTextView; only txtVisitOnHomeBodyDialog and
   * txtWebBrowserTitleHomeBodyDialog are plain TextView, so code that treats all of them alike
   * must stay within the TextView API.
   */
  @NonNull
  public final ReSkinGenericTextView txtHomeBodyDialogTitle;

  @NonNull
  public final ReSkinGenericTextView txtReSkinAndMore;

  @NonNull
  public final ReSkinGenericTextView txtReSkinCreditTitle;

  @NonNull
  public final ReSkinGenericTextView txtReSkinExclusiveOfferAmount;

  @NonNull
  public final ReSkinGenericTextView txtReSkinGroceryDelivery;

  @NonNull
  public final ReSkinGenericTextView txtReSkinHandyManServices;

  @NonNull
  public final ReSkinGenericTextView txtReSkinHomeBodyChooseYourPlatform;

  @NonNull
  public final ReSkinGenericTextView txtReSkinHomeBodyFoodDelivery;

  @NonNull
  public final ReSkinGenericTextView txtReSkinHomeBodyHouseCleaningService;

  @NonNull
  public final ReSkinGenericTextView txtReSkinHomeBodyService;

  @NonNull
  public final ReSkinGenericTextView txtReskinHomeBodyExeDescription;

  @NonNull
  public final ReSkinGenericTextView txtReskinHomeBodyExlusiveOfferTitle;

  @NonNull
  public final ReSkinGenericTextView txtReskinHomeBodyMessage;

  @NonNull
  public final ReSkinGenericTextView txtViewHomeBodyFooter;

  @NonNull
  public final TextView txtVisitOnHomeBodyDialog;

  @NonNull
  public final TextView txtWebBrowserTitleHomeBodyDialog;

  /**
   * Parameter order must match the argument order in FragmentDialogHomebodyNavigationBindingImpl,
   * which passes cast entries of its bindings array. Swapping two parameters of the same type
   * still compiles but binds the wrong view; for example, the four AppCompatImageView parameters
   * receive slots 9, 8, 7 and 6 in that order.
   */
  protected FragmentDialogHomebodyNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatHomeBodyClose,
      AppCompatImageView appCompatIconHomeBody, AppCompatImageView appCompatImageViewArrow,
      AppCompatImageView appCompatImageViewResidentPortal, ConstraintLayout clRootContainer,
      ConstraintLayout clRootContainerInnerRootChild, ConstraintLayout constraintLayoutParent,
      ConstraintLayout contraintLayoutRootChild, Guideline gdlCenter, Guideline gdlLeft,
      Guideline gdlLeftAmenify, Guideline gdlLeftMargin, Guideline gdlRight,
      Guideline gdlRightMargin, Guideline guidLineAppIconLeft, ImageView imgDesktopHomeBody,
      View lineView, LinearLayout linearLayoutExclusiveOfferDetails,
      ConstraintLayout linearLayoutHomeBodyDialog, MaterialCardView materialCardViewWebBrowser,
      NestedScrollView nestedScrollViewRoot, ShapeableImageView sivViewHomeBodyNavigateToPlayStore,
      ReSkinGenericTextView txtHomeBodyDialogTitle, ReSkinGenericTextView txtReSkinAndMore,
      ReSkinGenericTextView txtReSkinCreditTitle, ReSkinGenericTextView txtReSkinExclusiveOfferAmount,
      ReSkinGenericTextView txtReSkinGroceryDelivery, ReSkinGenericTextView txtReSkinHandyManServices,
      ReSkinGenericTextView txtReSkinHomeBodyChooseYourPlatform,
      ReSkinGenericTextView txtReSkinHomeBodyFoodDelivery,
      ReSkinGenericTextView txtReSkinHomeBodyHouseCleaningService,
      ReSkinGenericTextView txtReSkinHomeBodyService,
      ReSkinGenericTextView txtReskinHomeBodyExeDescription,
      ReSkinGenericTextView txtReskinHomeBodyExlusiveOfferTitle,
      ReSkinGenericTextView txtReskinHomeBodyMessage, ReSkinGenericTextView txtViewHomeBodyFooter,
      TextView txtVisitOnHomeBodyDialog, TextView txtWebBrowserTitleHomeBodyDialog) {
    // The base class records the root view and sizes its table of observed fields from
    // _localFieldCount; the Impl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatHomeBodyClose = appCompatHomeBodyClose;
    this.appCompatIconHomeBody = appCompatIconHomeBody;
    this.appCompatImageViewArrow = appCompatImageViewArrow;
    this.appCompatImageViewResidentPortal = appCompatImageViewResidentPortal;
    this.clRootContainer = clRootContainer;
    this.clRootContainerInnerRootChild = clRootContainerInnerRootChild;
    this.constraintLayoutParent = constraintLayoutParent;
    this.contraintLayoutRootChild = contraintLayoutRootChild;
    this.gdlCenter = gdlCenter;
    this.gdlLeft = gdlLeft;
    this.gdlLeftAmenify = gdlLeftAmenify;
    this.gdlLeftMargin = gdlLeftMargin;
    this.gdlRight = gdlRight;
    this.gdlRightMargin = gdlRightMargin;
    this.guidLineAppIconLeft = guidLineAppIconLeft;
    this.imgDesktopHomeBody = imgDesktopHomeBody;
    this.lineView = lineView;
    this.linearLayoutExclusiveOfferDetails = linearLayoutExclusiveOfferDetails;
    this.linearLayoutHomeBodyDialog = linearLayoutHomeBodyDialog;
    this.materialCardViewWebBrowser = materialCardViewWebBrowser;
    this.nestedScrollViewRoot = nestedScrollViewRoot;
    this.sivViewHomeBodyNavigateToPlayStore = sivViewHomeBodyNavigateToPlayStore;
    this.txtHomeBodyDialogTitle = txtHomeBodyDialogTitle;
    this.txtReSkinAndMore = txtReSkinAndMore;
    this.txtReSkinCreditTitle = txtReSkinCreditTitle;
    this.txtReSkinExclusiveOfferAmount = txtReSkinExclusiveOfferAmount;
    this.txtReSkinGroceryDelivery = txtReSkinGroceryDelivery;
    this.txtReSkinHandyManServices = txtReSkinHandyManServices;
    this.txtReSkinHomeBodyChooseYourPlatform = txtReSkinHomeBodyChooseYourPlatform;
    this.txtReSkinHomeBodyFoodDelivery = txtReSkinHomeBodyFoodDelivery;
    this.txtReSkinHomeBodyHouseCleaningService = txtReSkinHomeBodyHouseCleaningService;
    this.txtReSkinHomeBodyService = txtReSkinHomeBodyService;
    this.txtReskinHomeBodyExeDescription = txtReskinHomeBodyExeDescription;
    this.txtReskinHomeBodyExlusiveOfferTitle = txtReskinHomeBodyExlusiveOfferTitle;
    this.txtReskinHomeBodyMessage = txtReskinHomeBodyMessage;
    this.txtViewHomeBodyFooter = txtViewHomeBodyFooter;
    this.txtVisitOnHomeBodyDialog = txtVisitOnHomeBodyDialog;
    this.txtWebBrowserTitleHomeBodyDialog = txtWebBrowserTitleHomeBodyDialog;
  }

  /**
   * Uses whatever default component was set through DataBindingUtil, which is null unless the app
   * set one.
   */
  @NonNull
  public static FragmentDialogHomebodyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout params for the new top view, and the caller must add the view itself, as a
   * dialog fragment's onCreateView does when it returns the root.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogHomebodyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogHomebodyNavigationBinding>inflateInternal(inflater, R.layout.fragment_dialog_homebody_navigation, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so layout attributes on the top view that need a parent's LayoutParams are
   * not applied until the caller attaches the view.
   */
  @NonNull
  public static FragmentDialogHomebodyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, but with an
   * explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogHomebodyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogHomebodyNavigationBinding>inflateInternal(inflater, R.layout.fragment_dialog_homebody_navigation, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so the views are wrapped without being inflated
   * again.
   */
  public static FragmentDialogHomebodyNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogHomebodyNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to build for view; the cast narrows
    // the general ViewDataBinding result to this type.
    return (FragmentDialogHomebodyNavigationBinding)bind(component, view, R.layout.fragment_dialog_homebody_navigation);
  }
}
