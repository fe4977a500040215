/*
 * Holds typed references to the five views of the fragment_needs_action layout and provides static
 * inflate and bind factories for it. Every overload passes R.layout.fragment_needs_action to
 * ViewDataBinding.inflateInternal or bind, and falls back to DataBindingUtil.getDefaultComponent()
 * when no component is given. FragmentNeedsActionBindingImpl finds the views and passes them to
 * the protected constructor, which stores them in final fields that callers then use directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;

public abstract class FragmentNeedsActionBinding extends ViewDataBinding {
  /**
   * Root view of the layout; FragmentNeedsActionBindingImpl takes it from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout clEventDashboard;

  @NonNull
  public final FrameLayout flDocumentLoader;

  @NonNull
  public final ErrorBannerView incErrorBannerNeedActions;

  @NonNull
  public final RecyclerView rvNeedActions;

  @NonNull
  public final TextViewWhitePrimary txtNoNeedActions;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks;
   * FragmentNeedsActionBindingImpl passes 0. The views are stored by position, and the subclass
   * passes them in this parameter order, not in slot order.
   */
  protected FragmentNeedsActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEventDashboard, FrameLayout flDocumentLoader,
      ErrorBannerView incErrorBannerNeedActions, RecyclerView rvNeedActions,
      TextViewWhitePrimary txtNoNeedActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEventDashboard = clEventDashboard;
    this.flDocumentLoader = flDocumentLoader;
    this.incErrorBannerNeedActions = incErrorBannerNeedActions;
    this.rvNeedActions = rvNeedActions;
    this.txtNoNeedActions = txtNoNeedActions;
  }

  @NonNull
  public static FragmentNeedsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNeedsActionBinding>inflateInternal(inflater, R.layout.fragment_needs_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<FragmentNeedsActionBinding>inflateInternal(inflater, R.layout.fragment_needs_action, null, false, component);
  }

  public static FragmentNeedsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeedsActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_needs_action and casts the library's
    // result to this type.
    return (FragmentNeedsActionBinding)bind(component, view, R.layout.fragment_needs_action);
  }
}
