/*
 * Declares the binding type for the availability header item, which exposes its single header text
 * view. The static inflate overloads create the item_availablity_header_view hierarchy, and the
 * bind overloads wrap a root that is already inflated. The overloads without a component argument
 * supply the default component and delegate to the deprecated forms, which call ViewDataBinding.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemAvailablityHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackPrimary txtHeader;

  /**
   * Only stores the mapped header view; a concrete subclass passes that view along with its
   * observed-field count.
   */
  protected ItemAvailablityHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewBlackPrimary txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static ItemAvailablityHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot is ignored when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailablityHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent of the
    // inflated header.
    return ViewDataBinding.<ItemAvailablityHeaderViewBinding>inflateInternal(inflater, R.layout.item_availablity_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailablityHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailablityHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header view is returned detached and without layout params resolved
    // against a container.
    return ViewDataBinding.<ItemAvailablityHeaderViewBinding>inflateInternal(inflater, R.layout.item_availablity_header_view, null, false, component);
  }

  public static ItemAvailablityHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailablityHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of the header layout.
    return (ItemAvailablityHeaderViewBinding)bind(component, view, R.layout.item_availablity_header_view);
  }
}
