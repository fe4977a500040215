/*
 * Holds typed references to the nine views of the hard-block transition layout: a logo image,
 * header, sub-header and detail texts, a download card with its label, and three further text
 * views. The static inflate and bind methods pass the layout resource to the data-binding base
 * class. That class builds the concrete subclass, which supplies the views through the protected
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutHardBlockHomebodyTransitionBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtClickableSpannableText;

  @NonNull
  public final AppCompatTextView txtDetailOne;

  @NonNull
  public final TextView txtDownloadButton;

  @NonNull
  public final AppCompatTextView txtFAQHaveQuetion;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtLearnMore;

  @NonNull
  public final AppCompatTextView txtSubHeader;

  /**
   * Subclasses pass each view already cast to its field's type, in field declaration order.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected LayoutHardBlockHomebodyTransitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnDownload, ImageView imgLogo,
      AppCompatTextView txtClickableSpannableText, AppCompatTextView txtDetailOne,
      TextView txtDownloadButton, AppCompatTextView txtFAQHaveQuetion, AppCompatTextView txtHeader,
      AppCompatTextView txtLearnMore, AppCompatTextView txtSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.imgLogo = imgLogo;
    this.txtClickableSpannableText = txtClickableSpannableText;
    this.txtDetailOne = txtDetailOne;
    this.txtDownloadButton = txtDownloadButton;
    this.txtFAQHaveQuetion = txtFAQHaveQuetion;
    this.txtHeader = txtHeader;
    this.txtLearnMore = txtLearnMore;
    this.txtSubHeader = txtSubHeader;
  }

  @NonNull
  public static LayoutHardBlockHomebodyTransitionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHardBlockHomebodyTransitionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation goes through the base class, so the result is the binding registered for this
    // layout resource and not a bare view.
    return ViewDataBinding.<LayoutHardBlockHomebodyTransitionBinding>inflateInternal(inflater, R.layout.layout_hard_block_homebody_transition, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHardBlockHomebodyTransitionBinding inflate(LayoutInflater inflater) {
    // With no parent, the new root gets no layout parameters from a container until the caller
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHardBlockHomebodyTransitionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutHardBlockHomebodyTransitionBinding>inflateInternal(inflater, R.layout.layout_hard_block_homebody_transition, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set as content, using the
   * default component as above.
   */
  public static LayoutHardBlockHomebodyTransitionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHardBlockHomebodyTransitionBinding bind(View view, Object component) {
    // The base lookup is keyed by this layout resource and returns the common supertype, hence the
    // cast.
    return (LayoutHardBlockHomebodyTransitionBinding)bind(component, view, R.layout.layout_hard_block_homebody_transition);
  }
}
