/*
 * Holds the four views of the moving banner layout: a learn-more button, an alert icon, a close
 * icon and a message text view. A concrete subclass supplies them through the protected
 * constructor. Callers obtain an instance from the inflate or bind helpers, which route the layout
 * resource through the data-binding base class.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutHomebodyMovingBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final ImageView ivAlertBanner;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ReSkinGenericTextView txtBannerHomebodyMessage;

  /**
   * Views must be passed in field order, already cast. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected LayoutHomebodyMovingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLearnMore, ImageView ivAlertBanner, ImageView ivCloseIcon,
      ReSkinGenericTextView txtBannerHomebodyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.ivAlertBanner = ivAlertBanner;
    this.ivCloseIcon = ivCloseIcon;
    this.txtBannerHomebodyMessage = txtBannerHomebodyMessage;
  }

  @NonNull
  public static LayoutHomebodyMovingBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the banner is added to root or only
    // sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomebodyMovingBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Keyed by the banner layout resource, so the base class returns the matching concrete
    // binding.
    return ViewDataBinding.<LayoutHomebodyMovingBannerBinding>inflateInternal(inflater, R.layout.layout_homebody_moving_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomebodyMovingBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomebodyMovingBannerBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and no attachment: the caller must place the banner view itself.
    return ViewDataBinding.<LayoutHomebodyMovingBannerBinding>inflateInternal(inflater, R.layout.layout_homebody_moving_banner, null, false, component);
  }

  public static LayoutHomebodyMovingBannerBinding bind(View view) {
    // For a view already inflated from the banner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomebodyMovingBannerBinding bind(View view, Object component) {
    // The base lookup returns the supertype, so the result is narrowed by the cast.
    return (LayoutHomebodyMovingBannerBinding)bind(component, view, R.layout.layout_homebody_moving_banner);
  }
}
