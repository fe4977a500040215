/*
 * Typed handle to the views of the scenes_fragment_layout resource. The inflate and bind factories
 * turn either a LayoutInflater or an existing root view into a binding whose public final fields
 * point at the layout's buttons, two lists, scroll container and cancel text. The static methods
 * do no view lookup themselves: they pass the layout id to ViewDataBinding helpers, and the
 * concrete subclass's constructor hands the found views to the protected constructor. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView;

public abstract class ScenesFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EMBaseButtonView btnAddScene;

  @NonNull
  public final BaseButtonView btnReorderAutomation;

  @NonNull
  public final BaseButtonView btnReorderScene;

  @NonNull
  public final BaseButtonView btnSaveAutomationOrder;

  @NonNull
  public final BaseButtonView btnSaveSceneOrder;

  /**
   * The layout's root view is exposed as a field too, so the subclass passes slot 0 of its mapped
   * views straight in here.
   */
  @NonNull
  public final RelativeLayout clRootLayout;

  @NonNull
  public final FrameLayout flGetScenesList;

  @NonNull
  public final RecyclerView rvAutomationList;

  @NonNull
  public final RecyclerView rvScenesList;

  @NonNull
  public final NestedScrollView sceneContainer;

  @NonNull
  public final TextView txtCancelReordering;

  /**
   * Only stores the views handed in; the caller must pass views already found in the inflated
   * tree, since the fields are final and never looked up again.
   */
  protected ScenesFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EMBaseButtonView btnAddScene, BaseButtonView btnReorderAutomation,
      BaseButtonView btnReorderScene, BaseButtonView btnSaveAutomationOrder,
      BaseButtonView btnSaveSceneOrder, RelativeLayout clRootLayout, FrameLayout flGetScenesList,
      RecyclerView rvAutomationList, RecyclerView rvScenesList, NestedScrollView sceneContainer,
      TextView txtCancelReordering) {
    // The superclass records the root and the number of observable fields; the subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddScene = btnAddScene;
    this.btnReorderAutomation = btnReorderAutomation;
    this.btnReorderScene = btnReorderScene;
    this.btnSaveAutomationOrder = btnSaveAutomationOrder;
    this.btnSaveSceneOrder = btnSaveSceneOrder;
    this.clRootLayout = clRootLayout;
    this.flGetScenesList = flGetScenesList;
    this.rvAutomationList = rvAutomationList;
    this.rvScenesList = rvScenesList;
    this.sceneContainer = sceneContainer;
    this.txtCancelReordering = txtCancelReordering;
  }

  @NonNull
  public static ScenesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates the layout with this id and returns the binding registered for it,
    // cast to this type.
    return ViewDataBinding.<ScenesFragmentLayoutBinding>inflateInternal(inflater, R.layout.scenes_fragment_layout, null, false, component);
  }

  @NonNull
  public static ScenesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, supplying DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root supplies layout parameters for the inflated tree; attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ScenesFragmentLayoutBinding>inflateInternal(inflater, R.layout.scenes_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from scenes_fragment_layout instead of inflating a new one; the
   * view passed should be that layout's root.
   */
  public static ScenesFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesFragmentLayoutBinding bind(@NonNull View view, Object component) {
    // The cast holds because the binding created for this layout id is a subclass of this class.
    return (ScenesFragmentLayoutBinding)bind(component, view, R.layout.scenes_fragment_layout);
  }
}
