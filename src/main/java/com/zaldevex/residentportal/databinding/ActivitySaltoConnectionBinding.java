/*
 * Gives typed access to a connection screen's two buttons, progress indicator and two message
 * views, plus the entry points that produce it. Every inflate and bind overload resolves through
 * the library's inflateInternal or bind with this screen's layout resource. The library builds the
 * concrete subclass, which supplies the views through the protected constructor. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that accept it.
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
import com.zaldevex.residentportal.common.components.entratamation.BaseProgressBar;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class ActivitySaltoConnectionBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnRetry;

  @NonNull
  public final BaseButtonView btnTryLater;

  @NonNull
  public final BaseProgressBar pbSalto;

  @NonNull
  public final TextViewBlackPrimary txtMessage1;

  @NonNull
  public final TextViewBlackSecondary txtMessage2;

  /**
   * Only subclasses call this, passing views already found in the tree; each is kept in a final
   * field for the binding's lifetime.
   */
  protected ActivitySaltoConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnRetry, BaseButtonView btnTryLater,
      BaseProgressBar pbSalto, TextViewBlackPrimary txtMessage1,
      TextViewBlackSecondary txtMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnTryLater = btnTryLater;
    this.pbSalto = pbSalto;
    this.txtMessage1 = txtMessage1;
    this.txtMessage2 = txtMessage2;
  }

  @NonNull
  public static ActivitySaltoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaltoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaltoConnectionBinding>inflateInternal(inflater, R.layout.activity_salto_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaltoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaltoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached tree.
    return ViewDataBinding.<ActivitySaltoConnectionBinding>inflateInternal(inflater, R.layout.activity_salto_connection, null, false, component);
  }

  public static ActivitySaltoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaltoConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this screen's layout, since bind resolves
    // the binding by that layout id.
    return (ActivitySaltoConnectionBinding)bind(component, view, R.layout.activity_salto_connection);
  }
}
