/*
 * Holds typed references to the views of layout_rp_payment_item_view and the static factories that
 * create or attach them. The views are a ConstraintLayout container, an inner LinearLayout, an
 * action image, name and amount text views, a progress view and a RecyclerView. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * form. That form inflates or binds this layout through ViewDataBinding and returns it as this
 * type. Fields are final and set once, so each binding keeps the views of the one tree it was made
 * for.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutRpPaymentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final BaseImageView imgActionButton;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ToolDotProgress progressWaitingForAPIResponse;

  @NonNull
  public final RecyclerView rvDropdownList;

  @NonNull
  public final ReSkinGenericTextView txtAmount;

  @NonNull
  public final ReSkinGenericTextView txtPaymentName;

  /**
   * Arguments are positional. The Impl maps them from slots: constraintContainer from 0,
   * llContainer from 1, txtPaymentName from 2, imgActionButton from 3, txtAmount from 4,
   * progressWaitingForAPIResponse from 5 and rvDropdownList from 6.
   */
  protected LayoutRpPaymentItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintContainer, BaseImageView imgActionButton,
      LinearLayout llContainer, ToolDotProgress progressWaitingForAPIResponse,
      RecyclerView rvDropdownList, ReSkinGenericTextView txtAmount,
      ReSkinGenericTextView txtPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.imgActionButton = imgActionButton;
    this.llContainer = llContainer;
    this.progressWaitingForAPIResponse = progressWaitingForAPIResponse;
    this.rvDropdownList = rvDropdownList;
    this.txtAmount = txtAmount;
    this.txtPaymentName = txtPaymentName;
  }

  @NonNull
  public static LayoutRpPaymentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and without attaching it, so its root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPaymentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<LayoutRpPaymentItemViewBinding>inflateInternal(inflater, R.layout.layout_rp_payment_item_view, null, false, component);
  }

  @NonNull
  public static LayoutRpPaymentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With a parent, the root gets layout params from it; attachToRoot decides whether it is also
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPaymentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpPaymentItemViewBinding>inflateInternal(inflater, R.layout.layout_rp_payment_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpPaymentItemViewBinding bind(@NonNull View view) {
    // Wraps a view that already exists; it is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPaymentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (LayoutRpPaymentItemViewBinding)bind(component, view, R.layout.layout_rp_payment_item_view);
  }
}
