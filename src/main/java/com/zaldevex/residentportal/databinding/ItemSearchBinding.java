/*
 * Declares the typed handle for the item_search layout. It holds the search view and the dots
 * image as non-null fields set by the protected constructor. The inflate methods build a new tree
 * from item_search, and the bind methods wrap an existing one. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The wide-screen combined search row receives an instance
 * of this type in slot 1 as its search child.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final BaseSearchAndNearByTopView edtSearch;

  @NonNull
  public final AppCompatImageView imgDots;

  /**
   * Subclasses supply both views, and the final fields keep them for the life of the binding.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseSearchAndNearByTopView edtSearch, AppCompatImageView imgDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgDots = imgDots;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search and returns the library-created binding typed to this
    // class.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is a general ViewDataBinding, and the cast narrows it to this type.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
