/*
 * Gives typed access to every view with an id in the fragment_display_preference layout, such as
 * the action bar, the three mode radio buttons and their group, the save and cancel buttons and
 * the loader frame. Each static factory ends in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.fragment_display_preference, and a subclass fills the final fields through the
 * protected constructor. Callers read views only through these fields once a factory has returned.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentDisplayPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarDisplayPreference;

  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final ConstraintLayout clDisplayPreferenceContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLoaderDisplayPreference;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final LinearLayout llActionBarContainer;

  @NonNull
  public final LinearLayout llSaveAndCancelButton;

  @NonNull
  public final RadioButton radioAutomaticMode;

  @NonNull
  public final RadioButton radioDarkMode;

  @NonNull
  public final RadioGroup radioGroupDisplayPreference;

  @NonNull
  public final RadioButton radioLightMode;

  @NonNull
  public final TextViewBlackPrimary txtSelectDisplayPreference;

  /**
   * Arguments come in the same order as the fields are declared, which is alphabetical by name,
   * and each is stored unchanged. _localFieldCount goes to the base class as the number of
   * observable local fields it tracks.
   */
  protected FragmentDisplayPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarDisplayPreference, BaseButtonView btnCancel,
      BaseButtonView btnSave, ConstraintLayout clDisplayPreferenceContainer,
      ConstraintLayout clRoot, FrameLayout flLoaderDisplayPreference, Guideline gdlLeft,
      Guideline gdlRight, LinearLayout llActionBarContainer, LinearLayout llSaveAndCancelButton,
      RadioButton radioAutomaticMode, RadioButton radioDarkMode,
      RadioGroup radioGroupDisplayPreference, RadioButton radioLightMode,
      TextViewBlackPrimary txtSelectDisplayPreference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarDisplayPreference = actionBarDisplayPreference;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clDisplayPreferenceContainer = clDisplayPreferenceContainer;
    this.clRoot = clRoot;
    this.flLoaderDisplayPreference = flLoaderDisplayPreference;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.llActionBarContainer = llActionBarContainer;
    this.llSaveAndCancelButton = llSaveAndCancelButton;
    this.radioAutomaticMode = radioAutomaticMode;
    this.radioDarkMode = radioDarkMode;
    this.radioGroupDisplayPreference = radioGroupDisplayPreference;
    this.radioLightMode = radioLightMode;
    this.txtSelectDisplayPreference = txtSelectDisplayPreference;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, which is null unless one has been set,
   * and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, a non-null root only
   * supplies layout parameters. In both cases the binding's getRoot() is the layout's own top
   * view, not root.
   */
  @Deprecated
  @NonNull
  public static FragmentDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisplayPreferenceBinding>inflateInternal(inflater, R.layout.fragment_display_preference, root, attachToRoot, component);
  }

  /**
   * Parentless form for when no container is known yet. It also fills in the default component.
   */
  @NonNull
  public static FragmentDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the top view no parent-derived layout parameters and leaves it
    // detached, so the caller must place it.
    return ViewDataBinding.<FragmentDisplayPreferenceBinding>inflateInternal(inflater, R.layout.fragment_display_preference, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of this same layout.
   */
  public static FragmentDisplayPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisplayPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast narrows it. The layout id
    // passed here is what ties the lookup to this screen.
    return (FragmentDisplayPreferenceBinding)bind(component, view, R.layout.fragment_display_preference);
  }
}
