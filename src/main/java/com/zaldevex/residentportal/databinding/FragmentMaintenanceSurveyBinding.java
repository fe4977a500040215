/*
 * Gives typed access to the views of the maintenance survey layout: an action bar, three
 * BaseButtonView buttons, two constraint layouts, two guidelines, a scroll view, two text views
 * and a plain View. Instances come only from the static inflate or bind methods, which pass
 * R.layout.fragment_maintenance_survey to ViewDataBinding; the library then creates the concrete
 * subclass, which fills the final fields through the protected constructor. Unlike the detail
 * binding, it declares no layout variable and no setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, leaving view lookup and rebind bookkeeping to its concrete subclass.
 */
public abstract class FragmentMaintenanceSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView aBViewMaintenanceSurvey;

  @NonNull
  public final BaseButtonView btnAddAnother;

  @NonNull
  public final BaseButtonView btnDone;

  @NonNull
  public final BaseButtonView btnStartSurvey;

  @NonNull
  public final ConstraintLayout clInnerMaintenanceSurvey;

  @NonNull
  public final ConstraintLayout clRootMaintenanceSurvey;

  @NonNull
  public final Guideline gdlLeftMaintenanceSurvey;

  @NonNull
  public final Guideline gdlRightMaintenanceSurvey;

  @NonNull
  public final NestedScrollView nstPreferredRefund;

  @NonNull
  public final TextViewBlackPrimary txtSurveyDescription;

  @NonNull
  public final TextViewBlackPrimary txtSurveyTitle;

  @NonNull
  public final View view4;

  /**
   * The argument order must match the subclass's call exactly. The three BaseButtonView parameters
   * and the two ConstraintLayout parameters share types, so a swap compiles but wires the wrong
   * view.
   */
  protected FragmentMaintenanceSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView aBViewMaintenanceSurvey, BaseButtonView btnAddAnother,
      BaseButtonView btnDone, BaseButtonView btnStartSurvey,
      ConstraintLayout clInnerMaintenanceSurvey, ConstraintLayout clRootMaintenanceSurvey,
      Guideline gdlLeftMaintenanceSurvey, Guideline gdlRightMaintenanceSurvey,
      NestedScrollView nstPreferredRefund, TextViewBlackPrimary txtSurveyDescription,
      TextViewBlackPrimary txtSurveyTitle, View view4) {
    // _localFieldCount sizes ViewDataBinding's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aBViewMaintenanceSurvey = aBViewMaintenanceSurvey;
    this.btnAddAnother = btnAddAnother;
    this.btnDone = btnDone;
    this.btnStartSurvey = btnStartSurvey;
    this.clInnerMaintenanceSurvey = clInnerMaintenanceSurvey;
    this.clRootMaintenanceSurvey = clRootMaintenanceSurvey;
    this.gdlLeftMaintenanceSurvey = gdlLeftMaintenanceSurvey;
    this.gdlRightMaintenanceSurvey = gdlRightMaintenanceSurvey;
    this.nstPreferredRefund = nstPreferredRefund;
    this.txtSurveyDescription = txtSurveyDescription;
    this.txtSurveyTitle = txtSurveyTitle;
    this.view4 = view4;
  }

  /**
   * Builds a tree with no parent and the default component; the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentMaintenanceSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout params; attachToRoot decides whether the tree is also added to
   * root.
   */
  @NonNull
  public static FragmentMaintenanceSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_maintenance_survey through DataBindingUtil and
   * returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceSurveyBinding>inflateInternal(inflater, R.layout.fragment_maintenance_survey, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceSurveyBinding>inflateInternal(inflater, R.layout.fragment_maintenance_survey, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static FragmentMaintenanceSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with the survey layout id and casts the result.
   */
  @Deprecated
  public static FragmentMaintenanceSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaintenanceSurveyBinding)bind(component, view, R.layout.fragment_maintenance_survey);
  }
}
