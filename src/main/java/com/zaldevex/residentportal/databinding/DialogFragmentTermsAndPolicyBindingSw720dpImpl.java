/*
 * Binds a terms-and-policy dialog layout for the sw720dp configuration to a
 * TermsAndPrivacyPolicyDialogFragment, so that clicks on the accept, decline and close views are
 * sent to that fragment. The constructors first map the inflated view tree into an array of views
 * and pass them to the base binding, then create three click callbacks, each tagged with a source
 * id. A dirty-flag word shared by invalidateAll, setTermsAndPolicyBinder and executeBindings
 * records pending work, and it is read and written under the object's lock. Listeners are attached
 * once, on the full rebind. Each click then reads the current binder when it fires and picks a
 * fragment method by source id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogFragmentTermsAndPolicyBindingSw720dpImpl extends DialogFragmentTermsAndPolicyBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound in this layout, so mapBindings gets null here.
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 10 of the bindings array. Slots 0 to 3 are not listed
        // here because mapBindings finds those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInstructionDialogTitle, 4);
        sViewsWithIds.put(R.id.ivDialogInstructionClose, 5);
        sViewsWithIds.put(R.id.separatedView, 6);
        sViewsWithIds.put(R.id.wvInstruction, 7);
        sViewsWithIds.put(R.id.rvPdfView, 8);
        sViewsWithIds.put(R.id.errViewErrorBanner, 9);
        sViewsWithIds.put(R.id.flForLoader, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback257;

    public DialogFragmentTermsAndPolicyBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must cover every slot index used here and in sViewsWithIds, which
        // is 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTermsAndPolicyBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must keep the same slot-to-parameter order as the base constructor: slot 0 is
        // the root ConstraintLayout, slots 1 and 2 are the accept and decline buttons, and slot 3
        // is the close view.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate slots 1 to 3 and the root.
        this.btnTermsAndConditionAccept.setTag(null);
        this.btnTermsAndConditionDecline.setTag(null);
        this.clInstructionDialogParent.setTag(null);
        this.viewDialogClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback258 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback259 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback257 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which is harmless because
                // executeBindings does nothing for that bit alone.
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
        // Only variable id 80 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (80 == variableId) {
            setTermsAndPolicyBinder((com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermsAndPolicyBinder(@Nullable com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment TermsAndPolicyBinder) {
        this.mTermsAndPolicyBinder = TermsAndPolicyBinder;
        synchronized(this) {
            // Sets bit 0x1 only. executeBindings does no view work for this bit, and clicks still
            // reach the new fragment because the callback reads mTermsAndPolicyBinder when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change made during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment termsAndPolicyBinder = mTermsAndPolicyBinder;

        // Only the 0x2 full-rebind bit attaches listeners. For example, flags of 0x1 after a
        // binder change skip this block, while the 0x2 set by invalidateAll enters it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTermsAndConditionAccept.setOnClickListener(mCallback257);
            this.btnTermsAndConditionDecline.setOnClickListener(mCallback258);
            this.viewDialogClose.setOnClickListener(mCallback259);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // termsAndPolicyBinder != null
        boolean termsAndPolicyBinderJavaLangObjectNull = false;
        com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment termsAndPolicyBinder = mTermsAndPolicyBinder;



        // If no binder has been set, the click is dropped without calling anything.
        termsAndPolicyBinderJavaLangObjectNull = (termsAndPolicyBinder) != (null);
        if (termsAndPolicyBinderJavaLangObjectNull) {




            // For example, the decline button's callback was built with id 2, so a tap on it calls
            // onDeclineBtnClick.
            switch(sourceId) {
                case 2: {
                    // termsAndPolicyBinder.onDeclineBtnClick()
                    termsAndPolicyBinder.onDeclineBtnClick();
                    break;
                }
                case 3: {
                    // termsAndPolicyBinder.close()
                    termsAndPolicyBinder.close();
                    break;
                }
                case 1: {
                    // termsAndPolicyBinder.onAcceptBtnClick()
                    termsAndPolicyBinder.onAcceptBtnClick();
                    break;
                }
            }
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
