/*
 * Holds typed references to the seven views of the kill-switch bottom-sheet layout, whose root is
 * a LinearLayout: header, header bar, close button, illustration, body, help text and scroll view.
 * Either inflate overload inflates the layout and passes its root to bind, which can also be
 * called directly on an already inflated view. bind checks the ids in a fixed order and throws on
 * the first missing, so a returned binding never has a null field.
 */
package com.cyteria.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteria.checkout.R;

public final class FlexKillswitchBottomSheetBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the bound view to it; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flexKillswitchBody;

  @NonNull
  public final ImageButton flexKillswitchCloseBtn;

  @NonNull
  public final TextView flexKillswitchHeader;

  /**
   * A LinearLayout with its own id, flex_killswitch_header_bar, separate from the TextView under
   * flex_killswitch_header.
   */
  @NonNull
  public final LinearLayout flexKillswitchHeaderBar;

  @NonNull
  public final TextView flexKillswitchHelp;

  @NonNull
  public final ImageView flexKillswitchIllustration;

  @NonNull
  public final ScrollView flexKillswitchScroll;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FlexKillswitchBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flexKillswitchBody, @NonNull ImageButton flexKillswitchCloseBtn,
      @NonNull TextView flexKillswitchHeader, @NonNull LinearLayout flexKillswitchHeaderBar,
      @NonNull TextView flexKillswitchHelp, @NonNull ImageView flexKillswitchIllustration,
      @NonNull ScrollView flexKillswitchScroll) {
    this.rootView = rootView;
    this.flexKillswitchBody = flexKillswitchBody;
    this.flexKillswitchCloseBtn = flexKillswitchCloseBtn;
    this.flexKillswitchHeader = flexKillswitchHeader;
    this.flexKillswitchHeaderBar = flexKillswitchHeaderBar;
    this.flexKillswitchHelp = flexKillswitchHelp;
    this.flexKillswitchIllustration = flexKillswitchIllustration;
    this.flexKillswitchScroll = flexKillswitchScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexKillswitchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexKillswitchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; a non-null
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.flex_killswitch_bottom_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexKillswitchBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name; if flex_killswitch_header is missing, the
      // block is left there and header_bar, help, illustration and scroll are never searched.
      id = R.id.flex_killswitch_body;
      TextView flexKillswitchBody = ViewBindings.findChildViewById(rootView, id);
      if (flexKillswitchBody == null) {
        break missingId;
      }

      id = R.id.flex_killswitch_close_btn;
      ImageButton flexKillswitchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (flexKillswitchCloseBtn == null) {
        break missingId;
      }

      id = R.id.flex_killswitch_header;
      TextView flexKillswitchHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexKillswitchHeader == null) {
        break missingId;
      }

      id = R.id.flex_killswitch_header_bar;
      LinearLayout flexKillswitchHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (flexKillswitchHeaderBar == null) {
        break missingId;
      }

      id = R.id.flex_killswitch_help;
      TextView flexKillswitchHelp = ViewBindings.findChildViewById(rootView, id);
      if (flexKillswitchHelp == null) {
        break missingId;
      }

      id = R.id.flex_killswitch_illustration;
      ImageView flexKillswitchIllustration = ViewBindings.findChildViewById(rootView, id);
      if (flexKillswitchIllustration == null) {
        break missingId;
      }

      id = R.id.flex_killswitch_scroll;
      ScrollView flexKillswitchScroll = ViewBindings.findChildViewById(rootView, id);
      if (flexKillswitchScroll == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FlexKillswitchBottomSheetBinding((LinearLayout) rootView, flexKillswitchBody,
          flexKillswitchCloseBtn, flexKillswitchHeader, flexKillswitchHeaderBar, flexKillswitchHelp,
          flexKillswitchIllustration, flexKillswitchScroll);
    }
    // id still holds the failed lookup's value, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
