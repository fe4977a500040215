/*
 * Gives typed access to six views of the item_rp_charity_list layout: a ConstraintLayout
 * container, a CardView, two BaseImageView instances and two ReSkinGenericTextView instances. All
 * inflate overloads lead to ViewDataBinding.inflateInternal with that layout id. Both bind
 * overloads lead to the base bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so only a subclass that has
 * located the views can create an instance.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class ItemRpCharityListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final CardView crdCharityImageContainer;

  @NonNull
  public final BaseImageView imgCharityImage;

  @NonNull
  public final BaseImageView imgTickMark;

  @NonNull
  public final ReSkinGenericTextView txtCharityName;

  @NonNull
  public final ReSkinGenericTextView txtViewWebsite;

  /**
   * A subclass must pass each view in exactly this sequence. The two image views share a type, as
   * do the two text views, so a swapped argument would still compile.
   */
  protected ItemRpCharityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, CardView crdCharityImageContainer,
      BaseImageView imgCharityImage, BaseImageView imgTickMark,
      ReSkinGenericTextView txtCharityName, ReSkinGenericTextView txtViewWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.crdCharityImageContainer = crdCharityImageContainer;
    this.imgCharityImage = imgCharityImage;
    this.imgTickMark = imgTickMark;
    this.txtCharityName = txtCharityName;
    this.txtViewWebsite = txtViewWebsite;
  }

  @NonNull
  public static ItemRpCharityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRpCharityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRpCharityListBinding>inflateInternal(inflater, R.layout.item_rp_charity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRpCharityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRpCharityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation is detached here, so the caller must add the returned root.
    return ViewDataBinding.<ItemRpCharityListBinding>inflateInternal(inflater, R.layout.item_rp_charity_list, null, false, component);
  }

  public static ItemRpCharityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRpCharityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for a view already inflated from this layout.
    return (ItemRpCharityListBinding)bind(component, view, R.layout.item_rp_charity_list);
  }
}
