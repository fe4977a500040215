/*
 * Binds the translation loader layout, which exposes a single image view, and offers the usual
 * ways to create the binding. The inflate overloads and bind either inflate this layout or wrap an
 * existing view. Each passes this layout's resource id to ViewDataBinding and returns the subclass
 * it builds. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutAiTranslationLoaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. It is the only view reference this binding holds.
   */
  @NonNull
  public final ImageView imgAiTranslationLoader;

  protected LayoutAiTranslationLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAiTranslationLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAiTranslationLoader = imgAiTranslationLoader;
  }

  @NonNull
  public static LayoutAiTranslationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAiTranslationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAiTranslationLoaderBinding>inflateInternal(inflater, R.layout.layout_ai_translation_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiTranslationLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAiTranslationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutAiTranslationLoaderBinding>inflateInternal(inflater, R.layout.layout_ai_translation_loader, null, false, component);
  }

  public static LayoutAiTranslationLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated like the other component overloads. The one-argument bind forwards here with
   * the default component.
   */
  @Deprecated
  public static LayoutAiTranslationLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAiTranslationLoaderBinding)bind(component, view, R.layout.layout_ai_translation_loader);
  }
}
