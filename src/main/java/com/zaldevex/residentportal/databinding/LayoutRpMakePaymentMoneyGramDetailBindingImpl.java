/*
 * Concrete binding for the MoneyGram detail layout: it places the layout's views into the base
 * class fields and wires the two instruction TextViews to listeners. Those listeners forward
 * clicks to onMoneyGramInstructionClick or onSpanishMoneyGramInstructionClick on the stored
 * fragment. State is a dirty-flag bitmask guarded by synchronized(this): setMakePaymentBinder sets
 * 0x1 and invalidateAll sets 0x2. executeBindings clears the mask and attaches listeners only when
 * 0x2 was pending.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.generated.callback.OnClickListener;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment;

public class LayoutRpMakePaymentMoneyGramDetailBindingImpl extends LayoutRpMakePaymentMoneyGramDetailBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed; the constructor
    // reads them as the root and the two instruction TextViews.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtAccountInformation, 3);
    sViewsWithIds.put(R.id.txtFirstNameKey, 4);
    sViewsWithIds.put(R.id.txtFirstNameValue, 5);
    sViewsWithIds.put(R.id.txtLastNameKey, 6);
    sViewsWithIds.put(R.id.txtLastNameValue, 7);
    sViewsWithIds.put(R.id.txtAccountNumberKey, 8);
    sViewsWithIds.put(R.id.txtAccountNumberValue, 9);
    sViewsWithIds.put(R.id.txtAgentIDKey, 10);
    sViewsWithIds.put(R.id.txtAgentIDValue, 11);
  }
  /**
   * Built once in the constructor with source id 1, so its clicks reach case 1 of
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback157;
  @Nullable
  private final android.view.View.OnClickListener mCallback158;

  public LayoutRpMakePaymentMoneyGramDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indexes 0 to 11: the root, the two instruction TextViews and the nine
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutRpMakePaymentMoneyGramDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's argument order, e.g. bindings[8] becomes
    // txtAccountNumberKey. The local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the three views found without an id mapping; setRootTag then links the
    // root view back to this binding.
    this.clMakePaymentMoneyGramDetail.setTag(null);
    this.txtViewMoneygramInstructions.setTag(null);
    this.txtViewMoneygramInstructionsSpanish.setTag(null);
    setRootTag(root);
    mCallback157 = new OnClickListener(this, 1);
    mCallback158 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending 0x1. Nothing is lost, because executeBindings acts
        // only on 0x2.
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
    // This id is routed to setMakePaymentBinder. Any other id returns false so the caller knows it
    // was not handled; a value of another type fails the cast.
    if (52 == variableId) {
      setMakePaymentBinder((RPMakePaymentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMakePaymentBinder(@Nullable RPMakePaymentFragment MakePaymentBinder) {
    this.mMakePaymentBinder = MakePaymentBinder;
    synchronized(this) {
      // Only 0x1 is set, e.g. dirtyFlags becomes 0x1 and 0x1 & 0x2 is 0, so listeners are not
      // reattached. None is needed, because the listeners read the field at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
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
      // Snapshot and clear under the lock, so a change made during this pass sets new flags and
      // triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    RPMakePaymentFragment makePaymentBinder = mMakePaymentBinder;

    if ((dirtyFlags & 0x2L) != 0) {

      this.txtViewMoneygramInstructions.setOnClickListener(mCallback157);
      this.txtViewMoneygramInstructionsSpanish.setOnClickListener(mCallback158);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
          // makePaymentBinder
        RPMakePaymentFragment makePaymentBinder = mMakePaymentBinder;
          // makePaymentBinder != null
        boolean makePaymentBinderJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same
        // reference. With no fragment set, the click does nothing.
        makePaymentBinderJavaLangObjectNull = (makePaymentBinder) != (null);
        if (makePaymentBinderJavaLangObjectNull) {


          makePaymentBinder.onMoneyGramInstructionClick();
        }
        break;
      }
      case 2: {
          // makePaymentBinder
        RPMakePaymentFragment makePaymentBinder = mMakePaymentBinder;
          // makePaymentBinder != null
        boolean makePaymentBinderJavaLangObjectNull = false;



        makePaymentBinderJavaLangObjectNull = (makePaymentBinder) != (null);
        if (makePaymentBinderJavaLangObjectNull) {


          makePaymentBinder.onSpanishMoneyGramInstructionClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): makePaymentBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
