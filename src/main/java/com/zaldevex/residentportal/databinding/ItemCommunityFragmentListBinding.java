/*
 * Holds typed references to the six views of the item_community_fragment_list layout: a root
 * ConstraintLayout, two guidelines, an icon, and title and subtitle text views. The inflate
 * overloads build a new view tree from the layout resource and return its binding, while bind
 * wraps a view that was already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. A subclass supplies the views through the protected
 * constructor, and the final fields keep them for the binding's lifetime.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;

public abstract class ItemCommunityFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemAppSetting;

  @NonNull
  public final Guideline gdlContainerLeft;

  @NonNull
  public final Guideline gdlContainerRight;

  @NonNull
  public final BaseImageView imgSettingIcon;

  @NonNull
  public final BaseTextView txtSettingSubtitle;

  @NonNull
  public final BaseTextView txtSettingTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Every view argument
   * arrives already cast and is stored as given, so the subclass must pass them in this parameter
   * order.
   */
  protected ItemCommunityFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemAppSetting, Guideline gdlContainerLeft,
      Guideline gdlContainerRight, BaseImageView imgSettingIcon, BaseTextView txtSettingSubtitle,
      BaseTextView txtSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAppSetting = clItemAppSetting;
    this.gdlContainerLeft = gdlContainerLeft;
    this.gdlContainerRight = gdlContainerRight;
    this.imgSettingIcon = imgSettingIcon;
    this.txtSettingSubtitle = txtSettingSubtitle;
    this.txtSettingTitle = txtSettingTitle;
  }

  /**
   * The parent supplies layout params for the inflated root, and attachToRoot true also adds the
   * new view to it.
   */
  @NonNull
  public static ItemCommunityFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by its resource id, so the returned object is whichever binding the
    // library maps to item_community_fragment_list.
    return ViewDataBinding.<ItemCommunityFragmentListBinding>inflateInternal(inflater, R.layout.item_community_fragment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so layout_ attributes on the layout's root
   * element have no parent whose params they could fill.
   */
  @NonNull
  public static ItemCommunityFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityFragmentListBinding>inflateInternal(inflater, R.layout.item_community_fragment_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_community_fragment_list, such as a row's itemView,
   * without inflating again.
   */
  public static ItemCommunityFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the layout id passed here
    // selects the binding type.
    return (ItemCommunityFragmentListBinding)bind(component, view, R.layout.item_community_fragment_list);
  }
}
