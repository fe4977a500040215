/*
 * Holds the day text view of the item_date_picker_grid_day layout and offers static factories that
 * inflate that layout or attach to an already inflated one. The shorter inflate overloads and the
 * one-argument bind add the default binding component and forward to their fuller siblings. Those
 * siblings give this layout's resource to the data binding runtime.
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

public abstract class ItemDatePickerGridDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * Receives the day view from the concrete subclass once the view tree has been searched. The
   * field cannot be reassigned afterwards.
   */
  protected ItemDatePickerGridDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemDatePickerGridDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerGridDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerGridDayBinding>inflateInternal(inflater, R.layout.item_date_picker_grid_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatePickerGridDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerGridDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerGridDayBinding>inflateInternal(inflater, R.layout.item_date_picker_grid_day, null, false, component);
  }

  public static ItemDatePickerGridDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatePickerGridDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which concrete binding to create for the given view.
    return (ItemDatePickerGridDayBinding)bind(component, view, R.layout.item_date_picker_grid_day);
  }
}
