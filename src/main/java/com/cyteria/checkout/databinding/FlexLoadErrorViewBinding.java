/*
 * Holds typed references to the five views of the load-error layout, a LinearLayout root with
 * header, body, help text, close button and try-again button. FlexInterstitialBottomSheetBinding
 * builds one by calling bind on the view with id flex_load_error; the inflate overloads inflate
 * the layout standalone and also end in bind. A missing id makes bind throw at the first absent
 * view, so a returned binding has no null field.
 */
package com.cyteria.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteria.checkout.R;
import com.google.android.material.button.MaterialButton;

public final class FlexLoadErrorViewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the bound view to it; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flexLoadErrorBody;

  @NonNull
  public final ImageButton flexLoadErrorCloseBtn;

  @NonNull
  public final TextView flexLoadErrorHeader;

  @NonNull
  public final TextView flexLoadErrorHelp;

  /**
   * Held as a Material components MaterialButton rather than a plain Button.
   */
  @NonNull
  public final MaterialButton flexLoadErrorTryAgain;

  /**
   * Private; bind is the only caller, after all five lookups have returned non-null.
   */
  private FlexLoadErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flexLoadErrorBody, @NonNull ImageButton flexLoadErrorCloseBtn,
      @NonNull TextView flexLoadErrorHeader, @NonNull TextView flexLoadErrorHelp,
      @NonNull MaterialButton flexLoadErrorTryAgain) {
    this.rootView = rootView;
    this.flexLoadErrorBody = flexLoadErrorBody;
    this.flexLoadErrorCloseBtn = flexLoadErrorCloseBtn;
    this.flexLoadErrorHeader = flexLoadErrorHeader;
    this.flexLoadErrorHelp = flexLoadErrorHelp;
    this.flexLoadErrorTryAgain = flexLoadErrorTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexLoadErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexLoadErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.flex_load_error_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexLoadErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The five ids are checked in alphabetical order of name, and the first one absent ends the
      // block.
      id = R.id.flex_load_error_body;
      TextView flexLoadErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (flexLoadErrorBody == null) {
        break missingId;
      }

      id = R.id.flex_load_error_close_btn;
      ImageButton flexLoadErrorCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (flexLoadErrorCloseBtn == null) {
        break missingId;
      }

      id = R.id.flex_load_error_header;
      TextView flexLoadErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexLoadErrorHeader == null) {
        break missingId;
      }

      id = R.id.flex_load_error_help;
      TextView flexLoadErrorHelp = ViewBindings.findChildViewById(rootView, id);
      if (flexLoadErrorHelp == null) {
        break missingId;
      }

      id = R.id.flex_load_error_try_again;
      MaterialButton flexLoadErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (flexLoadErrorTryAgain == null) {
        break missingId;
      }

      // When bound from the bottom sheet, the view with id flex_load_error must be a LinearLayout
      // or this cast throws ClassCastException.
      return new FlexLoadErrorViewBinding((LinearLayout) rootView, flexLoadErrorBody,
          flexLoadErrorCloseBtn, flexLoadErrorHeader, flexLoadErrorHelp, flexLoadErrorTryAgain);
    }
    // The message names the resource of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
