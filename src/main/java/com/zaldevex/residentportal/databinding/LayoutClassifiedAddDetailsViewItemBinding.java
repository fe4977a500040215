/*
 * Declares the typed handles and the one bindable variable for the
 * layout_classified_add_details_view_item resource, together with static inflate and bind
 * factories. A subclass resolves thirteen views and two included item_filter_category bindings and
 * passes all fifteen to the protected constructor, which stores each in a public final field. The
 * ClassifiedAddDetailsView variable is held in mMBinder. getMBinder reads it, and the abstract
 * setMBinder is left for the subclass to implement. The factories forward to
 * ViewDataBinding.inflateInternal or the base bind, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ClassifiedAddDetailsView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.FavoriteToggleButton;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutClassifiedAddDetailsViewItemBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnDelete;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnEdit;

  @NonNull
  public final BaseButtonView btnSendMessage;

  @NonNull
  public final ConstraintLayout clViewMessageSeller;

  @NonNull
  public final CommonEditText edtMessageToSeller;

  @NonNull
  public final com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent imgLeftArrow;

  @NonNull
  public final com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent imgRightArrow;

  /**
   * This is a binding object for an included layout, not a View. Its root and views are reached
   * through its own fields.
   */
  @NonNull
  public final ItemFilterCategoryBinding incIncludeMyCellPhone;

  /**
   * This is the second binding of the same included layout type, kept as a separate instance with
   * its own state.
   */
  @NonNull
  public final ItemFilterCategoryBinding incIncludeMyEmail;

  @NonNull
  public final LinearLayout llViewPagerDots;

  @NonNull
  public final FavoriteToggleButton toggleFavorite;

  @NonNull
  public final TextViewBlackPrimary txtAmount;

  @NonNull
  public final ReSkinGenericTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtSeller;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ClassifiedAddDetailsView mMBinder;

  /**
   * Parameters are positional. The subclass passes the two include bindings between imgRightArrow
   * and llViewPagerDots, even though their array slots are 1 and 2, so any change to this order
   * must be made there too.
   */
  protected LayoutClassifiedAddDetailsViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldevex.residentportal.common.components.BaseButtonView btnDelete, com.zaldevex.residentportal.common.components.BaseButtonView btnEdit,
      BaseButtonView btnSendMessage, ConstraintLayout clViewMessageSeller,
      CommonEditText edtMessageToSeller, com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent imgLeftArrow, com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent imgRightArrow,
      ItemFilterCategoryBinding incIncludeMyCellPhone, ItemFilterCategoryBinding incIncludeMyEmail,
      LinearLayout llViewPagerDots, FavoriteToggleButton toggleFavorite,
      TextViewBlackPrimary txtAmount, ReSkinGenericTextView txtDescription,
      AppCompatTextView txtSeller, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSendMessage = btnSendMessage;
    this.clViewMessageSeller = clViewMessageSeller;
    this.edtMessageToSeller = edtMessageToSeller;
    this.imgLeftArrow = imgLeftArrow;
    this.imgRightArrow = imgRightArrow;
    this.incIncludeMyCellPhone = incIncludeMyCellPhone;
    this.incIncludeMyEmail = incIncludeMyEmail;
    this.llViewPagerDots = llViewPagerDots;
    this.toggleFavorite = toggleFavorite;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
    this.txtSeller = txtSeller;
    this.viewPager = viewPager;
  }

  /**
   * Declared abstract so each concrete binding decides how storing the variable affects its dirty
   * state.
   */
  public abstract void setMBinder(@Nullable ClassifiedAddDetailsView mBinder);

  @Nullable
  public ClassifiedAddDetailsView getMBinder() {
    // This returns whatever was last stored, or null if setMBinder was never called.
    return mMBinder;
  }

  @NonNull
  public static LayoutClassifiedAddDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, and the call forwards to the deprecated overload. With
    // attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassifiedAddDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent goes through here, keyed by the layout resource id.
    return ViewDataBinding.<LayoutClassifiedAddDetailsViewItemBinding>inflateInternal(inflater, R.layout.layout_classified_add_details_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassifiedAddDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassifiedAddDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached without container layout
    // parameters.
    return ViewDataBinding.<LayoutClassifiedAddDetailsViewItemBinding>inflateInternal(inflater, R.layout.layout_classified_add_details_view_item, null, false, component);
  }

  public static LayoutClassifiedAddDetailsViewItemBinding bind(@NonNull View view) {
    // This wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassifiedAddDetailsViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id together with the view. The cast assumes the view was
    // inflated from that layout.
    return (LayoutClassifiedAddDetailsViewItemBinding)bind(component, view, R.layout.layout_classified_add_details_view_item);
  }
}
