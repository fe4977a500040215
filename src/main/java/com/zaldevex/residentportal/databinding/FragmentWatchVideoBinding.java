/*
 * Declares the binding for the watch-video layout. It exposes six final view fields, covering an
 * action bar, an ExoPlayer PlayerView, a loader frame, a content title, a heading and an error
 * banner. Static factories inflate or bind fragment_watch_video. The constructor only stores the
 * views a subclass resolves, and the factories without a component forward to deprecated overloads
 * using DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class FragmentWatchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBar;

  /**
   * Only the PlayerView reference is held; no player is set on it here.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout flWatchVideoLoader;

  @NonNull
  public final AppCompatTextView txtContentTitle;

  @NonNull
  public final BackButtonWithText txtHeading;

  @NonNull
  public final ErrorBannerView viewError;

  /**
   * Parameters follow field order. FragmentWatchVideoBindingImpl casts slots 1, 5, 6, 4, 3 and 2
   * of its bindings array into these positions, so both must change together.
   */
  protected FragmentWatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBar, PlayerView exoPlayerView, FrameLayout flWatchVideoLoader,
      AppCompatTextView txtContentTitle, BackButtonWithText txtHeading, ErrorBannerView viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.exoPlayerView = exoPlayerView;
    this.flWatchVideoLoader = flWatchVideoLoader;
    this.txtContentTitle = txtContentTitle;
    this.txtHeading = txtHeading;
    this.viewError = viewError;
  }

  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the fragment_watch_video layout id, which
    // returns the binding for the created views.
    return ViewDataBinding.<FragmentWatchVideoBinding>inflateInternal(inflater, R.layout.fragment_watch_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root receives no parent layout params.
    return ViewDataBinding.<FragmentWatchVideoBinding>inflateInternal(inflater, R.layout.fragment_watch_video, null, false, component);
  }

  @NonNull
  public static FragmentWatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentWatchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_watch_video view rather than inflating one, then casts
    // the result to this type.
    return (FragmentWatchVideoBinding)bind(component, view, R.layout.fragment_watch_video);
  }
}
