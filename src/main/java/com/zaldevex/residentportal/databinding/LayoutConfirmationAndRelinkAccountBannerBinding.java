/*
 * Holds typed references to four views of the confirmation and relink account banner layout. It
 * also offers static factories that inflate that layout or bind one that is already inflated. Both
 * inflate paths and both bind paths lead into ViewDataBinding helpers with
 * R.layout.layout_confirmation_and_relink_account_banner. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The fields are assigned once in the
 * protected constructor, in the order a subclass passes them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutConfirmationAndRelinkAccountBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRelinkAccountBanner;

  @NonNull
  public final AppCompatImageView imgRelinkAccountBanner;

  /**
   * Held as the app's MidSmallMiniButtonView, so the view with this id in the layout must be of
   * that class or the subclass's cast fails.
   */
  @NonNull
  public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView txtRelinkAccount;

  @NonNull
  public final AppCompatTextView txtRelinkAccountMessage;

  protected LayoutConfirmationAndRelinkAccountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRelinkAccountBanner, AppCompatImageView imgRelinkAccountBanner,
      com.zaldevex.residentportal.common.components.MidSmallMiniButtonView txtRelinkAccount, AppCompatTextView txtRelinkAccountMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRelinkAccountBanner = clRelinkAccountBanner;
    this.imgRelinkAccountBanner = imgRelinkAccountBanner;
    this.txtRelinkAccount = txtRelinkAccount;
    this.txtRelinkAccountMessage = txtRelinkAccountMessage;
  }

  @NonNull
  public static LayoutConfirmationAndRelinkAccountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmationAndRelinkAccountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutConfirmationAndRelinkAccountBannerBinding>inflateInternal(inflater, R.layout.layout_confirmation_and_relink_account_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmationAndRelinkAccountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmationAndRelinkAccountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied and the view is
    // returned detached.
    return ViewDataBinding.<LayoutConfirmationAndRelinkAccountBannerBinding>inflateInternal(inflater, R.layout.layout_confirmation_and_relink_account_banner, null, false, component);
  }

  public static LayoutConfirmationAndRelinkAccountBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmationAndRelinkAccountBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for an existing view tree of this layout; the layout id
    // decides which binding class is used.
    return (LayoutConfirmationAndRelinkAccountBannerBinding)bind(component, view, R.layout.layout_confirmation_and_relink_account_banner);
  }
}
