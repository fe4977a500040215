/*
 * Typed holder for the views of fragment_base_circular_loading: a ProgressBar, a title text and a
 * description text. The static inflate and bind methods return an instance whose three final
 * fields the protected constructor has set. No variable setters are declared, so callers only read
 * or change these views directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentBaseCircularLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbCircularLoadingView;

  @NonNull
  public final GenericTextView txtCircularLoadingView;

  @NonNull
  public final ReSkinGenericTextView txtCircularLoadingViewDescription;

  /**
   * Parameters follow the field order, and each is assigned positionally to its field.
   */
  protected FragmentBaseCircularLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbCircularLoadingView, GenericTextView txtCircularLoadingView,
      ReSkinGenericTextView txtCircularLoadingViewDescription) {
    // ViewDataBinding stores the component and root view before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCircularLoadingView = pbCircularLoadingView;
    this.txtCircularLoadingView = txtCircularLoadingView;
    this.txtCircularLoadingViewDescription = txtCircularLoadingViewDescription;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless registered beforehand.
   * attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static FragmentBaseCircularLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCircularLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_base_circular_loading and returns the binding typed as this class.
    return ViewDataBinding.<FragmentBaseCircularLoadingBinding>inflateInternal(inflater, R.layout.fragment_base_circular_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseCircularLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, so the caller attaches the result itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCircularLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<FragmentBaseCircularLoadingBinding>inflateInternal(inflater, R.layout.fragment_base_circular_loading, null, false, component);
  }

  public static FragmentBaseCircularLoadingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_base_circular_loading.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCircularLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast using the same layout id.
    return (FragmentBaseCircularLoadingBinding)bind(component, view, R.layout.fragment_base_circular_loading);
  }
}
