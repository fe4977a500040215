/*
 * Another concrete binding for fragment_feedback with the same slot layout and flag scheme as
 * FragmentFeedbackBindingImpl; only the callback field name differs. The constructor maps eight
 * slots, builds the mCallback27 click callback with source id 1 and marks bit 0x2 dirty, so the
 * first executeBindings attaches it to btnSendFeedback. Clicks go to _internalCallbackOnClick,
 * which forwards to sendFeedback on whatever mFeedbackBinder holds at that moment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentFeedbackBindingSw600dpImpl extends FragmentFeedbackBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Ids map to slots 2 to 7. Slot 0 is the root, and slot 1, which the constructor reads as the
    // send button, is not listed here.
    sViewsWithIds.put(R.id.actionBarFeedback, 2);
    sViewsWithIds.put(R.id.gdlLeft, 3);
    sViewsWithIds.put(R.id.gdlRight, 4);
    sViewsWithIds.put(R.id.incErrorBanner, 5);
    sViewsWithIds.put(R.id.txtMessage, 6);
    sViewsWithIds.put(R.id.edtFeedback, 7);
  }
  private final View.OnClickListener mCallback27;

  public FragmentFeedbackBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the mapping tags on the button and the root before setRootTag ties this binding to
    // the root view.
    this.btnSendFeedback.setTag(null);
    this.clFeedback.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is pending after construction, which is enough to attach the listener. No
        // view depends on the binder bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25: id of the feedbackBinder variable
    if (25 == variableId) {
      // Ids other than 25 leave the binding untouched and return false. A variable that is not a
      // FeedbackFragment throws ClassCastException.
      setFeedbackBinder((com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedbackBinder(@Nullable com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment FeedbackBinder) {
    this.mFeedbackBinder = FeedbackBinder;
    synchronized(this) {
      // Bit 0x1 is recorded but never tested in executeBindings, so swapping binders needs no
      // rebinding of the button.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment feedbackBinder = mFeedbackBinder;
    // Example: flags 0x2 or 0x3 attach mCallback27 here and are then reset to 0. Flags of 0x1
    // alone, from a later setFeedbackBinder, leave the existing listener in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnSendFeedback.setOnClickListener(mCallback27);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment feedbackBinder = mFeedbackBinder;
    // feedbackBinder != null
    boolean feedbackBinderJavaLangObjectNull = false;



    // When no binder has been set, the click is ignored. sourceId is not inspected because
    // mCallback27 is the only callback.
    feedbackBinderJavaLangObjectNull = (feedbackBinder) != (null);
    if (feedbackBinderJavaLangObjectNull) {




      feedbackBinder.sendFeedback();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feedbackBinder
      flag 1 (0x2L): click listener binding
    flag mapping end*/
}
