/*
 * Binds the action bar layout by holding typed references to its views, an included user-name
 * sub-binding, and one bindable ActionBarView variable. The static inflate methods create an
 * instance from em_layout_action_bar, and bind attaches to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms
 * that take one. The concrete subclass supplies setActionbarBinder, which fills the field that
 * getActionbarBinder reads back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.CircleImageView;

public abstract class EmLayoutActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final HorizontalScrollView hsvActionBarTitle;

  @NonNull
  public final AppCompatImageView imgActionBack;

  @NonNull
  public final AppCompatImageView imgActionBell;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final RelativeLayout rlBellLayout;

  @NonNull
  public final TextView txtDot;

  @NonNull
  public final TextView txtTitle;

  /**
   * This holds the binding object for the included layout rather than a plain view; the subclass
   * forwards the action bar variable and the lifecycle owner into it.
   */
  @NonNull
  public final LayoutActionbarUsernameBinding viewUserName;

  /**
   * Only the subclass setter writes this field, so it stays null until setActionbarBinder is
   * called.
   */
  @Bindable
  protected ActionBarView mActionbarBinder;

  /**
   * The subclass supplies the view arguments from its mapped view array, and _localFieldCount
   * tells the base class how many observed fields it tracks.
   */
  protected EmLayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionBar, HorizontalScrollView hsvActionBarTitle,
      AppCompatImageView imgActionBack, AppCompatImageView imgActionBell,
      CircleImageView imgAvatar, LinearLayout llImageContainer, RelativeLayout rlBellLayout,
      TextView txtDot, TextView txtTitle, LayoutActionbarUsernameBinding viewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionBar = clActionBar;
    this.hsvActionBarTitle = hsvActionBarTitle;
    this.imgActionBack = imgActionBack;
    this.imgActionBell = imgActionBell;
    this.imgAvatar = imgAvatar;
    this.llImageContainer = llImageContainer;
    this.rlBellLayout = rlBellLayout;
    this.txtDot = txtDot;
    this.txtTitle = txtTitle;
    this.viewUserName = viewUserName;
  }

  /**
   * An implementation stores the value, marks it dirty and schedules a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setActionbarBinder(@Nullable ActionBarView actionbarBinder);

  @Nullable
  public ActionBarView getActionbarBinder() {
    return mActionbarBinder;
  }

  @NonNull
  public static EmLayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false and a non-null root,
    // root only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmLayoutActionBarBinding>inflateInternal(inflater, R.layout.em_layout_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static EmLayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<EmLayoutActionBarBinding>inflateInternal(inflater, R.layout.em_layout_action_bar, null, false, component);
  }

  @NonNull
  public static EmLayoutActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLayoutActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an em_layout_action_bar inflation, since the result is cast to
    // this binding type.
    return (EmLayoutActionBarBinding)bind(component, view, R.layout.em_layout_action_bar);
  }
}
