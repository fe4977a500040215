/*
 * Exposes three views of layout_dots_in_between_texts: a DottedTextView and two
 * TextViewBlackPrimary views. It also provides static inflate and bind factories that create or
 * attach this binding through ViewDataBinding using that layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.zaldevex.residentportal.common.components.DottedTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

@SuppressWarnings("unchecked")
public abstract class LayoutDotsInBetweenTextsBinding extends ViewDataBinding {
  @NonNull
  public final DottedTextView tvCenter;

  @NonNull
  public final TextViewBlackPrimary tvPrefix;

  @NonNull
  public final TextViewBlackPrimary tvSuffix;

  /**
   * Receives the three views from a concrete subclass and stores each in a final field;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected LayoutDotsInBetweenTextsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DottedTextView tvCenter, TextViewBlackPrimary tvPrefix,
      TextViewBlackPrimary tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenter = tvCenter;
    this.tvPrefix = tvPrefix;
    this.tvSuffix = tvSuffix;
  }

  /**
   * Inflates with an optional parent, attaching only when attachToRoot is true; otherwise root
   * contributes only layout parameters.
   */
  @NonNull
  public static LayoutDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDotsInBetweenTextsBinding>inflateInternal(inflater, R.layout.layout_dots_in_between_texts, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDotsInBetweenTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDotsInBetweenTextsBinding>inflateInternal(inflater, R.layout.layout_dots_in_between_texts, null, false, component);
  }

  /**
   * Binds to a view that must already be the root of layout_dots_in_between_texts, creating no new
   * views.
   */
  public static LayoutDotsInBetweenTextsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDotsInBetweenTextsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
    return (LayoutDotsInBetweenTextsBinding)bind(component, view, R.layout.layout_dots_in_between_texts);
  }
}
