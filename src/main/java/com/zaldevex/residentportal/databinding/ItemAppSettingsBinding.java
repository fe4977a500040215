/*
 * Exposes the views of the item_app_settings layout (a root ConstraintLayout, two guidelines, an
 * icon and two text views) along with two bindable variables, a SecondaryMenu and a
 * SettingsViewModel. The static inflate and bind factories build an instance from
 * R.layout.item_app_settings. Subclasses supply the views through the protected constructor and
 * implement the two abstract setters. Each getter returns whatever its setter last stored, so both
 * values are null until set.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu;
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel;

public abstract class ItemAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemAppSetting;

  @NonNull
  public final Guideline gdlContainerLeft;

  @NonNull
  public final Guideline gdlContainerRight;

  @NonNull
  public final BaseImageView imgvSettingIcon;

  @NonNull
  public final TextViewBlackPrimary txtSettingSubtitle;

  @NonNull
  public final TextViewBlackPrimary txtSettingTitle;

  @Bindable
  protected SecondaryMenu mMSecondaryMenu;

  /**
   * Holds the view model last passed to setMSettingsViewModel, or null before the first call.
   */
  @Bindable
  protected SettingsViewModel mMSettingsViewModel;

  /**
   * Subclasses pass the views cast from their own slot numbering; this constructor only stores
   * them in final fields.
   */
  protected ItemAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAppSetting, Guideline gdlContainerLeft, Guideline gdlContainerRight,
      BaseImageView imgvSettingIcon, TextViewBlackPrimary txtSettingSubtitle,
      TextViewBlackPrimary txtSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAppSetting = clItemAppSetting;
    this.gdlContainerLeft = gdlContainerLeft;
    this.gdlContainerRight = gdlContainerRight;
    this.imgvSettingIcon = imgvSettingIcon;
    this.txtSettingSubtitle = txtSettingSubtitle;
    this.txtSettingTitle = txtSettingTitle;
  }

  /**
   * Each subclass decides what storing the menu does; it can also be reached generically through
   * setVariable.
   */
  public abstract void setMSecondaryMenu(@Nullable SecondaryMenu mSecondaryMenu);

  @Nullable
  public SecondaryMenu getMSecondaryMenu() {
    return mMSecondaryMenu;
  }

  /**
   * Same contract as setMSecondaryMenu, for the settings view model.
   */
  public abstract void setMSettingsViewModel(@Nullable SettingsViewModel mSettingsViewModel);

  @Nullable
  public SettingsViewModel getMSettingsViewModel() {
    return mMSettingsViewModel;
  }

  @NonNull
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppSettingsBinding>inflateInternal(inflater, R.layout.item_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters
    // until the caller adds it.
    return ViewDataBinding.<ItemAppSettingsBinding>inflateInternal(inflater, R.layout.item_app_settings, null, false, component);
  }

  public static ItemAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_app_settings; the layout id lets the base class find the
    // binding for it before the cast.
    return (ItemAppSettingsBinding)bind(component, view, R.layout.item_app_settings);
  }
}
