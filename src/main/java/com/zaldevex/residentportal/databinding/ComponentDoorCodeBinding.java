/*
 * Binds the door-code row and holds an edit image and text views for the door code and the door
 * name. The inflate overloads inflate R.layout.component_door_code through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * No root field is kept, so callers reach the row's top view through getRoot().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class ComponentDoorCodeBinding extends ViewDataBinding {

  @NonNull
  public final BaseImageView imgEditDoorCode;

  @NonNull
  public final TextView txtDoorCode;

  @NonNull
  public final TextView txtDoorName;

  /**
   * Stores the views it is given. The base constructor records the root and the number of observed
   * local fields.
   */
  protected ComponentDoorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imgEditDoorCode, TextView txtDoorCode, TextView txtDoorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditDoorCode = imgEditDoorCode;
    this.txtDoorCode = txtDoorCode;
    this.txtDoorName = txtDoorName;
  }

  @NonNull
  public static ComponentDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root at once. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ComponentDoorCodeBinding>inflateInternal(inflater, R.layout.component_door_code, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDoorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentDoorCodeBinding>inflateInternal(inflater, R.layout.component_door_code, null, false, component);
  }

  public static ComponentDoorCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDoorCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_door_code; the base lookup rejects a
    // view from any other layout before the cast runs.
    return (ComponentDoorCodeBinding)bind(component, view, R.layout.component_door_code);
  }
}
