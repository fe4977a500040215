/*
 * Exposes the six views of a dimmer row from R.layout.dimmer_control_list_item: a
 * ConstraintLayout, a BaseCircularComponent, an AppCompatSeekBar and three text views. inflate
 * creates a new row, and bind wraps a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which hand
 * the layout id to ViewDataBinding. The views are set once in the constructor and held in final
 * fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public abstract class DimmerControlListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRooLayout;

  @NonNull
  public final BaseCircularComponent imgDimmer;

  /**
   * Only the reference is kept here. Nothing in the class sets its progress or listeners, so any
   * link to txtPercentage has to be made by the caller.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView txtDimmerName;

  @NonNull
  public final TextView txtLightName;

  @NonNull
  public final TextView txtPercentage;

  /**
   * Arguments map one-to-one to the fields of the same name. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected DimmerControlListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRooLayout, BaseCircularComponent imgDimmer,
      AppCompatSeekBar seekbar, TextView txtDimmerName, TextView txtLightName,
      TextView txtPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRooLayout = clRooLayout;
    this.imgDimmer = imgDimmer;
    this.seekbar = seekbar;
    this.txtDimmerName = txtDimmerName;
    this.txtLightName = txtLightName;
    this.txtPercentage = txtPercentage;
  }

  /**
   * With a parent and attachToRoot false, the row gets layout parameters from the parent but is
   * not added to it, so the caller must add it.
   */
  @NonNull
  public static DimmerControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimmerControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DimmerControlListItemBinding>inflateInternal(inflater, R.layout.dimmer_control_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DimmerControlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimmerControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DimmerControlListItemBinding>inflateInternal(inflater, R.layout.dimmer_control_list_item, null, false, component);
  }

  /**
   * The view should be the root of a dimmer_control_list_item hierarchy. The result is not marked
   * NonNull, unlike the inflate overloads.
   */
  public static DimmerControlListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DimmerControlListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DimmerControlListItemBinding)bind(component, view, R.layout.dimmer_control_list_item);
  }
}
