/*
 * Binds the day-of-week text view of the item_date_picker_grid_header layout and supplies static
 * inflate and bind factories for it. Calls without a component argument pick up the default
 * binding component and forward. The runtime therefore always receives this layout's resource id
 * and returns the matching concrete binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemDatePickerGridHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDayOfWeek;

  /**
   * Keeps the day-of-week view given by the subclass. The local field count also comes from the
   * subclass and is passed up unchanged.
   */
  protected ItemDatePickerGridHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @NonNull
  public static ItemDatePickerGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerGridHeaderBinding>inflateInternal(inflater, R.layout.item_date_picker_grid_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatePickerGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the root-taking overload with a null root and attachToRoot false. The result is
    // a detached view that the caller must add itself.
    return ViewDataBinding.<ItemDatePickerGridHeaderBinding>inflateInternal(inflater, R.layout.item_date_picker_grid_header, null, false, component);
  }

  public static ItemDatePickerGridHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatePickerGridHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDatePickerGridHeaderBinding)bind(component, view, R.layout.item_date_picker_grid_header);
  }
}
