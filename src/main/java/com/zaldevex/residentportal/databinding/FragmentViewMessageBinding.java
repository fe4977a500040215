/*
 * Holds typed references to the views of fragment_view_message, plus the bindable mBinder property
 * that its subclass uses for click handling. Static factories inflate the layout or attach to an
 * existing view of it. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The constructor
 * stores the views in the order the subclass passes them, while setMBinder is left to the subclass
 * so that it can mark the binding dirty when the fragment changes.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.messages.phone.view.ViewMessageFragment;

/**
 * Abstract; the subclass implements setMBinder together with the rebind and click-dispatch logic.
 */
public abstract class FragmentViewMessageBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarViewMessage;

  @NonNull
  public final BaseButtonView btnDeleteMessage;

  @NonNull
  public final BaseButtonView btnReply;

  /**
   * Root view of the layout; the subclass passes mapped slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final TextViewBlackPrimary txtAuthorName;

  @NonNull
  public final TextViewBlackPrimary txtDateAndTime;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Web view for the message; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webViewMessage;

  /**
   * Receives the reply and delete clicks in the subclass, which refers to this property by id 45.
   * It stays null until setMBinder is called.
   */
  @Bindable
  protected ViewMessageFragment mMBinder;

  protected FragmentViewMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarViewMessage,
      BaseButtonView btnDeleteMessage, BaseButtonView btnReply, ConstraintLayout clRootLayout,
      ConstraintLayout constraintLayout4, FrameLayout flLoader, Guideline gdlLeft,
      Guideline gdlRight, TextViewBlackPrimary txtAuthorName,
      TextViewBlackPrimary txtDateAndTime, ErrorBannerView viewErrorBanner,
      WebView webViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarViewMessage = actionBarViewMessage;
    this.btnDeleteMessage = btnDeleteMessage;
    this.btnReply = btnReply;
    this.clRootLayout = clRootLayout;
    this.constraintLayout4 = constraintLayout4;
    this.flLoader = flLoader;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.txtAuthorName = txtAuthorName;
    this.txtDateAndTime = txtDateAndTime;
    this.viewErrorBanner = viewErrorBanner;
    this.webViewMessage = webViewMessage;
  }

  /**
   * Implementations must store the fragment in mMBinder and schedule a rebind; the subclass also
   * raises a property change.
   */
  public abstract void setMBinder(@Nullable ViewMessageFragment mBinder);

  @Nullable
  public ViewMessageFragment getMBinder() {
    // Returns the last fragment set, or null if none has been set yet.
    return mMBinder;
  }

  /**
   * Uses the default component, which is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true and root is non-null.
   */
  @Deprecated
  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewMessageBinding>inflateInternal(inflater, R.layout.fragment_view_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the returned root.
   */
  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewMessageBinding>inflateInternal(inflater, R.layout.fragment_view_message, null, false, component);
  }

  /**
   * For a view already inflated from fragment_view_message.
   */
  @NonNull
  public static FragmentViewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (FragmentViewMessageBinding)bind(component, view, R.layout.fragment_view_message);
  }
}
