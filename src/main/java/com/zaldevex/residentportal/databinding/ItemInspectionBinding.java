/*
 * Gives typed access to the start button of item_inspection and static helpers that create a
 * binding for that layout. All inflate and bind paths call the data binding library with this
 * layout id, and the library returns a concrete subclass that has already filled
 * btnStartInspection. Overloads without a component use DataBindingUtil's default component. The
 * overloads that take a component argument are deprecated.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class ItemInspectionBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnStartInspection;

  /**
   * The concrete subclass casts bindings slot 1 to BaseButtonView and passes it as the only view
   * argument.
   */
  protected ItemInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnStartInspection) {
    // Sizes the base class's observer slots from _localFieldCount; the subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartInspection = btnStartInspection;
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is added to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_inspection and returns the binding the library builds for it.
    return ViewDataBinding.<ItemInspectionBinding>inflateInternal(inflater, R.layout.item_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach false, so the new tree has no parent.
    return ViewDataBinding.<ItemInspectionBinding>inflateInternal(inflater, R.layout.item_inspection, null, false, component);
  }

  public static ItemInspectionBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, so the view must come from item_inspection for
    // btnStartInspection to be found.
    return (ItemInspectionBinding)bind(component, view, R.layout.item_inspection);
  }
}
