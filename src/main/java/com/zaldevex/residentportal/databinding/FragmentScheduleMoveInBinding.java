/*
 * Typed handle for the move-in scheduling layout, with one public final reference per view that
 * FragmentScheduleMoveInBindingImpl extracts. The constructor assigns every field exactly once
 * from arguments the subclass has already cast, and it never reassigns them. The static inflate
 * and bind methods are the entry points that produce an instance for
 * R.layout.fragment_schedule_move_in. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those overloads reach
 * inflateInternal or the parent bind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract so that the concrete subclass does the view lookup. Code that uses the screen works
 * only with these fields.
 */
public abstract class FragmentScheduleMoveInBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarViewScheduleMove;

  @NonNull
  public final BackButtonWithText backButtonWithText;

  @NonNull
  public final BaseButtonView btnChangeMoveIn;

  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final BaseButtonView btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomView;

  /**
   * Root view of the layout: the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clRootCommunityList;

  @NonNull
  public final ConstraintLayout clScheduleMoveIn;

  /**
   * Slot 1 in the subclass. This view has no id entry there and is found by mapBindings from the
   * layout's tag.
   */
  @NonNull
  public final ConstraintLayout clinner;

  @NonNull
  public final FrameLayout flLoaderMoveScheduler;

  @NonNull
  public final Guideline gdRight;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final ImageView imgAddCalendarEvent;

  @NonNull
  public final ImageView imgTickMark;

  /**
   * Exposed only as View, the subclass's slot 3. Code that needs anything inside it must cast it
   * or look the views up.
   */
  @NonNull
  public final View inAlreadyScheduledDateAndTime;

  /**
   * Also a plain View, from slot 4, with the same limits as inAlreadyScheduledDateAndTime.
   */
  @NonNull
  public final View inConfirmedDateAndTime;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * llLine, llViewLine1 and llViewLine2 are all typed as View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final View llViewLine1;

  @NonNull
  public final View llViewLine2;

  /**
   * The NestedScrollView and svScheduleMoveIn are separate scroll containers with separate
   * references.
   */
  @NonNull
  public final NestedScrollView nsvConfirmationView;

  @NonNull
  public final ScrollView svScheduleMoveIn;

  @NonNull
  public final TextViewBlackPrimary txtAddCalendarLabel;

  @NonNull
  public final TextViewBlackPrimary txtError;

  @NonNull
  public final TextViewBlackPrimary txtMoveInScheduleSuccess;

  @NonNull
  public final TextViewBlackPrimary txtScheduleMoveInMessage;

  @NonNull
  public final TextViewBlackPrimary txtSelectedDate;

  @NonNull
  public final TextViewBlackPrimary txtSelectedTime;

  @NonNull
  public final TextViewBlackPrimary txtYourMoveInDateAndTimeLabel;

  /**
   * Takes twenty-nine views plus _localFieldCount. The parameter order is fixed and must match the
   * casts in FragmentScheduleMoveInBindingImpl, or fields receive the wrong views.
   */
  protected FragmentScheduleMoveInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarViewScheduleMove,
      BackButtonWithText backButtonWithText, BaseButtonView btnChangeMoveIn,
      BaseButtonView btnContinue, BaseButtonView btnSubmit, ConstraintLayout clBottomView,
      ConstraintLayout clRootCommunityList, ConstraintLayout clScheduleMoveIn,
      ConstraintLayout clinner, FrameLayout flLoaderMoveScheduler, Guideline gdRight,
      Guideline gdlLeft, ImageView imgAddCalendarEvent, ImageView imgTickMark,
      View inAlreadyScheduledDateAndTime, View inConfirmedDateAndTime, LinearLayout llContainer,
      View llLine, View llViewLine1, View llViewLine2, NestedScrollView nsvConfirmationView,
      ScrollView svScheduleMoveIn, TextViewBlackPrimary txtAddCalendarLabel,
      TextViewBlackPrimary txtError, TextViewBlackPrimary txtMoveInScheduleSuccess,
      TextViewBlackPrimary txtScheduleMoveInMessage, TextViewBlackPrimary txtSelectedDate,
      TextViewBlackPrimary txtSelectedTime, TextViewBlackPrimary txtYourMoveInDateAndTimeLabel) {
    // The parent must be set up before the fields. The fields are final, so each can be assigned
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarViewScheduleMove = actionBarViewScheduleMove;
    this.backButtonWithText = backButtonWithText;
    this.btnChangeMoveIn = btnChangeMoveIn;
    this.btnContinue = btnContinue;
    this.btnSubmit = btnSubmit;
    this.clBottomView = clBottomView;
    this.clRootCommunityList = clRootCommunityList;
    this.clScheduleMoveIn = clScheduleMoveIn;
    this.clinner = clinner;
    this.flLoaderMoveScheduler = flLoaderMoveScheduler;
    this.gdRight = gdRight;
    this.gdlLeft = gdlLeft;
    this.imgAddCalendarEvent = imgAddCalendarEvent;
    this.imgTickMark = imgTickMark;
    this.inAlreadyScheduledDateAndTime = inAlreadyScheduledDateAndTime;
    this.inConfirmedDateAndTime = inConfirmedDateAndTime;
    this.llContainer = llContainer;
    this.llLine = llLine;
    this.llViewLine1 = llViewLine1;
    this.llViewLine2 = llViewLine2;
    this.nsvConfirmationView = nsvConfirmationView;
    this.svScheduleMoveIn = svScheduleMoveIn;
    this.txtAddCalendarLabel = txtAddCalendarLabel;
    this.txtError = txtError;
    this.txtMoveInScheduleSuccess = txtMoveInScheduleSuccess;
    this.txtScheduleMoveInMessage = txtScheduleMoveInMessage;
    this.txtSelectedDate = txtSelectedDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtYourMoveInDateAndTimeLabel = txtYourMoveInDateAndTimeLabel;
  }

  /**
   * As in LayoutInflater, attachToRoot decides whether the new view is added to root or root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentScheduleMoveInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleMoveInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout fixed to fragment_schedule_move_in.
    return ViewDataBinding.<FragmentScheduleMoveInBinding>inflateInternal(inflater, R.layout.fragment_schedule_move_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static FragmentScheduleMoveInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleMoveInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false are what make the one-argument inflate return a detached tree.
    return ViewDataBinding.<FragmentScheduleMoveInBinding>inflateInternal(inflater, R.layout.fragment_schedule_move_in, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_schedule_move_in, because the
   * lookup below is keyed on that layout.
   */
  @NonNull
  public static FragmentScheduleMoveInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleMoveInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup producing a binding for this layout.
    return (FragmentScheduleMoveInBinding)bind(component, view, R.layout.fragment_schedule_move_in);
  }
}
