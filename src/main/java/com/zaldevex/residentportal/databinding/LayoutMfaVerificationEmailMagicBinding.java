/*
 * Gives typed access to the views of the email magic layout: a card with an icon wrapper, title
 * and instruction texts, a timer row, and a toggle row with two text buttons. Callers obtain it
 * through inflate, which builds a new tree from that layout, or through bind, which wraps a view
 * already inflated from it. Overloads without a component pass on the default component. All eight
 * view references are final and set once in the constructor, so a different tree needs a new
 * inflate or bind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutMfaVerificationEmailMagicBinding extends ViewDataBinding {
  /**
   * One of two text buttons for switching between code and magic modes; this class sets no
   * listener or text on either.
   */
  @NonNull
  public final TextView btnEmailCodeToggleMagic;

  @NonNull
  public final TextView btnEmailMagicToggleMagic;

  /**
   * Exposed only as a LinearLayout, so any views inside the timer row are reached through its own
   * child methods.
   */
  @NonNull
  public final LinearLayout emailMagicTimerRow;

  @NonNull
  public final LinearLayout emailToggleRow;

  /**
   * Typed as ConstraintLayout, separate from the generic View root passed to the constructor.
   */
  @NonNull
  public final ConstraintLayout magicCard;

  /**
   * A FrameLayout, so whatever icon it wraps is reached as its child, not through a field here.
   */
  @NonNull
  public final FrameLayout magicIconWrapper;

  /**
   * Instruction text; this class never sets its content, nor the title's.
   */
  @NonNull
  public final TextView txtEmailInstruction;

  @NonNull
  public final TextView txtMagicTitle;

  protected LayoutMfaVerificationEmailMagicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEmailCodeToggleMagic, TextView btnEmailMagicToggleMagic,
      LinearLayout emailMagicTimerRow, LinearLayout emailToggleRow, ConstraintLayout magicCard,
      FrameLayout magicIconWrapper, TextView txtEmailInstruction, TextView txtMagicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailCodeToggleMagic = btnEmailCodeToggleMagic;
    this.btnEmailMagicToggleMagic = btnEmailMagicToggleMagic;
    this.emailMagicTimerRow = emailMagicTimerRow;
    this.emailToggleRow = emailToggleRow;
    this.magicCard = magicCard;
    this.magicIconWrapper = magicIconWrapper;
    this.txtEmailInstruction = txtEmailInstruction;
    this.txtMagicTitle = txtMagicTitle;
  }

  @NonNull
  public static LayoutMfaVerificationEmailMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller must add the returned root to a parent.
    return ViewDataBinding.<LayoutMfaVerificationEmailMagicBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_magic, null, false, component);
  }

  @NonNull
  public static LayoutMfaVerificationEmailMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules: a non-null root resolves layout params,
    // and true also attaches the tree.
    return ViewDataBinding.<LayoutMfaVerificationEmailMagicBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_magic, root, attachToRoot, component);
  }

  public static LayoutMfaVerificationEmailMagicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationEmailMagicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the magic layout; another layout yields a
    // different binding type.
    return (LayoutMfaVerificationEmailMagicBinding)bind(component, view, R.layout.layout_mfa_verification_email_magic);
  }
}
