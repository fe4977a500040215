/*
 * Gives static entry points that inflate the fragment_delete_guest_lay layout, or attach to an
 * existing view of it, and return its binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those hand the
 * layout id to ViewDataBinding's inflateInternal or bind, which build the concrete subclass. There
 * are no view fields here.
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

public abstract class FragmentDeleteGuestLayBinding extends ViewDataBinding {
  /**
   * The field count goes to ViewDataBinding for sizing its observable tracking.
   */
  protected FragmentDeleteGuestLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static FragmentDeleteGuestLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteGuestLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteGuestLayBinding>inflateInternal(inflater, R.layout.fragment_delete_guest_lay, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentDeleteGuestLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is not added to any view group.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteGuestLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteGuestLayBinding>inflateInternal(inflater, R.layout.fragment_delete_guest_lay, null, false, component);
  }

  /**
   * If view already holds a binding, that one is returned; view must be this layout's root.
   */
  public static FragmentDeleteGuestLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id producing this type's subclass.
   */
  @Deprecated
  public static FragmentDeleteGuestLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteGuestLayBinding)bind(component, view, R.layout.fragment_delete_guest_lay);
  }
}
