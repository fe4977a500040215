/*
 * Holds typed references to the eight views of the fragment_events layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_events. When the caller passes no component, the factories use
 * DataBindingUtil.getDefaultComponent(). A subclass such as FragmentEventsBindingImpl locates the
 * views and hands them to the constructor, and the final fields never change after that.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEventFragment;

  @NonNull
  public final FrameLayout flEventsFragment;

  @NonNull
  public final ErrorBannerView incErrorBannerEvent;

  @NonNull
  public final NestedScrollView nsvErrorLabel;

  @NonNull
  public final RecyclerView rvEventFragment;

  @NonNull
  public final TextViewBlackPrimary txtCustomTextEvent;

  @NonNull
  public final TextView txtDividerEvent;

  @NonNull
  public final TextViewBlackPrimary txtNoEventsFound;

  /**
   * Stores each view exactly as passed. _localFieldCount tells the base class how many observable
   * fields it tracks, and FragmentEventsBindingImpl passes 0.
   */
  protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEventFragment, FrameLayout flEventsFragment,
      ErrorBannerView incErrorBannerEvent, NestedScrollView nsvErrorLabel,
      RecyclerView rvEventFragment, TextViewBlackPrimary txtCustomTextEvent,
      TextView txtDividerEvent, TextViewBlackPrimary txtNoEventsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEventFragment = clEventFragment;
    this.flEventsFragment = flEventsFragment;
    this.incErrorBannerEvent = incErrorBannerEvent;
    this.nsvErrorLabel = nsvErrorLabel;
    this.rvEventFragment = rvEventFragment;
    this.txtCustomTextEvent = txtCustomTextEvent;
    this.txtDividerEvent = txtDividerEvent;
    this.txtNoEventsFound = txtNoEventsFound;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent and attachToRoot false, because the component overload
    // below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root view, and when attachToRoot is true
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.fragment_events is a
    // FragmentEventsBinding, so view must be the root of a tree inflated from that layout.
    return (FragmentEventsBinding)bind(component, view, R.layout.fragment_events);
  }
}
