/*
 * Gives typed access to the mapped views of the fragment_add_edit_scene layout, plus static
 * factories that inflate it or bind an existing view. Two of the fields are nested bindings for
 * included layouts rather than views, so their inner views are reached through them. Every factory
 * passes fragment_add_edit_scene to ViewDataBinding's inflateInternal or bind. The library returns
 * the concrete subclass, which sets these final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.entratamation.EntratamationCommonEditText;

/**
 * Abstract so that callers depend only on these fields, while a subclass locates the views in the
 * inflated hierarchy.
 */
public abstract class FragmentAddEditSceneBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnSaveScene;

  @NonNull
  public final BaseButtonView btnSceneCancel;

  @NonNull
  public final EntratamationCommonEditText edtSceneName;

  @NonNull
  public final FrameLayout flGetDeviceList;

  /**
   * A nested binding for an included layout; its views belong to that binding, not to this class.
   */
  @NonNull
  public final LayoutDeleteViewBinding incDeleteView;

  /**
   * This is also a nested binding, so schedule views are reached through it, for example
   * incScheduleSceneLayout followed by its own fields.
   */
  @NonNull
  public final ScheduleSceneLayBinding incScheduleSceneLayout;

  @NonNull
  public final RecyclerView listEditSceneList;

  @NonNull
  public final LinearLayout llDevicesList;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final ConstraintLayout sceneRootLayout;

  @NonNull
  public final TextView txtDeviceListingError;

  /**
   * Typed as plain View because the layout needs only its position and size here, not a widget
   * API.
   */
  @NonNull
  public final View viewDivider;

  /**
   * This only assigns the references. The argument order must match what the subclass passes,
   * because btnSaveScene and btnSceneCancel share a type and a swap would still compile.
   */
  protected FragmentAddEditSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseButtonView btnSaveScene, BaseButtonView btnSceneCancel,
      EntratamationCommonEditText edtSceneName, FrameLayout flGetDeviceList,
      LayoutDeleteViewBinding incDeleteView, ScheduleSceneLayBinding incScheduleSceneLayout,
      RecyclerView listEditSceneList, LinearLayout llDevicesList, NestedScrollView nsvLayout,
      ConstraintLayout sceneRootLayout, TextView txtDeviceListingError, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSaveScene = btnSaveScene;
    this.btnSceneCancel = btnSceneCancel;
    this.edtSceneName = edtSceneName;
    this.flGetDeviceList = flGetDeviceList;
    this.incDeleteView = incDeleteView;
    this.incScheduleSceneLayout = incScheduleSceneLayout;
    this.listEditSceneList = listEditSceneList;
    this.llDevicesList = llDevicesList;
    this.nsvLayout = nsvLayout;
    this.sceneRootLayout = sceneRootLayout;
    this.txtDeviceListingError = txtDeviceListingError;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentAddEditSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentAddEditSceneBinding>inflateInternal(inflater, R.layout.fragment_add_edit_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root's layout_ attributes are not
    // resolved until the view is added somewhere.
    return ViewDataBinding.<FragmentAddEditSceneBinding>inflateInternal(inflater, R.layout.fragment_add_edit_scene, null, false, component);
  }

  public static FragmentAddEditSceneBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_add_edit_scene, such as a fragment's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (FragmentAddEditSceneBinding)bind(component, view, R.layout.fragment_add_edit_scene);
  }
}
