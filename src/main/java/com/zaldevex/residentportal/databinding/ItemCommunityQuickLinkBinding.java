/*
 * Holds typed references to the eight views of the item_community_quick_link layout. These are a
 * root ConstraintLayout, an image container holding icons and a wordmark, a label, and an error
 * text with its icon. The static inflate methods create the layout and its binding together, and
 * bind wraps a view that was inflated elsewhere. Overloads without a component pass
 * DataBindingUtil's default. The concrete subclass supplies every view through the protected
 * constructor, so the final fields are set exactly once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemCommunityQuickLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemCommunityDashboard;

  /**
   * Paired with txtError below as the layout's error display.
   */
  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconForHali;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final TextView txtError;

  /**
   * This is a ReSkinGenericTextView, while txtLabel is a TextViewBlackPrimary, so the two labels
   * do not share a type.
   */
  @NonNull
  public final ReSkinGenericTextView txtFlexWordmark;

  @NonNull
  public final TextViewBlackPrimary txtLabel;

  /**
   * The three ImageView parameters share a type, so the compiler cannot catch a wrong order;
   * imgErrorIcon, imgIcon and imgIconForHali must arrive in exactly this sequence.
   */
  protected ItemCommunityQuickLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemCommunityDashboard, ImageView imgErrorIcon,
      ImageView imgIcon, ImageView imgIconForHali, LinearLayout llImageContainer,
      TextView txtError, ReSkinGenericTextView txtFlexWordmark, TextViewBlackPrimary txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCommunityDashboard = clItemCommunityDashboard;
    this.imgErrorIcon = imgErrorIcon;
    this.imgIcon = imgIcon;
    this.imgIconForHali = imgIconForHali;
    this.llImageContainer = llImageContainer;
    this.txtError = txtError;
    this.txtFlexWordmark = txtFlexWordmark;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ItemCommunityQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params for the inflated root, and attachToRoot true also adds the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keyed on the layout resource id, so the object returned is the binding the library maps to
    // item_community_quick_link.
    return ViewDataBinding.<ItemCommunityQuickLinkBinding>inflateInternal(inflater, R.layout.item_community_quick_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are not applied to any
    // parent's params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityQuickLinkBinding>inflateInternal(inflater, R.layout.item_community_quick_link, null, false, component);
  }

  /**
   * For an already inflated quick link view. No new views are created.
   */
  public static ItemCommunityQuickLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityQuickLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_community_quick_link.
    return (ItemCommunityQuickLinkBinding)bind(component, view, R.layout.item_community_quick_link);
  }
}
