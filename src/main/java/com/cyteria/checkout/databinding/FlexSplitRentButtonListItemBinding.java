/*
 * Adds the split-rent list-item layout's views into a given parent and binds the LinearLayout with
 * id flex_split_rent_btn found there. It uses the same button id as FlexSplitRentButtonBinding but
 * a different layout, and likewise keeps the parent, not a layout view, as its root.
 */
package com.cyteria.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteria.checkout.R;

public final class FlexSplitRentButtonListItemBinding implements ViewBinding {
  /**
   * Typed View since bind does no cast; on the inflate path this is the parent given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flexSplitRentBtn;

  private FlexSplitRentButtonListItemBinding(@NonNull View rootView,
      @NonNull LinearLayout flexSplitRentBtn) {
    this.rootView = rootView;
    this.flexSplitRentBtn = flexSplitRentBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexSplitRentButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Backs the @NonNull annotation at runtime, failing with message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the layout's views to parent, so bind
    // can search them there.
    inflater.inflate(R.layout.flex_split_rent_button_list_item, parent);
    // Binds the parent, so getRoot returns that parent and not a view from the list-item layout.
    return bind(parent);
  }

  @NonNull
  public static FlexSplitRentButtonListItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flex_split_rent_btn;
      LinearLayout flexSplitRentBtn = ViewBindings.findChildViewById(rootView, id);
      if (flexSplitRentBtn == null) {
        break missingId;
      }

      // No cast: any View can serve as the root.
      return new FlexSplitRentButtonListItemBinding(rootView, flexSplitRentBtn);
    }
    // The message names the resource of flex_split_rent_btn, the only id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
