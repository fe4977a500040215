package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogFragmentTermsAndPolicyBindingImpl extends DialogFragmentTermsAndPolicyBinding  implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flForLoader, 4);
        sViewsWithIds.put(R.id.ivDialogInstructionClose, 5);
        sViewsWithIds.put(R.id.txtInstructionDialogTitle, 6);
        sViewsWithIds.put(R.id.separatedView, 7);
        sViewsWithIds.put(R.id.wvInstruction, 8);
        sViewsWithIds.put(R.id.rvPdfView, 9);
        sViewsWithIds.put(R.id.errViewErrorBanner, 10);
    }
    private final View.OnClickListener mCallback279;
    private final View.OnClickListener mCallback281;
    private final View.OnClickListener mCallback280;


    public DialogFragmentTermsAndPolicyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTermsAndPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[8]
            );
        this.btnTermsAndConditionAccept.setTag(null);
        this.btnTermsAndConditionDecline.setTag(null);
        this.clInstructionDialogParent.setTag(null);
        this.viewDialogClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback279 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback281 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback280 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (80 == variableId) {
            setTermsAndPolicyBinder((com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTermsAndPolicyBinder(@Nullable com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment TermsAndPolicyBinder) {
        this.mTermsAndPolicyBinder = TermsAndPolicyBinder;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment termsAndPolicyBinder = mTermsAndPolicyBinder;

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTermsAndConditionAccept.setOnClickListener(mCallback280);
            this.btnTermsAndConditionDecline.setOnClickListener(mCallback281);
            this.viewDialogClose.setOnClickListener(mCallback279);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment termsAndPolicyBinder = mTermsAndPolicyBinder;
                boolean termsAndPolicyBinderJavaLangObjectNull = false;



                termsAndPolicyBinderJavaLangObjectNull = (termsAndPolicyBinder) != (null);
                if (termsAndPolicyBinderJavaLangObjectNull) {




                    termsAndPolicyBinder.close();
                }
                break;
            }
            case 2: {
                com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment termsAndPolicyBinder = mTermsAndPolicyBinder;
                boolean termsAndPolicyBinderJavaLangObjectNull = false;



                termsAndPolicyBinderJavaLangObjectNull = (termsAndPolicyBinder) != (null);
                if (termsAndPolicyBinderJavaLangObjectNull) {




                    termsAndPolicyBinder.onAcceptBtnClick();
                }
                break;
            }
            case 3: {
                com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment termsAndPolicyBinder = mTermsAndPolicyBinder;
                boolean termsAndPolicyBinderJavaLangObjectNull = false;



                termsAndPolicyBinderJavaLangObjectNull = (termsAndPolicyBinder) != (null);
                if (termsAndPolicyBinderJavaLangObjectNull) {




                    termsAndPolicyBinder.onDeclineBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsAndPolicyBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
