package com.zaldevex.residentportal;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this module. The nested table turns numeric binding variable ids into
 * their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps numeric binding variable ids to their names.
    private static class InnerBrLookup {
        /**
         * Capacity 84 matches the contiguous ids 0 to 83, so filling the table never grows it.
         * Looking up an id that is not listed returns null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(84);

        static {
            // Uppercase letters sort before lowercase ones in ASCII, so this name gets the first
            // id after 0. SparseArray keeps its keys sorted, so putting 1 before 0 still gives key
            // order 0, 1, 2.
            sKeys.put(1, "ItemGenericSegmentSelection");
            // Id 0 is data binding's "_all" id, which stands for every property at once. It stays
            // at 0 no matter how the other names sort.
            sKeys.put(0, "_all");
            sKeys.put(2, "accountVerificationBinder");
            sKeys.put(3, "actionbarBinder");
            sKeys.put(4, "addMaintenanceImagesBinder");
            sKeys.put(5, "addProfilePhotoBinder");
            sKeys.put(6, "announcementDialog");
            sKeys.put(7, "autoPaymentBinder");
            sKeys.put(8, "backButtonWithTextBinder");
            sKeys.put(9, "baseListFragment");
            sKeys.put(10, "bimonthlyBinder");
            sKeys.put(11, "bimonthlyPaymentBinders");
            sKeys.put(12, "binderMaintenanceRequestTablet");
            sKeys.put(13, "bitmap");
            sKeys.put(14, "cancelReservationBinder");
            sKeys.put(15, "chargesPaymentsLedgerViewModel");
            sKeys.put(16, "classifiedAddDetails");
            sKeys.put(17, "componentBinder");
            sKeys.put(18, "confirmationBinder");
            sKeys.put(19, "createNewPasswordViewModel");
            sKeys.put(20, "dashBoardActivityBinder");
            sKeys.put(21, "dashboardBalanceDetailsDialogFragment");
            sKeys.put(22, "deleteWalletInstructionBinder");
            sKeys.put(23, "editPersonalInfoBinder");
            sKeys.put(24, "editPersonalInfoViewBinder");
            sKeys.put(25, "feedbackBinder");
            sKeys.put(26, "findNearByPropertyBinder");
            sKeys.put(27, "findPropertyBinder");
            sKeys.put(28, "fragmentMakePaymentAmountSelection");
            sKeys.put(29, "fragmentMonthlyPaymentAmountSelection");
            sKeys.put(30, "fragmentPaymentMethodSelectionBinding");
            sKeys.put(31, "fragmentRPMonthlyPaymentAmountSelection");
            sKeys.put(32, "fullLedgerViewModel");
            sKeys.put(33, "homebodyRewardsMinRedeemableDialog");
            sKeys.put(34, "imageSliderWithIndicatorBinder");
            sKeys.put(35, "insurancePaymentMethodBinder");
            sKeys.put(36, "itemGenericDaySelection");
            sKeys.put(37, "itemGenericDaySelectionLastDayOfTheMonth");
            sKeys.put(38, "itemGenericListRow");
            sKeys.put(39, "itemSelectPaymentMethodForMobileBinder");
            sKeys.put(40, "itemSelectPaymentMethodForTabletBinder");
            sKeys.put(41, "loadingBinder");
            sKeys.put(42, "lockoutBinder");
            sKeys.put(43, "loginActivityBinder");
            sKeys.put(44, "loginBinder");
            sKeys.put(45, "mBinder");
            sKeys.put(46, "mCommunityViewModel");
            sKeys.put(47, "mMyApartmentViewModel");
            sKeys.put(48, "mSecondaryMenu");
            sKeys.put(49, "mSettingsViewModel");
            sKeys.put(50, "maintenanceRequestDetailBinder");
            sKeys.put(51, "maintenancefeedbackBinder");
            sKeys.put(52, "makePaymentBinder");
            sKeys.put(53, "makePaymentTabletBinder");
            sKeys.put(54, "managePropertyLeaseBinder");
            sKeys.put(55, "moneyGramInstructionBinder");
            sKeys.put(56, "monthlyPaymentBinders");
            sKeys.put(57, "newAutoBimonthlyBinder");
            sKeys.put(58, "newAutoPaymentMethodBinder");
            sKeys.put(59, "newAutoPaymentsChargesDueBinders");
            sKeys.put(60, "newAutoPaymentsDashboardTabletBinders");
            sKeys.put(61, "newAutoPaymentsMonthlyBinders");
            sKeys.put(62, "paymentDashBoardTabletViewBinder");
            sKeys.put(63, "paymentDashBoardViewBinder");
            sKeys.put(64, "paymentDayComponentTablet");
            sKeys.put(65, "paymentsDashboardTabletBinders");
            sKeys.put(66, "personalInfoBinder");
            sKeys.put(67, "personalInfoBinderTablet");
            sKeys.put(68, "personalInfoViewBinder");
            sKeys.put(69, "phoneNumberBinder");
            sKeys.put(70, "processingDialogBinders");
            sKeys.put(71, "resetPasswordViewModel");
            sKeys.put(72, "segmentComponent");
            sKeys.put(73, "selectLeaseBinder");
            sKeys.put(74, "selectPaymentAmountBinder");
            sKeys.put(75, "selectPropertyBinder");
            sKeys.put(76, "signUpBinder");
            sKeys.put(77, "splitAutoPaymentBinder");
            sKeys.put(78, "successWithLoginButtonBinder");
            sKeys.put(79, "temporaryPasswordViewModel");
            sKeys.put(80, "termsAndPolicyBinder");
            sKeys.put(81, "updatePasswordBinder");
            sKeys.put(82, "uri");
            // A put on an id that is already present replaces its name, so each id must appear
            // exactly once. Any ids added after 83 should also raise the capacity above.
            sKeys.put(83, "walletPaymentMethodBinder");
        }
    }
}
