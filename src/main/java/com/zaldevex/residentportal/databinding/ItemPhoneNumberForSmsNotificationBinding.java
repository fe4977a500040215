/*
 * Declares the binding for one phone-number item in the SMS notification list. It exposes a
 * TextsWithAnimCircularCheckMark view and the item's ConstraintLayout parent as public final
 * fields set by the constructor. There are no bindable variables. The static inflate and bind
 * overloads create or attach an instance for R.layout.item_phone_number_for_sms_notification, and
 * the short forms fill in DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextsWithAnimCircularCheckMark;

public abstract class ItemPhoneNumberForSmsNotificationBinding extends ViewDataBinding {
 // views
  public final TextsWithAnimCircularCheckMark animatedCheckView;
  public final ConstraintLayout clItemParent;

  // init
  protected ItemPhoneNumberForSmsNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextsWithAnimCircularCheckMark animatedCheckView, ConstraintLayout clItemParent
  ) {
    // _localFieldCount sets how many observable local fields the base ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned once and stay fixed for the binding's life.
    this.animatedCheckView = animatedCheckView;
    this.clItemParent = clItemParent;
  }

  public static ItemPhoneNumberForSmsNotificationBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPhoneNumberForSmsNotificationBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ItemPhoneNumberForSmsNotificationBinding>inflateInternal(inflater, R.layout.item_phone_number_for_sms_notification, root, attachToRoot, component);
  }

  public static ItemPhoneNumberForSmsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPhoneNumberForSmsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root still has to be added to a hierarchy by the caller.
    return ViewDataBinding.<ItemPhoneNumberForSmsNotificationBinding>inflateInternal(inflater, R.layout.item_phone_number_for_sms_notification, null, false, component);
  }

  public static ItemPhoneNumberForSmsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPhoneNumberForSmsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the phone-number item layout.
    return (ItemPhoneNumberForSmsNotificationBinding)bind(component, view, R.layout.item_phone_number_for_sms_notification);
  }

}
