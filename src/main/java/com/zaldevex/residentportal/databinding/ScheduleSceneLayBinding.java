/*
 * Typed access to the schedule_scene_lay layout: an on/off switch, a start-time component, two
 * labels, an error text and seven weekday checkboxes, exposed as public final fields. Callers get
 * an instance from the inflate overloads, which inflate the layout by its id, or from bind, which
 * wraps a view tree already inflated from it. Both routes end in ViewDataBinding helpers that
 * return the concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent;
import com.zaldevex.residentportal.common.components.entratamation.EMOnOffSwitch;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class ScheduleSceneLayBinding extends ViewDataBinding {
  /**
   * One field per weekday, each a separate view, so reading the chosen run days means checking all
   * seven fields.
   */
  @NonNull
  public final CheckBoxWithTextview checkBoxFriday;

  @NonNull
  public final CheckBoxWithTextview checkBoxMonday;

  @NonNull
  public final CheckBoxWithTextview checkBoxSaturday;

  @NonNull
  public final CheckBoxWithTextview checkBoxSunday;

  @NonNull
  public final CheckBoxWithTextview checkBoxThursday;

  @NonNull
  public final CheckBoxWithTextview checkBoxTuesday;

  /**
   * The field name checkBoxWedenesday matches R.id.checkBoxWedenesday, which the subclass uses to
   * find this view.
   */
  @NonNull
  public final CheckBoxWithTextview checkBoxWedenesday;

  /**
   * Start-time picker component for the schedule; its type comes from the app's own component
   * package.
   */
  @NonNull
  public final AccessTimeComponent customAccessStartTime;

  @NonNull
  public final EMOnOffSwitch switchScheduleOnOff;

  @NonNull
  public final TextViewBlackSecondary txtLabel;

  @NonNull
  public final TextViewBlackSecondary txtLabelSceneRunDays;

  /**
   * Plain TextView, unlike the two labels, which are TextViewBlackSecondary components.
   */
  @NonNull
  public final TextView txtRunDaysError;

  /**
   * The twelve views arrive already cast by the subclass; nothing here checks them, and the final
   * fields cannot be reassigned later.
   */
  protected ScheduleSceneLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxWithTextview checkBoxFriday, CheckBoxWithTextview checkBoxMonday,
      CheckBoxWithTextview checkBoxSaturday, CheckBoxWithTextview checkBoxSunday,
      CheckBoxWithTextview checkBoxThursday, CheckBoxWithTextview checkBoxTuesday,
      CheckBoxWithTextview checkBoxWedenesday, AccessTimeComponent customAccessStartTime,
      EMOnOffSwitch switchScheduleOnOff, TextViewBlackSecondary txtLabel,
      TextViewBlackSecondary txtLabelSceneRunDays, TextView txtRunDaysError) {
    // The subclass passes 0 observable fields, since this layout has no bound variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFriday = checkBoxFriday;
    this.checkBoxMonday = checkBoxMonday;
    this.checkBoxSaturday = checkBoxSaturday;
    this.checkBoxSunday = checkBoxSunday;
    this.checkBoxThursday = checkBoxThursday;
    this.checkBoxTuesday = checkBoxTuesday;
    this.checkBoxWedenesday = checkBoxWedenesday;
    this.customAccessStartTime = customAccessStartTime;
    this.switchScheduleOnOff = switchScheduleOnOff;
    this.txtLabel = txtLabel;
    this.txtLabelSceneRunDays = txtLabelSceneRunDays;
    this.txtRunDaysError = txtRunDaysError;
  }

  @NonNull
  public static ScheduleSceneLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSceneLayBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates schedule_scene_lay and returns the binding created for that layout
    // id, typed as this class.
    return ViewDataBinding.<ScheduleSceneLayBinding>inflateInternal(inflater, R.layout.schedule_scene_lay, null, false, component);
  }

  @NonNull
  public static ScheduleSceneLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, except that a non-null root supplies layout parameters and
    // attachToRoot may add the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSceneLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the caller remains responsible for adding the inflated root to a
    // container.
    return ViewDataBinding.<ScheduleSceneLayBinding>inflateInternal(inflater, R.layout.schedule_scene_lay, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view rather than inflating; the view should be the root of a
   * schedule_scene_lay tree.
   */
  public static ScheduleSceneLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleSceneLayBinding bind(@NonNull View view, Object component) {
    // The cast holds because the binding made for this layout id extends this class.
    return (ScheduleSceneLayBinding)bind(component, view, R.layout.schedule_scene_lay);
  }
}
