/*
 * Holds typed references to the five views of the item_community_new_quick_link layout: a root
 * ConstraintLayout, an image, a LinearLayout and two ReSkinGenericTextView labels. The inflate
 * overloads create a fresh view tree through the library's inflateInternal with this layout's
 * resource id, and bind wraps a view that already exists. Overloads without a component use
 * DataBindingUtil's default component. The fields are final and are set once, by the protected
 * constructor, from views a subclass looks up.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class ItemCommunityNewQuickLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemCommunityDashboard;

  @NonNull
  public final AppCompatImageView imgCommunityQuickLink;

  @NonNull
  public final LinearLayout llNewQuickLink;

  /**
   * txtFlexWordmark and txtLabel share the same type, so only the field name and the slot the
   * subclass fills it from tell them apart.
   */
  @NonNull
  public final ReSkinGenericTextView txtFlexWordmark;

  @NonNull
  public final ReSkinGenericTextView txtLabel;

  /**
   * Stores each view unchanged. A subclass must pass arguments in this order, because a swap of
   * the two text views would still compile.
   */
  protected ItemCommunityNewQuickLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemCommunityDashboard,
      AppCompatImageView imgCommunityQuickLink, LinearLayout llNewQuickLink,
      ReSkinGenericTextView txtFlexWordmark, ReSkinGenericTextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCommunityDashboard = clItemCommunityDashboard;
    this.imgCommunityQuickLink = imgCommunityQuickLink;
    this.llNewQuickLink = llNewQuickLink;
    this.txtFlexWordmark = txtFlexWordmark;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ItemCommunityNewQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent gives the root its layout params, and attachToRoot
    // decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNewQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together here, keyed on item_community_new_quick_link.
    return ViewDataBinding.<ItemCommunityNewQuickLinkBinding>inflateInternal(inflater, R.layout.item_community_new_quick_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityNewQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root element's layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNewQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityNewQuickLinkBinding>inflateInternal(inflater, R.layout.item_community_new_quick_link, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout instead of inflating a new one.
   */
  public static ItemCommunityNewQuickLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityNewQuickLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type, so views from other layouts
    // must not be passed.
    return (ItemCommunityNewQuickLinkBinding)bind(component, view, R.layout.item_community_new_quick_link);
  }
}
