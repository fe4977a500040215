/*
 * Gives static entry points that inflate the fragment_authenticate_b_m_x layout, or attach to an
 * existing view of it, and return its binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those pass the layout id to ViewDataBinding's inflateInternal or bind, which build the concrete
 * subclass. The class declares no view fields of its own.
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

public abstract class FragmentAuthenticateBMXBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected FragmentAuthenticateBMXBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root; root may be null, and then no parent
   * layout params apply.
   */
  @NonNull
  public static FragmentAuthenticateBMXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticateBMXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticateBMXBinding>inflateInternal(inflater, R.layout.fragment_authenticate_b_m_x, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticateBMXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthenticateBMXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticateBMXBinding>inflateInternal(inflater, R.layout.fragment_authenticate_b_m_x, null, false, component);
  }

  /**
   * If view already carries a binding, that binding is returned rather than a new one; view must
   * be this layout's root.
   */
  public static FragmentAuthenticateBMXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticateBMXBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthenticateBMXBinding)bind(component, view, R.layout.fragment_authenticate_b_m_x);
  }
}
