/*
 * Holds direct references to the views of the fragment_activity_log layout so fragment code can
 * reach them without lookups. A caller gets an instance from one of the static inflate methods,
 * which build a new view tree, or from bind, which wraps a tree that already exists. Both routes
 * hand the layout id to ViewDataBinding, which creates the concrete subclass and fills every field
 * through the protected constructor. Fields are final and set once, so they stay tied to the tree
 * the binding was made for.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.ActivityLogsHeaderCardComponent;

public abstract class FragmentActivityLogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivityLogFragment;

  @NonNull
  public final FrameLayout flActivityLogList;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ActivityLogsHeaderCardComponent headerComponent;

  @NonNull
  public final RecyclerView rvActivityLog;

  @NonNull
  public final TextView txtErrorLabel;

  @NonNull
  public final TextView txtViewInfoBaner;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a View; its own
   * views are reached through it.
   */
  @NonNull
  public final LayoutErrorBannerBinding viewErrorBanner;

  /**
   * Arguments must come in the same order as the fields; the two Guideline and two TextView
   * parameters share types, so swapping them would compile yet wire the wrong views.
   */
  protected FragmentActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityLogFragment, FrameLayout flActivityLogList, Guideline gdlLeft,
      Guideline gdlRight, ActivityLogsHeaderCardComponent headerComponent,
      RecyclerView rvActivityLog, TextView txtErrorLabel, TextView txtViewInfoBaner,
      LayoutErrorBannerBinding viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityLogFragment = clActivityLogFragment;
    this.flActivityLogList = flActivityLogList;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.headerComponent = headerComponent;
    this.rvActivityLog = rvActivityLog;
    this.txtErrorLabel = txtErrorLabel;
    this.txtViewInfoBaner = txtViewInfoBaner;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * A non-null root supplies layout parameters for the top view, and with attachToRoot true the
   * new tree is also added to root.
   */
  @NonNull
  public static FragmentActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityLogBinding>inflateInternal(
        inflater, R.layout.fragment_activity_log, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the returned tree is detached and the caller must add
   * it to a hierarchy.
   */
  @NonNull
  public static FragmentActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityLogBinding>inflateInternal(
        inflater, R.layout.fragment_activity_log, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_activity_log tree, since the
   * lookup uses that layout id.
   */
  public static FragmentActivityLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityLogBinding)bind(component, view, R.layout.fragment_activity_log);
  }
}
