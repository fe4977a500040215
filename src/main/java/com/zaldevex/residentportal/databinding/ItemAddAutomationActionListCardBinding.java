/*
 * Holds the three views of item_add_automation_action_list_card: its root ConstraintLayout, a
 * TextFieldWithLeftRightIcon and a BaseCircularComponent. It builds instances by inflating that
 * layout or by binding to an existing view. Here the root is itself a public field. Non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts, which pass the layout id to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon;

@SuppressWarnings("unchecked")
public abstract class ItemAddAutomationActionListCardBinding extends ViewDataBinding {
  /**
   * Root of the card; the subclass fills it from slot 0 of the views it finds.
   */
  @NonNull
  public final ConstraintLayout clLogRooLayout;

  @NonNull
  public final TextFieldWithLeftRightIcon edtSelectWhenDevice;

  @NonNull
  public final BaseCircularComponent imgCustomIcon;

  /**
   * View arguments arrive sorted by field name; _localFieldCount goes to ViewDataBinding as the
   * count of watched observable fields.
   */
  protected ItemAddAutomationActionListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLogRooLayout,
      TextFieldWithLeftRightIcon edtSelectWhenDevice, BaseCircularComponent imgCustomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogRooLayout = clLogRooLayout;
    this.edtSelectWhenDevice = edtSelectWhenDevice;
    this.imgCustomIcon = imgCustomIcon;
  }

  @NonNull
  public static ItemAddAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddAutomationActionListCardBinding>inflateInternal(inflater, R.layout.item_add_automation_action_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the card comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ItemAddAutomationActionListCardBinding>inflateInternal(inflater, R.layout.item_add_automation_action_list_card, null, false, component);
  }

  public static ItemAddAutomationActionListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAutomationActionListCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_add_automation_action_list_card; the layout id
    // decides which binding is built for this cast.
    return (ItemAddAutomationActionListCardBinding)bind(component, view, R.layout.item_add_automation_action_list_card);
  }
}
