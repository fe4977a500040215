/*
 * Wraps the item_date_picker_grid_blank_day layout, whose one named child is a text view, and
 * provides static factories that inflate the layout or bind to an existing view of it. Each
 * overload without a component argument supplies the default binding component and delegates.
 * Every path therefore ends in the data binding runtime with this layout's resource id.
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

public abstract class ItemDatePickerGridBlankDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNoText;

  /**
   * Stores the single text view handed in by the concrete subclass. The reference never changes
   * after construction, so a recycled grid cell keeps the same view.
   */
  protected ItemDatePickerGridBlankDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoText = tvNoText;
  }

  @NonNull
  public static ItemDatePickerGridBlankDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerGridBlankDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once. When root is null, the
    // flag has no effect and the view stays detached.
    return ViewDataBinding.<ItemDatePickerGridBlankDayBinding>inflateInternal(inflater, R.layout.item_date_picker_grid_blank_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatePickerGridBlankDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerGridBlankDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerGridBlankDayBinding>inflateInternal(inflater, R.layout.item_date_picker_grid_blank_day, null, false, component);
  }

  public static ItemDatePickerGridBlankDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatePickerGridBlankDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDatePickerGridBlankDayBinding)bind(component, view, R.layout.item_date_picker_grid_blank_day);
  }
}
