/*
 * Declares the binding for the basic reskin card layout, which exposes a single TextView,
 * txtCustom. Static factories inflate R.layout.layout_reskin_basic_card_view or attach to an
 * existing view of it. Overloads without a component forward to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

public abstract class LayoutReskinBasicCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCustom;

  /**
   * Called by the concrete subclass with the TextView it located. The field count goes to
   * ViewDataBinding for observer storage.
   */
  protected LayoutReskinBasicCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustom = txtCustom;
  }

  @NonNull
  public static LayoutReskinBasicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReskinBasicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is typed as this binding.
    return ViewDataBinding.<LayoutReskinBasicCardViewBinding>inflateInternal(inflater, R.layout.layout_reskin_basic_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReskinBasicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReskinBasicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutReskinBasicCardViewBinding>inflateInternal(inflater, R.layout.layout_reskin_basic_card_view, null, false, component);
  }

  public static LayoutReskinBasicCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReskinBasicCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of this layout, since lookup goes by this layout id.
    return (LayoutReskinBasicCardViewBinding)bind(component, view, R.layout.layout_reskin_basic_card_view);
  }
}
