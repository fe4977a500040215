/*
 * Gives typed access to a layout made of a root ConstraintLayout, a circular icon component and a
 * title text, through component_circular_with_title. Static inflate overloads build a new tree
 * from that layout, and bind overloads wrap a tree that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() along. All of them reach the same
 * ViewDataBinding calls with the same layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ComponentCircularWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final BaseCircularComponent imgCustomIcon;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * The three views come in already found and cast by the subclass; the binding only stores them
   * in final fields.
   */
  protected ComponentCircularWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, BaseCircularComponent imgCustomIcon,
      TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.imgCustomIcon = imgCustomIcon;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot true adds the new tree to root at once; false uses root, when not null, only for
   * layout parameters.
   */
  @NonNull
  public static ComponentCircularWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload where the caller picks the binding component; it is passed through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ComponentCircularWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCircularWithTitleBinding>inflateInternal(inflater, R.layout.component_circular_with_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a view tree.
   */
  @NonNull
  public static ComponentCircularWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCircularWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCircularWithTitleBinding>inflateInternal(inflater, R.layout.component_circular_with_title, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static ComponentCircularWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCircularWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id yields a general binding, which is cast to this type.
    return (ComponentCircularWithTitleBinding)bind(component, view, R.layout.component_circular_with_title);
  }
}
