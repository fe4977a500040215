/*
 * Wraps a layout whose only identified view is a RecyclerView and provides the usual inflate and
 * bind entry points for it. Each entry point without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, which passes the fixed layout
 * id to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;

public abstract class ItemCalendarListviewBinding extends ViewDataBinding {
  /**
   * The only view exposed; nothing here sets its adapter or layout manager, so the caller must.
   */
  @NonNull
  public final RecyclerView rvCalenderListview;

  /**
   * Stores the single view after the superclass has recorded the component, root and field count.
   */
  protected ItemCalendarListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCalenderListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCalenderListview = rvCalenderListview;
  }

  @NonNull
  public static ItemCalendarListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately; false leaves attaching to the
    // caller.
    return ViewDataBinding.<ItemCalendarListviewBinding>inflateInternal(inflater, R.layout.item_calendar_listview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarListviewBinding>inflateInternal(inflater, R.layout.item_calendar_listview, null, false, component);
  }

  public static ItemCalendarListviewBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating; the view should be the root of
    // item_calendar_listview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_calendar_listview.
    return (ItemCalendarListviewBinding)bind(component, view, R.layout.item_calendar_listview);
  }
}
