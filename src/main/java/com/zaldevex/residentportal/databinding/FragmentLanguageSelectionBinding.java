/*
 * Declares the view handles of the language selection layout, a bindable LanguageSelectionFragment
 * variable, and static helpers to inflate R.layout.fragment_language_selection or bind an existing
 * view to it. Overloads without a component fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call inflateInternal or the library's bind. A subclass
 * supplies all nineteen views through the protected constructor and implements setMBinder.
 * getMBinder just returns the protected field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment;

public abstract class FragmentLanguageSelectionBinding extends ViewDataBinding {
  /**
   * Every view field in this class is NonNull, so the constructor expects each view to be present
   * in the inflated layout.
   */
  @NonNull
  public final ActionBarView actionBarLanguage;

  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final BaseCheckBox checkBoxAiTranslation;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLoaderLanguageSelection;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final LinearLayout llActionBarContainer;

  @NonNull
  public final LinearLayout llEditLanguagesContainer;

  @NonNull
  public final LinearLayout llEntrataAiAssistantContainer;

  @NonNull
  public final LinearLayout llLanguagesContainer;

  @NonNull
  public final LinearLayout llRadioButtonContainer;

  @NonNull
  public final NestedScrollView nsvLanguagesContainer;

  @NonNull
  public final TextViewBlackPrimary txtSelectLanguageLabel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDividerLanguageSelection;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Holds the fragment for the layout's binder variable. It is null until a subclass assigns it.
   */
  @Bindable
  protected LanguageSelectionFragment mMBinder;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * nineteen views follow in field order and are stored unchanged.
   */
  protected FragmentLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarLanguage, BaseButtonView btnCancel, BaseButtonView btnSave,
      BaseCheckBox checkBoxAiTranslation, ConstraintLayout clContainer, ConstraintLayout clRoot,
      FrameLayout flLoaderLanguageSelection, Guideline gdlLeft, Guideline gdlRight,
      BaseImageView imgEdit, LinearLayout llActionBarContainer,
      LinearLayout llEditLanguagesContainer, LinearLayout llEntrataAiAssistantContainer,
      LinearLayout llLanguagesContainer, LinearLayout llRadioButtonContainer,
      NestedScrollView nsvLanguagesContainer, TextViewBlackPrimary txtSelectLanguageLabel,
      View viewDividerLanguageSelection, ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLanguage = actionBarLanguage;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.checkBoxAiTranslation = checkBoxAiTranslation;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.flLoaderLanguageSelection = flLoaderLanguageSelection;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgEdit = imgEdit;
    this.llActionBarContainer = llActionBarContainer;
    this.llEditLanguagesContainer = llEditLanguagesContainer;
    this.llEntrataAiAssistantContainer = llEntrataAiAssistantContainer;
    this.llLanguagesContainer = llLanguagesContainer;
    this.llRadioButtonContainer = llRadioButtonContainer;
    this.nsvLanguagesContainer = nsvLanguagesContainer;
    this.txtSelectLanguageLabel = txtSelectLanguageLabel;
    this.viewDividerLanguageSelection = viewDividerLanguageSelection;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * Abstract because the concrete binding decides how the value is stored and when the views are
   * rebound.
   */
  public abstract void setMBinder(@Nullable LanguageSelectionFragment mBinder);

  @Nullable
  public LanguageSelectionFragment getMBinder() {
    // May return null when no binder has been set.
    return mMBinder;
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true, the new view is also added to root, and
    // the binding is still what is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSelectionBinding>inflateInternal(inflater, R.layout.fragment_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentLanguageSelectionBinding>inflateInternal(inflater, R.layout.fragment_language_selection, null, false, component);
  }

  public static FragmentLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_language_selection layout.
    return (FragmentLanguageSelectionBinding)bind(component, view, R.layout.fragment_language_selection);
  }
}
