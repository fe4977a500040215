/*
 * Abstract binding for the fragment_serverdown layout. It keeps final references to eight views,
 * among them a button, a ConstraintLayout, an image and two text views, plus one bindable variable
 * of type MaintenanceDisableFragment. The static inflate and bind factories resolve
 * R.layout.fragment_serverdown through the library, which creates the concrete subclass. That
 * subclass must implement setMBinder, while getMBinder reads the shared protected field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDisableFragment;

public abstract class FragmentServerdownBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionbarServerDown;

  @NonNull
  public final BaseButtonView btnBackToHome;

  @NonNull
  public final ConstraintLayout clMaintenanceDisable;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ImageView imgSettingGear;

  @NonNull
  public final TextView txtDownForMaintenanceDetails;

  @NonNull
  public final TextView txtDownForMaintenanceLabel;

  /**
   * Protected so the subclass's setMBinder can store the value. It stays null until something
   * assigns it, so getMBinder may return null.
   */
  @Bindable
  protected MaintenanceDisableFragment mMBinder;

  protected FragmentServerdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionbarServerDown, BaseButtonView btnBackToHome,
      ConstraintLayout clMaintenanceDisable, Guideline gdlLeft, Guideline gdlRight,
      ImageView imgSettingGear, TextView txtDownForMaintenanceDetails,
      TextView txtDownForMaintenanceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarServerDown = actionbarServerDown;
    this.btnBackToHome = btnBackToHome;
    this.clMaintenanceDisable = clMaintenanceDisable;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgSettingGear = imgSettingGear;
    this.txtDownForMaintenanceDetails = txtDownForMaintenanceDetails;
    this.txtDownForMaintenanceLabel = txtDownForMaintenanceLabel;
  }

  /**
   * Abstract here; how the value is stored, and which views refresh, is up to the concrete class.
   */
  public abstract void setMBinder(@Nullable MaintenanceDisableFragment mBinder);

  @Nullable
  public MaintenanceDisableFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentServerdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, so layout params on the layout's
    // root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServerdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is passed to DataBindingUtil, which uses it when creating the binding
    // for the inflated layout.
    return ViewDataBinding.<FragmentServerdownBinding>inflateInternal(inflater, R.layout.fragment_serverdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentServerdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServerdownBinding>inflateInternal(inflater, R.layout.fragment_serverdown, null, false, component);
  }

  public static FragmentServerdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result. The view must come from fragment_serverdown for
    // the layout id to match.
    return (FragmentServerdownBinding)bind(component, view, R.layout.fragment_serverdown);
  }
}
