/*
 * Holds the three views of the username layout and its bindable ActionBarView, and creates
 * bindings for that layout. The action bar bindings include this layout and drive it as a nested
 * binding: during their executeBindings they call setActionbarBinder here, and they forward their
 * lifecycle owner to it. Subclasses supply setActionbarBinder. The static inflate and bind methods
 * match those of the action bar binding but target R.layout.layout_actionbar_username.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.CircleImageView;

public abstract class LayoutActionbarUsernameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final CircleImageView imgBackground;

  @NonNull
  public final TextView txtContent;

  /**
   * Set by the subclass setter, which the parent action bar binding calls with its own binder
   * during a rebind.
   */
  @Bindable
  protected ActionBarView mActionbarBinder;

  /**
   * The last three arguments are assigned to the view fields in declaration order.
   */
  protected LayoutActionbarUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, CircleImageView imgBackground, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.imgBackground = imgBackground;
    this.txtContent = txtContent;
  }

  /**
   * Each including action bar binding calls this from executeBindings when its binder bit or
   * invalidate-all bit is set, passing null if no binder was set.
   */
  public abstract void setActionbarBinder(@Nullable ActionBarView actionbarBinder);

  @Nullable
  public ActionBarView getActionbarBinder() {
    return mActionbarBinder;
  }

  @NonNull
  public static LayoutActionbarUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionbarUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutActionbarUsernameBinding>inflateInternal(inflater, R.layout.layout_actionbar_username, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionbarUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionbarUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment.
    return ViewDataBinding.<LayoutActionbarUsernameBinding>inflateInternal(inflater, R.layout.layout_actionbar_username, null, false, component);
  }

  public static LayoutActionbarUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutActionbarUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_actionbar_username so that the result can be
    // cast to this type.
    return (LayoutActionbarUsernameBinding)bind(component, view, R.layout.layout_actionbar_username);
  }
}
