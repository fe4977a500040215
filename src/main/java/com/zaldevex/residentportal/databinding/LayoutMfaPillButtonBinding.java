/*
 * Holds the pill button layout's two views, a CardView body and its TextView label, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in inflateInternal or bind with the fixed layout id, and passes
 * DataBindingUtil's default component when the caller gives none. Because the class is abstract, a
 * subclass fills both final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutMfaPillButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView pillButtonBody;

  @NonNull
  public final TextView pillButtonText;

  /**
   * Sets both final fields exactly once. The superclass receives the component, the root and the
   * count of observed fields.
   */
  protected LayoutMfaPillButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView pillButtonBody, TextView pillButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pillButtonBody = pillButtonBody;
    this.pillButtonText = pillButtonText;
  }

  /**
   * Uses the process-wide default component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutMfaPillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  @Deprecated
  public static LayoutMfaPillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaPillButtonBinding>inflateInternal(inflater, R.layout.layout_mfa_pill_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaPillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaPillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<LayoutMfaPillButtonBinding>inflateInternal(inflater, R.layout.layout_mfa_pill_button, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static LayoutMfaPillButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaPillButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_mfa_pill_button.
    return (LayoutMfaPillButtonBinding)bind(component, view, R.layout.layout_mfa_pill_button);
  }
}
