/*
 * Typed holder for a scene-editing row with a labelled checkbox, a circular image component, a
 * seek bar and a status text, bound from R.layout.add_edit_scene_light_item_lay. Instances come
 * only from the static factories, which hand off to ViewDataBinding and return the concrete
 * subclass registered for that layout. The overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class AddEditSceneLightItemLayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxWithTextview checkBoxLight;

  @NonNull
  public final BaseCircularComponent imgLight;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextViewBlackSecondary txtSeekbarStatus;

  /**
   * Stores the four views in parameter order, so a subclass must pass them as checkbox, image,
   * seek bar, then status text.
   */
  protected AddEditSceneLightItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxWithTextview checkBoxLight, BaseCircularComponent imgLight,
      AppCompatSeekBar seekbar, TextViewBlackSecondary txtSeekbarStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxLight = checkBoxLight;
    this.imgLight = imgLight;
    this.seekbar = seekbar;
    this.txtSeekbarStatus = txtSeekbarStatus;
  }

  @NonNull
  public static AddEditSceneLightItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneLightItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the view the parent's layout parameters
    // without adding it to the parent.
    return ViewDataBinding.<AddEditSceneLightItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_light_item_lay, root, attachToRoot, component);
  }

  @NonNull
  public static AddEditSceneLightItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneLightItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the returned view carries no parent layout parameters.
    return ViewDataBinding.<AddEditSceneLightItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_light_item_lay, null, false, component);
  }

  public static AddEditSceneLightItemLayBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEditSceneLightItemLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout, using the component
    // supplied.
    return (AddEditSceneLightItemLayBinding)bind(component, view, R.layout.add_edit_scene_light_item_lay);
  }
}
