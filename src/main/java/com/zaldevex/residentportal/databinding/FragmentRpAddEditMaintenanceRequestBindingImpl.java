/*
 * Maps the 36 views of the maintenance request layout into the base class fields and routes 13 of
 * them to methods of the bound fragment. mapBindings locates the views once in the constructor.
 * Slots 14 to 35 come through sViewsWithIds, and slots 0 to 13 hold the root and the views that
 * carry click bindings. Thirteen OnClickListener objects are then built, each carrying a source
 * id. A 64-bit dirty mask, guarded by synchronized(this), records what must be rebound:
 * invalidateAll marks the listener wiring, setMBinder marks the fragment, and executeBindings
 * clears the mask and attaches the listeners.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the callback objects built in the constructor, which
 * receive this binding and a source id, can hand each tap back to _internalCallbackOnClick.
 */
public class FragmentRpAddEditMaintenanceRequestBindingImpl extends FragmentRpAddEditMaintenanceRequestBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array for slots 14 to 35; for example
        // R.id.flLoader maps to 35, which the constructor casts to FrameLayout for flLoader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarSubmitMaintenance, 14);
        sViewsWithIds.put(R.id.clContainer, 15);
        sViewsWithIds.put(R.id.svRequestMaintenance, 16);
        sViewsWithIds.put(R.id.gdlLeft, 17);
        sViewsWithIds.put(R.id.gdlRight, 18);
        sViewsWithIds.put(R.id.viewErrorBanner, 19);
        sViewsWithIds.put(R.id.viewPermissionToEnterInfoBanner, 20);
        sViewsWithIds.put(R.id.txtCustomText, 21);
        sViewsWithIds.put(R.id.rlMaintenance, 22);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 23);
        sViewsWithIds.put(R.id.txtHeader2, 24);
        sViewsWithIds.put(R.id.txtDoYouHaveAnimal, 25);
        sViewsWithIds.put(R.id.viewPetSegment, 26);
        sViewsWithIds.put(R.id.viewEntryNote, 27);
        sViewsWithIds.put(R.id.viewIAgree, 28);
        sViewsWithIds.put(R.id.txtDoYouAgree, 29);
        sViewsWithIds.put(R.id.viewYesNoSegment, 30);
        sViewsWithIds.put(R.id.viewAlarmCode, 31);
        sViewsWithIds.put(R.id.issueDetailsTitle, 32);
        sViewsWithIds.put(R.id.viewDescription, 33);
        sViewsWithIds.put(R.id.flFragmentContainer, 34);
        sViewsWithIds.put(R.id.flLoader, 35);
    }
    /**
     * There is one listener per clickable view. The number in each name differs from the source id
     * it carries: mCallback260 carries id 1 and is set on viewContactName. They are final and
     * built once, so every pass of executeBindings attaches the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    /**
     * mapBindings walks the view tree under root and fills an array of 36 slots, 0 to 35, which
     * the private constructor then casts into the base class fields.
     */
    public FragmentRpAddEditMaintenanceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable objects are tracked. The cast order must match
     * the base constructor's parameter order; for example, slot 11 becomes btnSubmit and slot 0,
     * the root, becomes clRootLayout.
     */
    private FragmentRpAddEditMaintenanceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[14]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[23]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[29]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[25]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[10]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[31]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[5]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[1]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[2]
            , (com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext) bindings[33]
            , (com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext) bindings[27]
            , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[19]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[28]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[4]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[3]
            , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[7]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[6]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[8]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            );
        // Clears the tags on the root and on the 13 click-bound views after mapping; setRootTag
        // then stores this binding on root so it can be looked up from the view.
        this.btnNextMaintenanceRequest.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSubmitAndAddAnother.setTag(null);
        this.clRootLayout.setTag(null);
        this.viewAddImages.setTag(null);
        this.viewCategory.setTag(null);
        this.viewContactName.setTag(null);
        this.viewContactPreference.setTag(null);
        this.viewIssueLocation.setTag(null);
        this.viewIssueLocationType.setTag(null);
        this.viewPriority.setTag(null);
        this.viewPropblem.setTag(null);
        this.viewRequestDay.setTag(null);
        this.viewRequestTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 10);
        // Source ids 1 to 13 tie each listener to one case of _internalCallbackOnClick. Adding a
        // clickable view needs a new id, a listener here, a setOnClickListener call in
        // executeBindings and a matching case.
        mCallback265 = new OnClickListener(this, 6);
        mCallback261 = new OnClickListener(this, 2);
        mCallback266 = new OnClickListener(this, 7);
        mCallback262 = new OnClickListener(this, 3);
        mCallback270 = new OnClickListener(this, 11);
        mCallback267 = new OnClickListener(this, 8);
        mCallback263 = new OnClickListener(this, 4);
        mCallback271 = new OnClickListener(this, 12);
        mCallback268 = new OnClickListener(this, 9);
        mCallback264 = new OnClickListener(this, 5);
        mCallback272 = new OnClickListener(this, 13);
        mCallback260 = new OnClickListener(this, 1);
        // Narrows the dirty mask from its all-ones start to the listener flag and schedules the
        // first rebind, so the listeners are attached on the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing it, so a pending fragment flag (0x1) is dropped; nothing
     * is lost, because executeBindings only acts on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    /**
     * True while any flag is pending, read under the same lock the setters and executeBindings
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 45, the same id setMBinder announces. Any other id returns false
     * and changes nothing, and a value of the wrong type for id 45 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With zero local fields there is nothing to observe, so the empty switch falls through and no
     * field change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the fragment before raising flag 0x1 and notifying, so property listeners and the
     * rebind see the new value, and null is accepted and makes later taps do nothing. This flag
     * alone attaches no listeners, because the callbacks read mMBinder at tap time rather than
     * capturing it.
     */
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the mask inside the lock, so a setMBinder arriving during binding
     * raises a fresh flag and gets its own rebind instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
        // Only the invalidate flag wires listeners, so they are attached on the first pass and
        // after each invalidateAll; after setMBinder alone the mask is 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose source id selects its fragment method; for
            // example, viewCategory gets mCallback264, id 5, which calls onCategotyViewClicked.
            this.btnNextMaintenanceRequest.setOnClickListener(mCallback272);
            this.btnSubmit.setOnClickListener(mCallback270);
            this.btnSubmitAndAddAnother.setOnClickListener(mCallback271);
            this.viewAddImages.setOnClickListener(mCallback269);
            this.viewCategory.setOnClickListener(mCallback264);
            this.viewContactName.setOnClickListener(mCallback260);
            this.viewContactPreference.setOnClickListener(mCallback261);
            this.viewIssueLocation.setOnClickListener(mCallback263);
            this.viewIssueLocationType.setOnClickListener(mCallback262);
            this.viewPriority.setOnClickListener(mCallback266);
            this.viewPropblem.setOnClickListener(mCallback265);
            this.viewRequestDay.setOnClickListener(mCallback267);
            this.viewRequestTime.setOnClickListener(mCallback268);
        }
    }
    /**
     * Receives the source id from the callback objects and picks the fragment method from it. For
     * example, a tap on btnSubmit fires mCallback270 with id 11 and calls
     * callSaveOrUpdateRequestMaintenanceApi. Each case copies mMBinder into a local first, so a
     * concurrent setMBinder(null) between the null check and the call cannot cause a
     * NullPointerException.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                // If no fragment is set, the tap is dropped without any effect.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onContactNameViewClicked();
                }
                break;
            }
            // Source id 10 comes from viewAddImages.
            case 10: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onAddNewImageViewClicked();
                }
                break;
            }
            // Source id 11 comes from btnSubmit.
            case 11: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.callSaveOrUpdateRequestMaintenanceApi();
                }
                break;
            }
            // Source id 12 comes from btnSubmitAndAddAnother.
            case 12: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onAddAnotherIssueClicked();
                }
                break;
            }
            // Source id 13 comes from btnNextMaintenanceRequest.
            case 13: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.redirectToMaintenanceSurveyForm();
                }
                break;
            }
            // Source id 2 comes from viewContactPreference.
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onContactPreferencesViewClicked();
                }
                break;
            }
            // Source id 3 comes from viewIssueLocationType.
            case 3: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onIssueLocationTypeViewClicked();
                }
                break;
            }
            // Source id 4 comes from viewIssueLocation.
            case 4: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onIssueLocationViewClicked();
                }
                break;
            }
            // Source id 5 comes from viewCategory; the fragment method name is used as it stands.
            case 5: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onCategotyViewClicked();
                }
                break;
            }
            // Source id 6 comes from viewPropblem.
            case 6: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onProblemViewClicked();
                }
                break;
            }
            // Source id 7 comes from viewPriority.
            case 7: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onPriorityViewClicked();
                }
                break;
            }
            // Source id 8 comes from viewRequestDay.
            case 8: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onRequestedDayClicked();
                }
                break;
            }
            // Source id 9 comes from viewRequestTime.
            case 9: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {


                    mBinder.onRequestedTimeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
