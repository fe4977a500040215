/*
 * Declares the typed handle for the roommate-preferences layout: one final field for each of
 * twelve views with ids, all set once in the constructor. Callers get an instance through the
 * static inflate or bind methods. Each of these names the fragment_roommate_preferences layout,
 * and the short overloads fill in DataBindingUtil's default component. The subclass that the
 * binding machinery creates supplies the actual views and decides when binding happens.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

/**
 * Subclasses hand every view to the constructor, and the fields are never reassigned after that.
 */
public abstract class FragmentRoommatePreferencesBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnSubmit;

  @NonNull
  public final ConstraintLayout clContentParent;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlBottom;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final Guideline gdlTop;

  @NonNull
  public final LinearLayout llFieldsContainer;

  @NonNull
  public final NestedScrollView nsvContentContainer;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Only subclasses can call this constructor; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected FragmentRoommatePreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnSubmit,
      ConstraintLayout clContentParent, FrameLayout flFragmentContainer,
      FrameLayout flLoaderContainer, Guideline gdlBottom, Guideline gdlEnd, Guideline gdlStart,
      Guideline gdlTop, LinearLayout llFieldsContainer, NestedScrollView nsvContentContainer,
      ErrorBannerView viewErrorBanner) {
    // The base class receives the component, root view and observed-field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSubmit = btnSubmit;
    this.clContentParent = clContentParent;
    this.flFragmentContainer = flFragmentContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlBottom = gdlBottom;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.gdlTop = gdlTop;
    this.llFieldsContainer = llFieldsContainer;
    this.nsvContentContainer = nsvContentContainer;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the new root is added
   * to it.
   */
  @NonNull
  public static FragmentRoommatePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoommatePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_roommate_preferences and returns the binding created for that
    // layout's root.
    return ViewDataBinding.<FragmentRoommatePreferencesBinding>inflateInternal(inflater, R.layout.fragment_roommate_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoommatePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes through to the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoommatePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentRoommatePreferencesBinding>inflateInternal(inflater, R.layout.fragment_roommate_preferences, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_roommate_preferences layout.
   */
  public static FragmentRoommatePreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoommatePreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view against fragment_roommate_preferences and casts the result to this
    // type.
    return (FragmentRoommatePreferencesBinding)bind(component, view, R.layout.fragment_roommate_preferences);
  }
}
