/*
 * Gives typed access to a ConstraintLayout, a text field with left and right icons, and a circular
 * icon component from the item_edit_automation_action_list_card layout. It also provides static
 * factories that inflate the layout or bind to an existing view. Overloads without a component
 * fill in the default binding component and forward, and the fullest ones pass the layout resource
 * to the data binding runtime. The concrete subclass supplies the three views through the
 * protected constructor, and they stay fixed for the life of the binding.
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

public abstract class ItemEditAutomationActionListCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogRooLayout;

  @NonNull
  public final TextFieldWithLeftRightIcon edtSelectWhenDevice;

  @NonNull
  public final BaseCircularComponent imgCustomIcon;

  /**
   * Argument order must match the subclass call: container first, then the text field, then the
   * circular icon.
   */
  protected ItemEditAutomationActionListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLogRooLayout,
      TextFieldWithLeftRightIcon edtSelectWhenDevice, BaseCircularComponent imgCustomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogRooLayout = clLogRooLayout;
    this.edtSelectWhenDevice = edtSelectWhenDevice;
    this.imgCustomIcon = imgCustomIcon;
  }

  @NonNull
  public static ItemEditAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflated card take its layout parameters from it. attachToRoot
    // decides whether the card is also added to that parent.
    return ViewDataBinding.<ItemEditAutomationActionListCardBinding>inflateInternal(inflater, R.layout.item_edit_automation_action_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditAutomationActionListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditAutomationActionListCardBinding>inflateInternal(inflater, R.layout.item_edit_automation_action_list_card, null, false, component);
  }

  public static ItemEditAutomationActionListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditAutomationActionListCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a card view that was inflated elsewhere from this layout.
    return (ItemEditAutomationActionListCardBinding)bind(component, view, R.layout.item_edit_automation_action_list_card);
  }
}
