/*
 * Gives typed access to the one TextView of the item_verbiage_autopayment layout. inflate builds a
 * new view tree from that layout resource, and bind wraps a view that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemVerbiageAutopaymentBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it always points at the text view of this binding's
   * own tree.
   */
  @NonNull
  public final TextView txtVerbiage;

  protected ItemVerbiageAutopaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtVerbiage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVerbiage = txtVerbiage;
  }

  @NonNull
  public static ItemVerbiageAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerbiageAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_verbiage_autopayment and returns the binding attached
    // to the new tree, cast to this type.
    return ViewDataBinding.<ItemVerbiageAutopaymentBinding>inflateInternal(inflater, R.layout.item_verbiage_autopayment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerbiageAutopaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerbiageAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached for the caller to add.
    return ViewDataBinding.<ItemVerbiageAutopaymentBinding>inflateInternal(inflater, R.layout.item_verbiage_autopayment, null, false, component);
  }

  public static ItemVerbiageAutopaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerbiageAutopaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of an item_verbiage_autopayment layout.
    return (ItemVerbiageAutopaymentBinding)bind(component, view, R.layout.item_verbiage_autopayment);
  }
}
