/*
 * Declares the binding type for a large image card: the root and inner ConstraintLayouts, a
 * CardView, an image, the title, rate and description text views, a link text view and a button,
 * all exposed as final fields. The static inflate overloads create the
 * item_base_large_image_cardview hierarchy, and the bind overloads wrap a root that is already
 * inflated. The overloads without a component argument supply the default component and delegate
 * to the deprecated forms, which call ViewDataBinding. A concrete subclass supplies the nine views
 * from its slot array.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class ItemBaseLargeImageCardviewBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnBaseLargeImageCardView;

  /**
   * This is the inner ConstraintLayout, a separate view from clRootBaseLargeImageCardView, which
   * is the layout's root.
   */
  @NonNull
  public final ConstraintLayout clBaseLargeImageCardView;

  /**
   * The root view of the card layout, which the concrete subclass reads from slot 0.
   */
  @NonNull
  public final ConstraintLayout clRootBaseLargeImageCardView;

  @NonNull
  public final CardView cvBaseLargeImageCardView;

  @NonNull
  public final AppCompatImageView imgBaseLargeImageCardView;

  @NonNull
  public final LinkTextView linkTextViewBaseLargeImageCardView;

  @NonNull
  public final GenericTextView txtDescriptionBaseLargeImageCardView;

  @NonNull
  public final GenericTextView txtRateBaseLargeImageCardView;

  @NonNull
  public final GenericTextView txtTitleBaseLargeImageCardView;

  /**
   * Parameters follow field-name order, not the order of the views in the layout, so the concrete
   * subclass reorders its slots to match; for example, the button comes first here but sits in
   * slot 8.
   */
  protected ItemBaseLargeImageCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnBaseLargeImageCardView,
      ConstraintLayout clBaseLargeImageCardView, ConstraintLayout clRootBaseLargeImageCardView,
      CardView cvBaseLargeImageCardView, AppCompatImageView imgBaseLargeImageCardView,
      LinkTextView linkTextViewBaseLargeImageCardView,
      GenericTextView txtDescriptionBaseLargeImageCardView,
      GenericTextView txtRateBaseLargeImageCardView, GenericTextView txtTitleBaseLargeImageCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBaseLargeImageCardView = btnBaseLargeImageCardView;
    this.clBaseLargeImageCardView = clBaseLargeImageCardView;
    this.clRootBaseLargeImageCardView = clRootBaseLargeImageCardView;
    this.cvBaseLargeImageCardView = cvBaseLargeImageCardView;
    this.imgBaseLargeImageCardView = imgBaseLargeImageCardView;
    this.linkTextViewBaseLargeImageCardView = linkTextViewBaseLargeImageCardView;
    this.txtDescriptionBaseLargeImageCardView = txtDescriptionBaseLargeImageCardView;
    this.txtRateBaseLargeImageCardView = txtRateBaseLargeImageCardView;
    this.txtTitleBaseLargeImageCardView = txtTitleBaseLargeImageCardView;
  }

  @NonNull
  public static ItemBaseLargeImageCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot only takes effect when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLargeImageCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent of the
    // card.
    return ViewDataBinding.<ItemBaseLargeImageCardviewBinding>inflateInternal(inflater, R.layout.item_base_large_image_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseLargeImageCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLargeImageCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container resolves the card's layout params.
    return ViewDataBinding.<ItemBaseLargeImageCardviewBinding>inflateInternal(inflater, R.layout.item_base_large_image_cardview, null, false, component);
  }

  public static ItemBaseLargeImageCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseLargeImageCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of
    // item_base_large_image_cardview.
    return (ItemBaseLargeImageCardviewBinding)bind(component, view, R.layout.item_base_large_image_cardview);
  }
}
