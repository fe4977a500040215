/*
 * Declares the view handles of the inbox layout, a bindable InboxFragment variable, and static
 * helpers that inflate R.layout.fragment_inbox or bind an existing view to it. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which call the library. A subclass fills the final fields through the protected
 * constructor and implements setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ItemSearchAndDelete;
import com.zaldevex.residentportal.common.components.SuccessBannerView;
import com.zaldevex.residentportal.modules.messages.phone.view.InboxFragment;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  /**
   * Nullable, as are incSuccessBanner and successBanner, so the constructor may receive null for
   * these views and callers must check before use.
   */
  @Nullable
  public final BaseButtonView btnMessageProperty;

  @NonNull
  public final ConstraintLayout clInbox;

  @NonNull
  public final FrameLayout flMessages;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @Nullable
  public final SuccessBannerView incSuccessBanner;

  @NonNull
  public final ItemSearchAndDelete itemSearchAndDelete;

  @NonNull
  public final LinearLayout llInbox;

  @NonNull
  public final RecyclerView rvMessages;

  @Nullable
  public final SuccessBannerView successBanner;

  /**
   * Typed as plain View, as is viewDivider, so callers get only View methods without a cast.
   */
  @NonNull
  public final View txtNoMessagesFound;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the fragment for the layout's binder variable. It is null until a subclass assigns it.
   */
  @Bindable
  protected InboxFragment mMBinder;

  /**
   * The eleven view arguments arrive in the same order as the fields, and each is stored
   * unchanged.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnMessageProperty, ConstraintLayout clInbox, FrameLayout flMessages,
      ErrorBannerView incErrorBanner, SuccessBannerView incSuccessBanner,
      ItemSearchAndDelete itemSearchAndDelete, LinearLayout llInbox, RecyclerView rvMessages,
      SuccessBannerView successBanner, View txtNoMessagesFound, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageProperty = btnMessageProperty;
    this.clInbox = clInbox;
    this.flMessages = flMessages;
    this.incErrorBanner = incErrorBanner;
    this.incSuccessBanner = incSuccessBanner;
    this.itemSearchAndDelete = itemSearchAndDelete;
    this.llInbox = llInbox;
    this.rvMessages = rvMessages;
    this.successBanner = successBanner;
    this.txtNoMessagesFound = txtNoMessagesFound;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented by the concrete binding, which decides how the value reaches mMBinder and the
   * views.
   */
  public abstract void setMBinder(@Nullable InboxFragment mBinder);

  @Nullable
  public InboxFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view. With attachToRoot true, the view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_inbox layout.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
