/*
 * Gives typed access to the eight views of the community announcement item layout. The inflate
 * overloads all resolve to ViewDataBinding.inflateInternal with
 * R.layout.item_community_announcement, and bind wraps a view that is already inflated from that
 * layout. Overloads that take no component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them to the protected constructor, which assigns each final
 * field once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemCommunityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cItemRootLayout;

  @NonNull
  public final ConstraintLayout clItemCommunityDashboard;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final BaseImageView imgPins;

  @NonNull
  public final TextViewBlackPrimary txtDate;

  @NonNull
  public final TextViewBlackPrimary txtDescription;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  @NonNull
  public final TextView txtView;

  /**
   * The subclass passes 0 as _localFieldCount because nothing is observed. The three
   * TextViewBlackPrimary and two ConstraintLayout parameters share a type, so their order must
   * match the caller's arguments exactly.
   */
  protected ItemCommunityAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cItemRootLayout, ConstraintLayout clItemCommunityDashboard,
      ImageView imgIcon, BaseImageView imgPins, TextViewBlackPrimary txtDate,
      TextViewBlackPrimary txtDescription, TextViewBlackPrimary txtTitle, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cItemRootLayout = cItemRootLayout;
    this.clItemCommunityDashboard = clItemCommunityDashboard;
    this.imgIcon = imgIcon;
    this.imgPins = imgPins;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtView = txtView;
  }

  /**
   * With attachToRoot false, root only lends layout params and the result is not added to it.
   */
  @NonNull
  public static ItemCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with a component that the caller supplies.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.item_community_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params apply.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.item_community_announcement, null, false, component);
  }

  /**
   * view must be the root of an item_community_announcement inflation.
   */
  public static ItemCommunityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id and the cast tie the result to this layout.
   */
  @Deprecated
  public static ItemCommunityAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunityAnnouncementBinding)bind(component, view, R.layout.item_community_announcement);
  }
}
