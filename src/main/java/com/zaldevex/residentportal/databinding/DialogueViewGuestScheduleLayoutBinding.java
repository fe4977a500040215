/*
 * Holds typed references to the nine views of R.layout.dialogue_view_guest_schedule_layout: a
 * close button, a LinearLayout, a ConstraintLayout, a header text view and five secondary text
 * views. inflate builds that layout, and bind wraps a view already inflated from it. The overloads
 * without a component supply the default DataBindingUtil component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding. The views arrive once, through the protected
 * constructor, and the fields stay final after that.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class DialogueViewGuestScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCloseSchedule;

  @NonNull
  public final LinearLayout llExplanationView;

  /**
   * A ConstraintLayout. The concrete binding fills it from bindings[0], the root of the inflated
   * layout.
   */
  @NonNull
  public final ConstraintLayout rlParentLayout;

  /**
   * The five TextViewBlackSecondary fields share one type. If a caller passes them to the
   * constructor in the wrong positions, the code still compiles, but text meant for one view lands
   * in another.
   */
  @NonNull
  public final TextViewBlackSecondary txtDays;

  @NonNull
  public final TextViewBlackSecondary txtFrequency;

  @NonNull
  public final TextViewBlackSecondary txtFrequencyType;

  @NonNull
  public final TextViewBlackSecondary txtSchedulePeriod;

  @NonNull
  public final TextViewBlackSecondary txtScheduleTiming;

  @NonNull
  public final TextViewBlackPrimary txtViewGuestDialogueHeader;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount is forwarded so
   * ViewDataBinding can size its tracking of observed fields.
   */
  protected DialogueViewGuestScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCloseSchedule, LinearLayout llExplanationView,
      ConstraintLayout rlParentLayout, TextViewBlackSecondary txtDays,
      TextViewBlackSecondary txtFrequency, TextViewBlackSecondary txtFrequencyType,
      TextViewBlackSecondary txtSchedulePeriod, TextViewBlackSecondary txtScheduleTiming,
      TextViewBlackPrimary txtViewGuestDialogueHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSchedule = btnCloseSchedule;
    this.llExplanationView = llExplanationView;
    this.rlParentLayout = rlParentLayout;
    this.txtDays = txtDays;
    this.txtFrequency = txtFrequency;
    this.txtFrequencyType = txtFrequencyType;
    this.txtSchedulePeriod = txtSchedulePeriod;
    this.txtScheduleTiming = txtScheduleTiming;
    this.txtViewGuestDialogueHeader = txtViewGuestDialogueHeader;
  }

  /**
   * Inflates against the parent. With attachToRoot false, the parent only supplies layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static DialogueViewGuestScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueViewGuestScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogueViewGuestScheduleLayoutBinding>inflateInternal(inflater, R.layout.dialogue_view_guest_schedule_layout, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false. The default component is filled in.
   */
  @NonNull
  public static DialogueViewGuestScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueViewGuestScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogueViewGuestScheduleLayoutBinding>inflateInternal(inflater, R.layout.dialogue_view_guest_schedule_layout, null, false, component);
  }

  /**
   * The view should be the root of a dialogue_view_guest_schedule_layout hierarchy. The layout id
   * passed on decides which binding is built before the cast.
   */
  public static DialogueViewGuestScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueViewGuestScheduleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogueViewGuestScheduleLayoutBinding)bind(component, view, R.layout.dialogue_view_guest_schedule_layout);
  }
}
