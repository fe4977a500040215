/*
 * Gives static entry points for the fragment_delete_salto_ks_credential_dialog layout, either
 * inflating it or attaching to an existing view of it, and returns its binding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that accept one. Those pass the layout id to ViewDataBinding's inflateInternal or
 * bind, which build the concrete subclass. No view fields are declared, so callers reach views
 * through the root.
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

public abstract class FragmentDeleteSaltoKsCredentialDialogBinding extends ViewDataBinding {
  /**
   * Passes the local field count to ViewDataBinding, which sizes its observable tracking from it.
   */
  protected FragmentDeleteSaltoKsCredentialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated view is added to root, which may be null.
   */
  @NonNull
  public static FragmentDeleteSaltoKsCredentialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id fixes which concrete binding is built.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteSaltoKsCredentialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteSaltoKsCredentialDialogBinding>inflateInternal(inflater, R.layout.fragment_delete_salto_ks_credential_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentDeleteSaltoKsCredentialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, root layout params from a container are not applied, and the caller must
   * add the view.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteSaltoKsCredentialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteSaltoKsCredentialDialogBinding>inflateInternal(inflater, R.layout.fragment_delete_salto_ks_credential_dialog, null, false, component);
  }

  /**
   * An existing binding on view is returned instead of a new one; view must be this layout's root.
   */
  public static FragmentDeleteSaltoKsCredentialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id maps to this type's subclass.
   */
  @Deprecated
  public static FragmentDeleteSaltoKsCredentialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteSaltoKsCredentialDialogBinding)bind(component, view, R.layout.fragment_delete_salto_ks_credential_dialog);
  }
}
