/*
 * Declares the typed handle for the scene-execution dialog layout. Each public final field holds
 * one view from that layout, and the constructor sets each field once. The static inflate and bind
 * methods are the ways callers get an instance. The inflate overloads create the view tree from
 * R.layout.fragment_scene_execution_dialog through ViewDataBinding.inflateInternal, while bind
 * wraps a tree that was already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

/**
 * Abstract because FragmentSceneExecutionDialogBindingImpl performs the view lookup and calls the
 * constructor below. Callers only use these fields and the static factories.
 */
public abstract class FragmentSceneExecutionDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCloseDialog;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline gd20percent;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgSceneCheck;

  @NonNull
  public final LinearLayout llDevicesList;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final AppCompatTextView txtSceneName;

  @NonNull
  public final TextView txtSceneNameCompletion;

  @NonNull
  public final View vwSeparator;

  /**
   * The arguments arrive already cast by the subclass. _localFieldCount is the number of observed
   * fields the parent tracks, and FragmentSceneExecutionDialogBindingImpl passes 0.
   */
  protected FragmentSceneExecutionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCloseDialog, ConstraintLayout clRootLayout,
      Guideline gd20percent, ImageView imgBackArrow, ImageView imgSceneCheck,
      LinearLayout llDevicesList, ScrollView scrollView4, TextView txtComplete,
      AppCompatTextView txtSceneName, TextView txtSceneNameCompletion, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDialog = btnCloseDialog;
    this.clRootLayout = clRootLayout;
    this.gd20percent = gd20percent;
    this.imgBackArrow = imgBackArrow;
    this.imgSceneCheck = imgSceneCheck;
    this.llDevicesList = llDevicesList;
    this.scrollView4 = scrollView4;
    this.txtComplete = txtComplete;
    this.txtSceneName = txtSceneName;
    this.txtSceneNameCompletion = txtSceneNameCompletion;
    this.vwSeparator = vwSeparator;
  }

  /**
   * Same contract as LayoutInflater: with attachToRoot true the new view is added to root, and
   * with false root only supplies layout params.
   */
  @NonNull
  public static FragmentSceneExecutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneExecutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the layout resource fixed so the returned binding always
    // matches these fields.
    return ViewDataBinding.<FragmentSceneExecutionDialogBinding>inflateInternal(inflater, R.layout.fragment_scene_execution_dialog, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the inflated view is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentSceneExecutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneExecutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneExecutionDialogBinding>inflateInternal(inflater, R.layout.fragment_scene_execution_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_scene_execution_dialog, because the
   * lookup below is keyed on that layout id.
   */
  @NonNull
  public static FragmentSceneExecutionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneExecutionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup producing a binding for this layout.
    return (FragmentSceneExecutionDialogBinding)bind(component, view, R.layout.fragment_scene_execution_dialog);
  }
}
