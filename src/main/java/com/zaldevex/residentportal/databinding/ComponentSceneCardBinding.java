/*
 * Exposes the fifteen views of the scene card layout as final typed fields. They cover the scene's
 * name, device count and run time texts, a run control, several icons, a scheduled-scene switch
 * with its texts, a ConstraintLayout Group and a separator. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.component_scene_card, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The class is abstract, so it is
 * instantiated through a subclass that fills each constructor slot from the mapped view array.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.entratamation.EMOnOffSwitch;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ComponentSceneCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final BaseImageView imgEditScene;

  /**
   * Typed as BaseButtonView despite the img prefix.
   */
  @NonNull
  public final BaseButtonView imgSceneRun;

  @NonNull
  public final BaseImageView imgScheduleIcon;

  @NonNull
  public final BaseCircularComponent imgUpAndDown;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * A ConstraintLayout Group holds no views itself. Its visibility applies to the views it
   * references, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group scheduleSceneGroup;

  @NonNull
  public final EMOnOffSwitch switchIsScheduledScene;

  @NonNull
  public final TextViewBlackPrimary tvSchedule;

  @NonNull
  public final TextViewBlackPrimary tvScheduleDetails;

  @NonNull
  public final TextViewBlackPrimary txtDeviceCount;

  @NonNull
  public final TextViewBlackPrimary txtSceneName;

  /**
   * This is the only plain TextView; the other four texts are TextViewBlackPrimary.
   */
  @NonNull
  public final TextView txtSceneRunTime;

  @NonNull
  public final View vwSeparator;

  /**
   * Parameters run in alphabetical field order. Four TextViewBlackPrimary and two BaseImageView
   * parameters share types, so swapping, for example, tvSchedule and tvScheduleDetails still
   * compiles but fills the wrong views.
   */
  protected ComponentSceneCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, ImageView imgDetails, BaseImageView imgEditScene,
      BaseButtonView imgSceneRun, BaseImageView imgScheduleIcon,
      BaseCircularComponent imgUpAndDown, LinearLayout llIcons, Group scheduleSceneGroup,
      EMOnOffSwitch switchIsScheduledScene, TextViewBlackPrimary tvSchedule,
      TextViewBlackPrimary tvScheduleDetails, TextViewBlackPrimary txtDeviceCount,
      TextViewBlackPrimary txtSceneName, TextView txtSceneRunTime, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.imgDetails = imgDetails;
    this.imgEditScene = imgEditScene;
    this.imgSceneRun = imgSceneRun;
    this.imgScheduleIcon = imgScheduleIcon;
    this.imgUpAndDown = imgUpAndDown;
    this.llIcons = llIcons;
    this.scheduleSceneGroup = scheduleSceneGroup;
    this.switchIsScheduledScene = switchIsScheduledScene;
    this.tvSchedule = tvSchedule;
    this.tvScheduleDetails = tvScheduleDetails;
    this.txtDeviceCount = txtDeviceCount;
    this.txtSceneName = txtSceneName;
    this.txtSceneRunTime = txtSceneRunTime;
    this.vwSeparator = vwSeparator;
  }

  @NonNull
  public static ComponentSceneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSceneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the card to root only if attachToRoot is true; otherwise root just supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_scene_card, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSceneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSceneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ComponentSceneCardBinding>inflateInternal(inflater, R.layout.component_scene_card, null, false, component);
  }

  public static ComponentSceneCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSceneCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the scene card layout. The cast assumes the layout id maps to
    // this binding type.
    return (ComponentSceneCardBinding)bind(component, view, R.layout.component_scene_card);
  }
}
