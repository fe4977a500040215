/*
 * Holds direct references to the thirteen views of the fragment_add_club layout, from the action
 * bar and form fields to the buttons and loader frame. Callers obtain it from the static inflate
 * methods, which build a new tree, or from bind, which wraps an existing one. Each route passes
 * the layout id to ViewDataBinding, which creates the concrete subclass and fills every final
 * field once through the protected constructor, so the fields stay tied to that one tree.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;

public abstract class FragmentAddClubBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarCreateClub;

  @NonNull
  public final BaseButtonView btnCancelClub;

  @NonNull
  public final BaseButtonView btnCreateClub;

  @NonNull
  public final ConstraintLayout clInnerContainer;

  @NonNull
  public final ConstraintLayout clRoorContainer;

  @NonNull
  public final ExpandedEdittext etClubDetails;

  @NonNull
  public final CommonEditText etClubName;

  @NonNull
  public final FrameLayout flLoaderCreateClub;

  @NonNull
  public final TextFieldWithRightIcon viewAddImages;

  @NonNull
  public final BackButtonWithText viewClubImageHeading;

  @NonNull
  public final BackButtonWithText viewClubInformationHeader;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final CheckBoxWithTextview viewTermsAndCondition;

  /**
   * Parameters follow field order; btnCancelClub comes before btnCreateClub, and the two
   * BackButtonWithText and two ConstraintLayout arguments also share types, so a swap would
   * compile yet wire the wrong views.
   */
  protected FragmentAddClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarCreateClub, BaseButtonView btnCancelClub, BaseButtonView btnCreateClub,
      ConstraintLayout clInnerContainer, ConstraintLayout clRoorContainer,
      ExpandedEdittext etClubDetails, CommonEditText etClubName, FrameLayout flLoaderCreateClub,
      TextFieldWithRightIcon viewAddImages, BackButtonWithText viewClubImageHeading,
      BackButtonWithText viewClubInformationHeader, ErrorBannerView viewErrorBanner,
      CheckBoxWithTextview viewTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarCreateClub = actionBarCreateClub;
    this.btnCancelClub = btnCancelClub;
    this.btnCreateClub = btnCreateClub;
    this.clInnerContainer = clInnerContainer;
    this.clRoorContainer = clRoorContainer;
    this.etClubDetails = etClubDetails;
    this.etClubName = etClubName;
    this.flLoaderCreateClub = flLoaderCreateClub;
    this.viewAddImages = viewAddImages;
    this.viewClubImageHeading = viewClubImageHeading;
    this.viewClubInformationHeader = viewClubInformationHeader;
    this.viewErrorBanner = viewErrorBanner;
    this.viewTermsAndCondition = viewTermsAndCondition;
  }

  /**
   * Uses the default component set through DataBindingUtil; a non-null root supplies layout
   * parameters for the top view and also receives the tree when attachToRoot is true.
   */
  @NonNull
  public static FragmentAddClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the caller's own component and goes straight to inflateInternal with the
   * fragment_add_club layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentAddClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddClubBinding>inflateInternal(
        inflater, R.layout.fragment_add_club, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  public static FragmentAddClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddClubBinding>inflateInternal(
        inflater, R.layout.fragment_add_club, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_add_club tree; nothing is inflated here.
   */
  public static FragmentAddClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the shared bind is cast to this type, so it must come from the fragment_add_club
   * layout id passed here.
   */
  @Deprecated
  public static FragmentAddClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddClubBinding)bind(component, view, R.layout.fragment_add_club);
  }
}
