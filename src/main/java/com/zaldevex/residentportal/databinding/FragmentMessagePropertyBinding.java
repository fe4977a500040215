/*
 * Declares the typed view fields and the fragment variable that the message-property layout's
 * binding exposes, and the static entry points that create it. The inflate overloads inflate
 * R.layout.fragment_message_property through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an already inflated view. A concrete subclass such as FragmentMessagePropertyBindingImpl
 * supplies the views to the constructor and implements setMBinder. The one-argument and
 * three-argument forms pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which take the component explicitly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment;

public abstract class FragmentMessagePropertyBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMessageProperty;

  @NonNull
  public final BaseButtonView btnSendMessage;

  @NonNull
  public final ConstraintLayout clParentMessageProperty;

  @NonNull
  public final TextFieldWithRightIcon edtContactReason;

  @NonNull
  public final TextFieldWithRightIcon edtExpectedMoveOutDate;

  @NonNull
  public final ExpandedEdittext edtMessage;

  @NonNull
  public final TextFieldWithRightIcon edtMoveOutReason;

  @NonNull
  public final TextFieldWithRightIcon edtResponsePreference;

  @NonNull
  public final CommonEditText edtSubject;

  @NonNull
  public final FrameLayout flMessageProperty;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llChildMessageProperty;

  @NonNull
  public final ScrollView svChildMessageProperty;

  @NonNull
  public final AppCompatTextView txtCustomText;

  @NonNull
  public final BackButtonWithText txtMessage;

  @Bindable
  protected MessagePropertyFragment mMBinder;

  /**
   * Stores each view in its field in parameter order, so the subclass must pass its casts in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected FragmentMessagePropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMessageProperty, BaseButtonView btnSendMessage,
      ConstraintLayout clParentMessageProperty, TextFieldWithRightIcon edtContactReason,
      TextFieldWithRightIcon edtExpectedMoveOutDate, ExpandedEdittext edtMessage,
      TextFieldWithRightIcon edtMoveOutReason, TextFieldWithRightIcon edtResponsePreference,
      CommonEditText edtSubject, FrameLayout flMessageProperty, ErrorBannerView incErrorBanner,
      LinearLayout llChildMessageProperty, ScrollView svChildMessageProperty,
      AppCompatTextView txtCustomText, BackButtonWithText txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMessageProperty = actionBarMessageProperty;
    this.btnSendMessage = btnSendMessage;
    this.clParentMessageProperty = clParentMessageProperty;
    this.edtContactReason = edtContactReason;
    this.edtExpectedMoveOutDate = edtExpectedMoveOutDate;
    this.edtMessage = edtMessage;
    this.edtMoveOutReason = edtMoveOutReason;
    this.edtResponsePreference = edtResponsePreference;
    this.edtSubject = edtSubject;
    this.flMessageProperty = flMessageProperty;
    this.incErrorBanner = incErrorBanner;
    this.llChildMessageProperty = llChildMessageProperty;
    this.svChildMessageProperty = svChildMessageProperty;
    this.txtCustomText = txtCustomText;
    this.txtMessage = txtMessage;
  }

  /**
   * Left abstract so each layout implementation decides what storing the fragment does.
   */
  public abstract void setMBinder(@Nullable MessagePropertyFragment MBinder);

  @Nullable
  public MessagePropertyFragment getMBinder() {
    // Returns null until setMBinder has stored a fragment.
    return mMBinder;
  }

  @NonNull
  public static FragmentMessagePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentMessagePropertyBinding>inflateInternal(inflater, R.layout.fragment_message_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the root view gets no layout parameters from a parent
    // until it is added to one.
    return ViewDataBinding.<FragmentMessagePropertyBinding>inflateInternal(inflater, R.layout.fragment_message_property, null, false, component);
  }

  public static FragmentMessagePropertyBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against fragment_message_property and casts the result. A view from another
    // layout cannot yield this binding type.
    return (FragmentMessagePropertyBinding)bind(component, view, R.layout.fragment_message_property);
  }
}
