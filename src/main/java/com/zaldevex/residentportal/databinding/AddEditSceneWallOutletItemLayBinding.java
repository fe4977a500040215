/*
 * Exposes the wall outlet item layout's checkbox and circular icon as non-null final fields. It
 * also provides static factories that either inflate add_edit_scene_wall_outlet_item_lay or wrap
 * an existing view of it. The short overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which do the work through ViewDataBinding.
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

public abstract class AddEditSceneWallOutletItemLayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxWithTextview checkBoxWallOutet;

  @NonNull
  public final BaseCircularComponent imgLight;

  /**
   * A concrete subclass calls this with views it has already found; both are stored once, so the
   * fields refer to the same views for the binding's lifetime.
   */
  protected AddEditSceneWallOutletItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxWithTextview checkBoxWallOutet, BaseCircularComponent imgLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxWallOutet = checkBoxWallOutet;
    this.imgLight = imgLight;
  }

  @NonNull
  public static AddEditSceneWallOutletItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneWallOutletItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; a null root means no parent layout params are applied.
    return ViewDataBinding.<AddEditSceneWallOutletItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_wall_outlet_item_lay, root, attachToRoot, component);
  }

  @NonNull
  public static AddEditSceneWallOutletItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneWallOutletItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddEditSceneWallOutletItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_wall_outlet_item_lay, null, false, component);
  }

  public static AddEditSceneWallOutletItemLayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEditSceneWallOutletItemLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the fixed layout id, so the result is
    // cast here.
    return (AddEditSceneWallOutletItemLayBinding)bind(component, view, R.layout.add_edit_scene_wall_outlet_item_lay);
  }
}
