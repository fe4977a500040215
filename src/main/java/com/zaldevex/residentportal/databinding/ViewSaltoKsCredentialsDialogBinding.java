/*
 * Typed handle on the view_salto_ks_credentials_dialog layout, exposing a cancel button, a yes
 * button, the root LinearLayout and a title. The inflate overloads all reach inflateInternal with
 * that layout id, the bind overloads wrap a view already inflated, and overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ViewSaltoKsCredentialsDialogBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, from the views
   * ViewSaltoKsCredentialsDialogBindingImpl maps by id.
   */
  @NonNull
  public final BaseButtonView btnCancelScene;

  @NonNull
  public final BaseButtonView btnYes;

  /**
   * The layout's root, filled from slot 0 of the binding array.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtDialogTitle;

  protected ViewSaltoKsCredentialsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCancelScene, BaseButtonView btnYes,
      LinearLayout llRootLayout, TextViewBlackPrimary txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelScene = btnCancelScene;
    this.btnYes = btnYes;
    this.llRootLayout = llRootLayout;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ViewSaltoKsCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout params;
    // with true the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSaltoKsCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSaltoKsCredentialsDialogBinding>inflateInternal(inflater, R.layout.view_salto_ks_credentials_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSaltoKsCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSaltoKsCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ViewSaltoKsCredentialsDialogBinding>inflateInternal(inflater, R.layout.view_salto_ks_credentials_dialog, null, false, component);
  }

  @NonNull
  public static ViewSaltoKsCredentialsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSaltoKsCredentialsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class built for the view, so the cast holds only for a view
    // from view_salto_ks_credentials_dialog.
    return (ViewSaltoKsCredentialsDialogBinding)bind(component, view, R.layout.view_salto_ks_credentials_dialog);
  }
}
