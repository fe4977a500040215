/*
 * Typed holder for a scene-editing lock row, exposing a labelled checkbox and a circular image
 * component bound from R.layout.add_edit_scene_lock_item_lay. Static factories either inflate that
 * layout or bind an existing view, all through ViewDataBinding, which returns the concrete
 * subclass. Overloads without a component use DataBindingUtil's default.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public abstract class AddEditSceneLockItemLayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxWithTextview checkBoxLockItem;

  @NonNull
  public final BaseCircularComponent imgDoorLock;

  /**
   * Stores the two views as given; _localFieldCount goes to the parent unchanged.
   */
  protected AddEditSceneLockItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxWithTextview checkBoxLockItem,
      BaseCircularComponent imgDoorLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxLockItem = checkBoxLockItem;
    this.imgDoorLock = imgDoorLock;
  }

  @NonNull
  public static AddEditSceneLockItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneLockItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<AddEditSceneLockItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_lock_item_lay, root, attachToRoot, component);
  }

  @NonNull
  public static AddEditSceneLockItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneLockItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<AddEditSceneLockItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_lock_item_lay, null, false, component);
  }

  public static AddEditSceneLockItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEditSceneLockItemLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id; the cast holds because that id resolves to
    // a subclass of this type.
    return (AddEditSceneLockItemLayBinding)bind(component, view, R.layout.add_edit_scene_lock_item_lay);
  }
}
