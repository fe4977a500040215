/*
 * Gives typed access to the views of the small card item layout: a title container, an image, a
 * tag view, and title, description and price texts. Callers get an instance either from inflate,
 * which builds the view tree from the layout, or from bind, which wraps a view tree that already
 * exists. Both routes hand the work to ViewDataBinding, which returns an instance whose
 * constructor fills the six view fields once. The fields are final, so each points at the same
 * view for the binding's whole lifetime.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TagGenericView;

public abstract class ItemSmallCardComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSmallTitleContainer;

  @NonNull
  public final AppCompatImageView imgViewItemLargeCardComponent;

  @NonNull
  public final TagGenericView incGenericTagView;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDescriptionItemSmallCardComponent;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtPriceItemSmallCardComponent;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitleSmallCardComponent;

  /**
   * Receives views that have already been found in the inflated tree. _localFieldCount tells the
   * superclass how many observable slots to track, and the concrete class in this document passes
   * 0.
   */
  protected ItemSmallCardComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSmallTitleContainer, AppCompatImageView imgViewItemLargeCardComponent,
      TagGenericView incGenericTagView, com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtDescriptionItemSmallCardComponent,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtPriceItemSmallCardComponent, com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitleSmallCardComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSmallTitleContainer = clSmallTitleContainer;
    this.imgViewItemLargeCardComponent = imgViewItemLargeCardComponent;
    this.incGenericTagView = incGenericTagView;
    this.txtDescriptionItemSmallCardComponent = txtDescriptionItemSmallCardComponent;
    this.txtPriceItemSmallCardComponent = txtPriceItemSmallCardComponent;
    this.txtTitleSmallCardComponent = txtTitleSmallCardComponent;
  }

  /**
   * Supplies the default binding component set through DataBindingUtil and defers to the
   * four-argument overload. With attachToRoot true the new tree is added to root; with false, root
   * only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ItemSmallCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; every other inflate overload ends here or in its parentless twin
   * below.
   */
  @Deprecated
  @NonNull
  public static ItemSmallCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view lookup and construction of the concrete binding all happen inside
    // inflateInternal for R.layout.item_small_card_component.
    return ViewDataBinding.<ItemSmallCardComponentBinding>inflateInternal(inflater, R.layout.item_small_card_component, root, attachToRoot, component);
  }

  /**
   * Parentless shortcut: the tree is inflated with no parent and is not attached, so layout
   * parameters declared on its root are not resolved until the caller adds it to a container.
   */
  @NonNull
  public static ItemSmallCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach match the one-argument overload above.
    return ViewDataBinding.<ItemSmallCardComponentBinding>inflateInternal(inflater, R.layout.item_small_card_component, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere instead of inflating a new one, using the
   * default component.
   */
  public static ItemSmallCardComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallCardComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns ViewDataBinding, so the result is cast; the layout id tells the
    // library which binding to build for this view.
    return (ItemSmallCardComponentBinding)bind(component, view, R.layout.item_small_card_component);
  }
}
