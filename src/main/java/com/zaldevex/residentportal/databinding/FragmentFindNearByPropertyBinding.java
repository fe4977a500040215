/*
 * Exposes each view of the near-by property search screen as a typed field and lets a
 * FindNearByPropertyFragment be attached as the target for clicks and state. The static inflate
 * and bind methods all pass the same layout resource to ViewDataBinding. The concrete subclass
 * they return fills these fields and reacts to setFindNearByPropertyBinder. Two fields are
 * bindings of included layouts, not plain views, so their inner views are reached through those
 * bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;
import com.zaldevex.residentportal.modules.findproperty.view.FindNearByPropertyFragment;

public abstract class FragmentFindNearByPropertyBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final ConstraintLayout clFindNearByPropertyMain;

  @NonNull
  public final ConstraintLayout clFindProperty;

  /**
   * Nullable, unlike the other fields, because one layout variant lacks this guideline: the phone
   * implementation passes null here while the wide-screen one passes a real view, so callers must
   * null-check it before use.
   */
  @Nullable
  public final Guideline gdlHorizontalOuterBottom;

  @NonNull
  public final Guideline gdlVerticalFindPropertyLeft;

  @NonNull
  public final Guideline gdlVerticalFindPropertyRight;

  @NonNull
  public final BaseImageView imgSearch;

  @NonNull
  public final LayoutGlobalBannerBinding incBannerView;

  @NonNull
  public final ErrorBannerView incFindPropertyErrorBanner;

  @NonNull
  public final LayoutMilesPlusMinusBinding incMilesPlusMinusView;

  @NonNull
  public final BaseSearchAndNearByTopView incSearchAndNearByPropertyView;

  @NonNull
  public final RecyclerView rvFindProperty;

  @NonNull
  public final SubtitleTextview txtListHeader;

  @NonNull
  public final TextViewRed txtRequiredFieldError;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Holds the fragment last passed to setFindNearByPropertyBinder; subclasses read it on rebind
   * and at click time, and it stays null until a fragment is set.
   */
  @Bindable
  protected FindNearByPropertyFragment mFindNearByPropertyBinder;

  /**
   * Only stores references: the subclass has already inflated and located every view, and
   * _localFieldCount tells the base class how many observed slots it must track, here the two
   * included bindings.
   */
  protected FragmentFindNearByPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText btnBackWithTextTitle, BaseButtonView btnContinue,
      ConstraintLayout clFindNearByPropertyMain, ConstraintLayout clFindProperty,
      Guideline gdlHorizontalOuterBottom, Guideline gdlVerticalFindPropertyLeft,
      Guideline gdlVerticalFindPropertyRight, BaseImageView imgSearch,
      LayoutGlobalBannerBinding incBannerView, ErrorBannerView incFindPropertyErrorBanner,
      LayoutMilesPlusMinusBinding incMilesPlusMinusView,
      BaseSearchAndNearByTopView incSearchAndNearByPropertyView, RecyclerView rvFindProperty,
      SubtitleTextview txtListHeader, TextViewRed txtRequiredFieldError, View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnContinue = btnContinue;
    this.clFindNearByPropertyMain = clFindNearByPropertyMain;
    this.clFindProperty = clFindProperty;
    this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
    this.gdlVerticalFindPropertyLeft = gdlVerticalFindPropertyLeft;
    this.gdlVerticalFindPropertyRight = gdlVerticalFindPropertyRight;
    this.imgSearch = imgSearch;
    this.incBannerView = incBannerView;
    this.incFindPropertyErrorBanner = incFindPropertyErrorBanner;
    this.incMilesPlusMinusView = incMilesPlusMinusView;
    this.incSearchAndNearByPropertyView = incSearchAndNearByPropertyView;
    this.rvFindProperty = rvFindProperty;
    this.txtListHeader = txtListHeader;
    this.txtRequiredFieldError = txtRequiredFieldError;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * Subclasses store the fragment and schedule a rebind here instead of touching views at once, so
   * the views catch up on the next binding pass.
   */
  public abstract void setFindNearByPropertyBinder(@Nullable FindNearByPropertyFragment findNearByPropertyBinder);

  @Nullable
  public FindNearByPropertyFragment getFindNearByPropertyBinder() {
    return mFindNearByPropertyBinder;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the new view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFindNearByPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it differs from the overload above only in letting the caller pass its own
   * binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentFindNearByPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindNearByPropertyBinding>inflateInternal(inflater, R.layout.fragment_find_near_by_property, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentFindNearByPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindNearByPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindNearByPropertyBinding>inflateInternal(inflater, R.layout.fragment_find_near_by_property, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_find_near_by_property instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentFindNearByPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindNearByPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding lookup choose the subclass that matches the given view.
    return (FragmentFindNearByPropertyBinding)bind(component, view, R.layout.fragment_find_near_by_property);
  }
}
