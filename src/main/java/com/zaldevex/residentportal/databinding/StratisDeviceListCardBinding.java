/*
 * Typed access to the four views of a card layout: a header text, a description text, a details
 * image and a RecyclerView of devices. The inflate overloads inflate the layout by its id, and
 * bind wraps a tree already inflated from it; all of them end in ViewDataBinding helpers that
 * return the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;

public abstract class StratisDeviceListCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final RecyclerView rvDevicesList;

  @NonNull
  public final TextView txtCardDescription;

  @NonNull
  public final TextView txtCardHeader;

  /**
   * Stores the four views the subclass found in the inflated tree; they are final and never looked
   * up again.
   */
  protected StratisDeviceListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDetails, RecyclerView rvDevicesList, TextView txtCardDescription,
      TextView txtCardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetails = imgDetails;
    this.rvDevicesList = rvDevicesList;
    this.txtCardDescription = txtCardDescription;
    this.txtCardHeader = txtCardHeader;
  }

  @NonNull
  public static StratisDeviceListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the card is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StratisDeviceListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the card layout by id and returns its binding, typed as this class.
    return ViewDataBinding.<StratisDeviceListCardBinding>inflateInternal(inflater, R.layout.stratis_device_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static StratisDeviceListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must add the card's root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StratisDeviceListCardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StratisDeviceListCardBinding>inflateInternal(inflater, R.layout.stratis_device_list_card, null, false, component);
  }

  public static StratisDeviceListCardBinding bind(@NonNull View view) {
    // Binds to an existing card view instead of inflating; the view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StratisDeviceListCardBinding bind(@NonNull View view, Object component) {
    // The cast holds because the binding made for this layout id extends this class.
    return (StratisDeviceListCardBinding)bind(component, view, R.layout.stratis_device_list_card);
  }
}
