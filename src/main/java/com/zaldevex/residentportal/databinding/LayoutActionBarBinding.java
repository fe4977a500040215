/*
 * Holds typed references to the views of the action bar layout plus one bindable ActionBarView,
 * and creates bindings for that layout. The static inflate methods build a new view tree from
 * R.layout.layout_action_bar, and the bind methods attach to an existing one; both go through the
 * data binding library, which returns a concrete subclass. Those subclasses fill every field
 * through the protected constructor and implement setActionbarBinder. A view that the inflated
 * layout variant does not have arrives as null, which is why some fields are @Nullable.
 * viewUserName is the nested binding of the included username layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.CircleImageView;

public abstract class LayoutActionBarBinding extends ViewDataBinding {
  /**
   * Null when the inflated layout variant lacks this view, since LayoutActionBarBindingSw720dpImpl
   * passes null here, so check it before use.
   */
  @Nullable
  public final ConstraintLayout cLHomeBodyAndCancelButtonView;

  @NonNull
  public final ConstraintLayout clActionBar;

  /**
   * Only LayoutActionBarBindingSw720dpImpl supplies the two guidelines; the other subclasses pass
   * null for both.
   */
  @Nullable
  public final Guideline gdlVerticalCenterHorizontal;

  @Nullable
  public final Guideline gdlVerticalRight;

  /**
   * Supplied only by LayoutActionBarBindingImpl; the other subclasses pass null.
   */
  @Nullable
  public final HorizontalScrollView hsvActionBarTitle;

  @NonNull
  public final AppCompatImageView imgActionBack;

  @NonNull
  public final AppCompatImageView imgActionBell;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgHBLogo;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final RelativeLayout rlBellLayout;

  @NonNull
  public final TextView txtDot;

  /**
   * LayoutActionBarBindingImpl passes null, since its layout maps no subtitle view.
   */
  @Nullable
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewCancel;

  @NonNull
  public final LayoutActionbarUsernameBinding viewUserName;

  /**
   * Written by the subclass setter and read by getActionbarBinder; subclasses push it into
   * viewUserName on the rebind that follows a change.
   */
  @Bindable
  protected ActionBarView mActionbarBinder;

  /**
   * Arguments after the field count follow the field declaration order. Several share a type, such
   * as the four TextViews, so a swapped argument still compiles but binds the wrong view.
   */
  protected LayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLHomeBodyAndCancelButtonView, ConstraintLayout clActionBar,
      Guideline gdlVerticalCenterHorizontal, Guideline gdlVerticalRight,
      HorizontalScrollView hsvActionBarTitle, AppCompatImageView imgActionBack,
      AppCompatImageView imgActionBell, CircleImageView imgAvatar, AppCompatImageView imgHBLogo,
      LinearLayout llImageContainer, RelativeLayout rlBellLayout, TextView txtDot,
      TextView txtSubTitle, TextView txtTitle, TextView txtViewCancel,
      LayoutActionbarUsernameBinding viewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cLHomeBodyAndCancelButtonView = cLHomeBodyAndCancelButtonView;
    this.clActionBar = clActionBar;
    this.gdlVerticalCenterHorizontal = gdlVerticalCenterHorizontal;
    this.gdlVerticalRight = gdlVerticalRight;
    this.hsvActionBarTitle = hsvActionBarTitle;
    this.imgActionBack = imgActionBack;
    this.imgActionBell = imgActionBell;
    this.imgAvatar = imgAvatar;
    this.imgHBLogo = imgHBLogo;
    this.llImageContainer = llImageContainer;
    this.rlBellLayout = rlBellLayout;
    this.txtDot = txtDot;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtViewCancel = txtViewCancel;
    this.viewUserName = viewUserName;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; views change only when
   * the bindings later execute.
   */
  public abstract void setActionbarBinder(@Nullable ActionBarView ActionbarBinder);

  @Nullable
  public ActionBarView getActionbarBinder() {
    return mActionbarBinder;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, null, false, component);
  }

  public static LayoutActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_action_bar, so that the returned binding can
    // be cast to this type.
    return (LayoutActionBarBinding)bind(component, view, R.layout.layout_action_bar);
  }
}
