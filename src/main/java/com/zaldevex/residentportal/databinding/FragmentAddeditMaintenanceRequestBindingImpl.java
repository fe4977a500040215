/*
 * Wires the add/edit maintenance request layout to an AddEditMaintenanceRequestFragment held in
 * mMBinder, and here that fragment is used only to receive clicks. The constructor resolves 40
 * view slots into the superclass fields, builds fifteen click wrappers with source ids 1 to 15,
 * and calls invalidateAll. The next executeBindings attaches those wrappers to fifteen views. A
 * click then comes back through _internalCallbackOnClick, which maps the id to one fragment
 * method. mDirtyFlags is the state shared by the setters, rebind requests and executeBindings, and
 * it is only touched under synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.generated.callback.OnClickListener;
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddEditMaintenanceRequestFragment;

public class FragmentAddeditMaintenanceRequestBindingImpl extends FragmentAddeditMaintenanceRequestBinding implements OnClickListener.Listener {

    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has only an android id to its slot in the bindings array, which fills
     * slots 16 to 39. Slots 0 to 15 hold the root and the fifteen clickable views; those are
     * located separately and have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarSubmitMaintenance, 16);
        sViewsWithIds.put(R.id.clContainer, 17);
        sViewsWithIds.put(R.id.svRequestMaintenance, 18);
        sViewsWithIds.put(R.id.gdlLeft, 19);
        sViewsWithIds.put(R.id.gdlRight, 20);
        sViewsWithIds.put(R.id.viewPermissionToEnterInfoBanner, 21);
        sViewsWithIds.put(R.id.txtMaintenanceCustomText, 22);
        sViewsWithIds.put(R.id.rlMaintenance, 23);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 24);
        sViewsWithIds.put(R.id.txtHeader2, 25);
        sViewsWithIds.put(R.id.viewErrorBanner, 26);
        sViewsWithIds.put(R.id.viewDisclaimerInfoBanner, 27);
        sViewsWithIds.put(R.id.txtCustomText, 28);
        sViewsWithIds.put(R.id.viewUnitNumber, 29);
        sViewsWithIds.put(R.id.viewDescription, 30);
        sViewsWithIds.put(R.id.viewIAgree, 31);
        sViewsWithIds.put(R.id.txtDoYouAgree, 32);
        sViewsWithIds.put(R.id.viewYesNoSegment, 33);
        sViewsWithIds.put(R.id.viewAlarmCode, 34);
        sViewsWithIds.put(R.id.txtDoYouHaveAnimal, 35);
        sViewsWithIds.put(R.id.viewPetSegment, 36);
        sViewsWithIds.put(R.id.viewEntryNote, 37);
        sViewsWithIds.put(R.id.flFragmentContainer, 38);
        sViewsWithIds.put(R.id.flLoader, 39);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    /**
     * The number in each name is not its source id: each field's id is its suffix minus 163. For
     * example, mCallback164 carries id 1 and mCallback178 carries id 15, as assigned in the
     * constructor.
     */
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback171;
    // State tracker
    private long mDirtyFlags = -1L;

    /**
     * Stores the fragment, sets bit 0x1, notifies observers with the same id 45 that setVariable
     * accepts, and requests a rebind. executeBindings acts only on bit 0x2, so this rebind
     * attaches nothing. The new fragment still takes effect on the next click, because each
     * handler reads mMBinder at click time.
     */
    @Override
    public void setMBinder(@Nullable AddEditMaintenanceRequestFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * mapBindings walks the root view into a 40-slot array, indexes 0 to 39, using sViewsWithIds
     * for slots 16 to 39. It then hands the array to the private constructor.
     */
    public FragmentAddeditMaintenanceRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentAddeditMaintenanceRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter. The argument order
        // must match the superclass parameter order: many arguments share a type, for example
        // eleven TextFieldWithRightIcon, so swapping two of them would bind the wrong view without
        // any error.
        super(bindingComponent, root, 0
            , (ActionBarView) bindings[16]
            , (BackButtonWithText) bindings[24]
            , (BaseButtonView) bindings[15]
            , (BaseButtonView) bindings[13]
            , (BaseButtonView) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[38]
            , (FrameLayout) bindings[39]
            , (Guideline) bindings[19]
            , (Guideline) bindings[20]
            , (RelativeLayout) bindings[23]
            , (NestedScrollView) bindings[18]
            , (TextViewBlackPrimary) bindings[28]
            , (TextViewBlackPrimary) bindings[32]
            , (TextViewBlackPrimary) bindings[35]
            , (TextViewBlackPrimary) bindings[25]
            , (TextViewBlackPrimary) bindings[22]
            , (TextFieldWithRightIcon) bindings[12]
            , (CommonEditText) bindings[34]
            , (TextFieldWithRightIcon) bindings[7]
            , (TextFieldWithRightIcon) bindings[3]
            , (TextFieldWithRightIcon) bindings[4]
            , (ExpandableEditText) bindings[30]
            , (InfoBannerView) bindings[27]
            , (CommonEditText) bindings[1]
            , (ExpandableEditText) bindings[37]
            , (ErrorBannerView) bindings[26]
            , (CheckBoxWithTextview) bindings[31]
            , (TextFieldWithRightIcon) bindings[6]
            , (TextFieldWithRightIcon) bindings[5]
            , (InfoBannerView) bindings[21]
            , (SegmentWithTwoOption) bindings[36]
            , (CommonEditText) bindings[2]
            , (TextFieldWithRightIcon) bindings[9]
            , (TextFieldWithRightIcon) bindings[8]
            , (TextFieldWithRightIcon) bindings[10]
            , (TextFieldWithRightIcon) bindings[11]
            , (CommonEditText) bindings[29]
            , (SegmentWithTwoOption) bindings[33]
            );
        // Clears the tags on the root layout and the fifteen clickable views now that they have
        // been mapped into slots 0 to 15.
        this.btnNextMaintenanceRequest.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSubmitAndAddAnother.setTag(null);
        this.clRootLayout.setTag(null);
        this.viewAddImages.setTag(null);
        this.viewCategory.setTag(null);
        this.viewContactName.setTag(null);
        this.viewContactPreference.setTag(null);
        this.viewEmailAddress.setTag(null);
        this.viewIssueLocation.setTag(null);
        this.viewIssueLocationType.setTag(null);
        this.viewPhoneNumber.setTag(null);
        this.viewPriority.setTag(null);
        this.viewPropblem.setTag(null);
        this.viewRequestDay.setTag(null);
        this.viewRequestTime.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 5);
        // Each wrapper gets this class as its Listener and an id from 1 to 15;
        // _internalCallbackOnClick switches on that id.
        mCallback164 = new OnClickListener(this, 1);
        mCallback176 = new OnClickListener(this, 13);
        mCallback172 = new OnClickListener(this, 9);
        mCallback169 = new OnClickListener(this, 6);
        mCallback177 = new OnClickListener(this, 14);
        mCallback165 = new OnClickListener(this, 2);
        mCallback173 = new OnClickListener(this, 10);
        mCallback166 = new OnClickListener(this, 3);
        mCallback178 = new OnClickListener(this, 15);
        mCallback174 = new OnClickListener(this, 11);
        mCallback170 = new OnClickListener(this, 7);
        mCallback167 = new OnClickListener(this, 4);
        mCallback175 = new OnClickListener(this, 12);
        mCallback171 = new OnClickListener(this, 8);
        // Runs last, after every wrapper field is assigned, so the pending rebind has all fifteen
        // listeners ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. This replaces the initial -1L and any pending 0x1,
                // which is harmless because 0x1 causes no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including a lone 0x1 left by setMBinder even though
        // that bit binds nothing.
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
        // Only id 45 is accepted. setVariable(45, fragment) goes through setMBinder and returns
        // true; any other id returns false and changes nothing. A non-fragment object passed with
        // id 45 fails the cast with a ClassCastException.
        if (45 == variableId) {
            setMBinder((AddEditMaintenanceRequestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass marks
        // the flags dirty again for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEditMaintenanceRequestFragment mBinder = mMBinder;
        // Listeners are attached only when bit 0x2 is set, which happens after invalidateAll. For
        // example, viewEmailAddress gets mCallback164 with id 1, and a later tap reaches
        // onEmailAddressViewClicked through case 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNextMaintenanceRequest.setOnClickListener(mCallback178);
            this.btnSubmit.setOnClickListener(mCallback176);
            this.btnSubmitAndAddAnother.setOnClickListener(mCallback177);
            this.viewAddImages.setOnClickListener(mCallback175);
            this.viewCategory.setOnClickListener(mCallback170);
            this.viewContactName.setOnClickListener(mCallback166);
            this.viewContactPreference.setOnClickListener(mCallback167);
            this.viewEmailAddress.setOnClickListener(mCallback164);
            this.viewIssueLocation.setOnClickListener(mCallback169);
            this.viewIssueLocationType.setOnClickListener(mCallback168);
            this.viewPhoneNumber.setOnClickListener(mCallback165);
            this.viewPriority.setOnClickListener(mCallback172);
            this.viewPropblem.setOnClickListener(mCallback171);
            this.viewRequestDay.setOnClickListener(mCallback173);
            this.viewRequestTime.setOnClickListener(mCallback174);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the wrapper id. The cases are not in numeric order, but each of 1 to 15
        // appears exactly once. For example, tapping btnSubmit fires mCallback176 with id 13,
        // which calls callSaveOrUpdateRequestMaintenanceApi.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                // The field is copied to a local first, so the null check and the call see the
                // same reference even if setMBinder runs in between. When no fragment is set, the
                // click is dropped.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewEmailAddress through mCallback164.
                    mBinder.onEmailAddressViewClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewIssueLocationType through mCallback168.
                    mBinder.onIssueLocationTypeViewClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewPriority through mCallback172.
                    mBinder.onPriorityViewClicked();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from btnSubmit through mCallback176.
                    mBinder.callSaveOrUpdateRequestMaintenanceApi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewPhoneNumber through mCallback165.
                    mBinder.onPhoneNumberViewClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewIssueLocation through mCallback169.
                    mBinder.onIssueLocationViewClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewRequestDay through mCallback173.
                    mBinder.onRequestedDayClicked();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from btnSubmitAndAddAnother through mCallback177.
                    mBinder.onAddAnotherIssueClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewContactName through mCallback166.
                    mBinder.onContactNameViewClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewCategory through mCallback170.
                    mBinder.onCategotyViewClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewRequestTime through mCallback174.
                    mBinder.onRequestedTimeClicked();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from btnNextMaintenanceRequest through mCallback178.
                    mBinder.redirectToMaintenanceSurveyForm();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewContactPreference through mCallback167.
                    mBinder.onContactPreferencesViewClicked();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewAddImages through mCallback175.
                    mBinder.onAddNewImageViewClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // mBinder
                AddEditMaintenanceRequestFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Reached from viewPropblem through mCallback171.
                    mBinder.onProblemViewClicked();
                }
                break;
            }
        }
    }
}
