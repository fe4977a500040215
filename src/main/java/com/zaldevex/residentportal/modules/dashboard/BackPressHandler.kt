/*
 * Routes a back press to screen-specific handling. Given a Fragment, it tests the runtime type
 * against a long list of screen classes and, on the first match, calls that screen's own back
 * method; otherwise it runs the fallback lambda the caller supplied. Control goes one way only:
 * from the caller into onBackPress, then either into exactly one fragment method or into the
 * callback, never both. All callers share a single BackPressHandler, created lazily under a lock
 * by the companion's instance getter. The class holds no fields, so the order in which callers use
 * it has no effect on the result.
 */
package com.zaldevex.residentportal.modules.dashboard

import androidx.fragment.app.Fragment

import com.zaldevex.residentportal.modules.changeProperty.ChangePropertyUnitFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.AddEditClassifiedsFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedAddDetailsFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedsDashboardFragment
import com.zaldevex.residentportal.modules.clubs.phone.view.ClubCommentFeedFragment
import com.zaldevex.residentportal.modules.clubs.phone.view.ClubInformationFragment
import com.zaldevex.residentportal.modules.clubs.phone.view.ClubsDashboardFragment
import com.zaldevex.residentportal.modules.clubs.phone.view.NewReSkinClubsDashboardFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityAnnouncementFullScreenDialogFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.RPCommunityAmenityDetailFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.RPCommunityAmenityFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.RPEventDetailFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.RPReSkinClassifiedsDetailsFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.RPReSkinClubDetailFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.ReSkinCommunityAnnouncementAttachmentFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.ReSkinCommunityAnnouncementDialogFragment
import com.zaldevex.residentportal.modules.custom_web_pages.phone.view.CustomSurveyFormFragment
import com.zaldevex.residentportal.modules.custom_web_pages.phone.view.CustomWebPageFragment
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.documets.phone.view.UploadDocumentFragment
import com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment
import com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.view.BMXSettingsFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDoorCodeFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDoorCodeRegenerationDialogFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.EditCommunityDoorPinFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.SmartAmenitiesDevicesFragment
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceNickNameEditFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DoorCodeEditFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.EditDeviceNickNameListFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.EditDoorLockListFragment
import com.zaldevex.residentportal.modules.entratamation.pdk.setting.PDKAccessControlSetting
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.AddAutomationSceneFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.AddEditSceneFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.AddEditTriggeredAutomationFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.DeviceTriggerPointFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.EMListOptionFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.NotifyMeFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.TriggerAutomationDeviceListFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.TriggerableDeviceDetailsFragment
import com.zaldevex.residentportal.modules.events.phone.view.AddEditEventsFragment
import com.zaldevex.residentportal.modules.events.phone.view.EventConfirmationFragment
import com.zaldevex.residentportal.modules.events.phone.view.EventDashboardFragment
import com.zaldevex.residentportal.modules.events.phone.view.EventDetailsFragment
import com.zaldevex.residentportal.modules.events.phone.view.EventPaymentSummaryFragment
import com.zaldevex.residentportal.modules.events.phone.view.MakePaymentEventFragment
import com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment
import com.zaldevex.residentportal.modules.guestmanager.phone.view.AddEditGuestsFragment
import com.zaldevex.residentportal.modules.guestmanager.phone.view.AddGuestProfilePhotoFragment
import com.zaldevex.residentportal.modules.guestmanager.phone.view.GuestListFragment
import com.zaldevex.residentportal.modules.inspection.view.AddEditInspectionFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDetailFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionListChildFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.AddEasyEnrollFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.AddEasyEnrollPolicyFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.AdditionalInsuredDialogFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.AdditionalInsuredInformationDialogFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.ChangeCoverageFullScreenDialogFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.lease.view.LeaseFragment
import com.zaldevex.residentportal.modules.leasedetails.view.LeaseDetailsFragment
import com.zaldevex.residentportal.modules.login.view.CreateNewPasswordOTPFragment
import com.zaldevex.residentportal.modules.login.view.EnterCodeSignInWithoutEmailFragment
import com.zaldevex.residentportal.modules.login.view.EnterEmailAddressSignInWithoutEmailFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddEditMaintenanceRequestFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDisableFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceSurveyFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.messages.phone.view.ViewMessageFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutWrittenResponseFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.ScheduleMoveInFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.TextOptInMoveInChecklistFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.WatchVideoFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.EditPersonalInformationFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.UpdateEmailAddressFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.UserPasswordVerificationFragment
import com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.NotificationSettingFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.SMSTextNotificationFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.SMSTextNotificationWithMobileTypeFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.reskin.RPNotificationSettingFragment
import com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment
import com.zaldevex.residentportal.modules.officeinfo.view.tablet.OfficeInfoDashboardTableFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.MonthlyPaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPMonthlyPaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.pauseautopayment.view.PauseAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.pauseautopayment.view.RPPauseAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.view.ViewAndDownloadBoletoFragment
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentsLedgerDashboardPhoneFragments
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakeOneTapPaymentWithTransferMateFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentStripeInvoiceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationPendingAndFailedInvoiceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PlaidInactiveAccountSelectionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentStripeInvoiceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPSelectPaymentTypeForInsuranceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPSelectPaymentTypeFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.SelectPaymentTypeForInsuranceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.SelectPaymentTypeFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.SelectUnpaidInvoiceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.OneTapPaymentAddNoteFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.TransferMateBankPaymentDetailsFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.TransferMatePDFViewFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.TransferMatePendingBankTransferBottomSheetDialog
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.repayment.phone.view.RepaymentBalanceInformationFragment
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.view.SecurePaymentInformationFullScreenDialogFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.AddEditPropertyServiceFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.PropertyServicesDashboardFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.PropertyServicesSeeDetailsFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.ServiceOptionsDetailsFragment
import com.zaldevex.residentportal.modules.property.view.PropertyFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDetailFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.MakePaymentAmenityReservationPaymentFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesDashboardFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityDashboardFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityFinalizeYourReservationFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityReservationPDFViewFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityUnAvailableDialogFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.NewAmenityReservationFragment
import com.zaldevex.residentportal.modules.settings.view.AccessibilityStatementFragment
import com.zaldevex.residentportal.modules.settings.view.DisplayPreferenceFragment
import com.zaldevex.residentportal.modules.settings.view.PrivacyPoliciesDashboardFragment
import com.zaldevex.residentportal.modules.settings.view.PrivacyPolicyFragment
import com.zaldevex.residentportal.modules.settings.view.PrivacyRequestFormFragment
import com.zaldevex.residentportal.modules.settings.view.PrivacyRequestSuccessFragment
import com.zaldevex.residentportal.modules.settings.view.TermsAndConditionFragment
import com.zaldevex.residentportal.modules.transferRequest.view.phone.TransferRequestFragment
import com.zaldevex.residentportal.modules.vehicles.view.AddEditVehiclesFragment
import com.zaldevex.residentportal.modules.vehicles.view.VehicleDashboardFragment
import com.zaldevex.residentportal.modules.wallet.phone.view.OfacAccountHolderVerificationDialog
import com.zaldevex.residentportal.modules.wallet.phone.view.SepaMandateDetailsFragment
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.EditECheckPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.PreferredRefundAccountFragment
import com.zaldevex.residentportal.modules.wallet.view.RPAddEditPaymentMethodForInsuranceFragment
import com.zaldevex.residentportal.modules.wallet.view.RPAddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.RPEditECheckPaymentMethodFragment

/**
 * The constructor is private, so instance in the companion is the only way to get an object. The
 * class keeps no fields, so sharing that one object across every screen carries no state from one
 * back press to the next.
 */
class BackPressHandler private constructor() {
    /**
     * Returns Unit and gives no signal of which path ran. For a matched screen, the screen's own
     * method handles the press and callback is not called. For an unmatched fragment, callback()
     * runs exactly once, synchronously, before this method returns. fragment has a non-null type,
     * so null can't reach the when. Example: passing a MakePaymentFragment calls its onBackPress()
     * and skips callback; passing a Fragment whose class is absent from the list and extends none
     * of the listed types runs callback once.
     */
    fun onBackPress(fragment: Fragment, callback: () -> Unit) {
        // Branches are tested top to bottom, and the first is-check that holds wins; later
        // branches are not consulted. If a fragment were an instance of two listed types, for
        // example a subclass of another listed screen, only the earlier branch's method would run.
        // A branch for a subtype must therefore sit above the branch for its supertype. Inside
        // each branch, fragment is smart-cast to the matched type, which is what lets the
        // type-specific method resolve at compile time without any shared interface.
        when (fragment) {
            is RPSelectPaymentTypeFragment -> {
                // Each handled branch makes this single call and does nothing else. The when is
                // used as a statement, so whatever the call returns is discarded and has no
                // bearing on whether callback runs.
                fragment.onBackPress()
            }
            is WalletDashboardTabletFragment -> {
                // The tablet and phone wallet dashboards have separate branches because an
                // is-check matches a class and its subtypes, not a sibling class. A fragment is
                // dispatched here only if its own class, or a supertype of it, appears in this
                // list.
                fragment.onBackPress()
            }
            is WalletDashboardFragment -> {
                fragment.onBackPress()
            }
            is AddEditPaymentMethodFragment -> {
                fragment.onBackPress()
            }
            is RPAddEditPaymentMethodFragment -> {
                // RP-prefixed screens are listed next to their unprefixed counterparts, each with
                // its own branch. Removing either branch sends that screen's back press to
                // callback instead of to the screen, unless one class is a subtype of the other.
                fragment.onBackPress()
            }
            is AutoPaymentFragment -> {
                fragment.onBackPress()
            }
            is RPAutoPaymentFragment -> {
                fragment.onBackPress()
            }
            is PaymentsLedgerDashboardPhoneFragments -> {
                fragment.onBackPress()
            }
            is PaymentsLedgerTabletFragment -> {
                // Removing a branch is a behaviour change, not a cleanup: the screen still exists,
                // but its presses then fall through to the default callback path.
                fragment.onBackPress()
            }
            is NewAutoPaymentDashboardFragment -> {
                fragment.onBackPress()
            }
            is RPNewAutoPaymentDashboardFragment -> {
                fragment.onBackPress()
            }
            is MonthlyPaymentAmountSelectionFragment -> {
                fragment.onBackPress()
            }
            is RPMonthlyPaymentAmountSelectionFragment -> {
                fragment.onBackPress()
            }
            is MakePaymentFragment -> {
                fragment.onBackPress()
            }
            is RPMakePaymentFragment -> {
                fragment.onBackPress()
            }
            is FeedbackFragment -> {
                fragment.onBackPress()
            }
            is MaintenanceDashboardFragment -> {
                fragment.onBackPress()
            }
            is GuestListFragment -> {
                fragment.onBackPress()
            }
            is AddEditGuestsFragment -> {
                fragment.onBackPress()
            }
            is EditDeviceNickNameListFragment -> {
                // From here on, some screens expose onBackPressed rather than onBackPress. Each
                // branch has to call the name the matched class declares. Because fragment is
                // smart-cast, a wrong name fails at compile time and never falls through silently
                // to callback at runtime.
                fragment.onBackPressed()
            }
            is DeviceNickNameEditFragment -> {
                fragment.onBackPressed()
            }
            is DoorCodeEditFragment -> {
                fragment.onBackPressed()
            }
            is EditDoorLockListFragment -> {
                fragment.onBackPressed()
            }
            is PaymentConfirmationFragment -> {
                // Once a confirmation screen is matched, the default callback never runs for it.
                // Whatever leaving that screen should do has to happen inside the fragment's own
                // method.
                fragment.onBackPress()
            }
            is PrivacyPolicyFragment -> {
                fragment.onBackPress()
            }
            is TermsAndConditionFragment -> {
                fragment.onBackPress()
            }
            is MaintenanceDisableFragment -> {
                fragment.onBackPress()
            }
            is LeaseFragment -> {
                fragment.onBackPress()
            }
            is PropertyFragment -> {
                fragment.onBackPress()
            }
            is OfficeInfoDashboardFragment -> {
                fragment.onBackPress()
            }
            is PersonalInformationFragment -> {
                fragment.onBackPress()
            }
            is EditPersonalInformationFragment -> {
                fragment.onBackPress()
            }
            is NewAutoPaymentDashboardTabletFragment -> {
                // A tablet payment screen is listed among the phone ones. Where a branch sits has
                // no effect between unrelated classes; only screens related by inheritance are
                // sensitive to ordering.
                fragment.onBackPress()
            }
            is MakePaymentTabletFragment -> {
                fragment.onBackPress()
            }
            is OfficeInfoDashboardTableFragment -> {
                fragment.onBackPress()
            }
            is EmergencyContactsDashboardFragment -> {
                fragment.onBackPress()
            }
            is AddEditEmergencyContactsFragment -> {
                fragment.onBackPress()
            }
            is MaintenanceRequestDetailFragment -> {
                fragment.onBackPress()
            }
            is PersonalInformationTabletFragment -> {
                fragment.onBackPress()
            }
            is MakePaymentAmenityReservationPaymentFragment -> {
                fragment.onBackPress()
            }
            is ProposedSplitAutoPaymentFragment -> {
                fragment.onBackPress()
            }
            is RPProposedSplitAutoPaymentFragment -> {
                fragment.onBackPress()
            }
            is ProposedSplitAutoPaymentTabletFragment -> {
                fragment.onBackPress()
            }
            is ReservableAmenitiesDashboardFragment -> {
                fragment.onBackPress()
            }
            is MessagePropertyFragment -> {
                fragment.onBackPress()
            }
            is ViewMessageFragment -> {
                fragment.onBackPress()
            }
            is HomeAutomationDashboardFragment -> {
                // The home automation dashboard and the device and scene screens around it use the
                // onBackPressed spelling. Both spellings count as handled, and neither triggers
                // callback.
                fragment.onBackPressed()
            }
            is BMXSettingsFragment -> {
                fragment.onBackPress()
            }
            is AddEditSceneFragment -> {
                fragment.onBackPressed()
            }
            is NotificationSettingFragment -> {
                fragment.onBackPress()
            }
            is RPNotificationSettingFragment -> {
                fragment.onBackPress()
            }
            is AddEditMaintenanceRequestFragment -> {
                fragment.onBackPress()
            }
            is RPAddEditMaintenanceRequestFragment -> {
                fragment.onBackPress()
            }
            is CommunityDoorCodeFragment -> {
                fragment.onBackPressed()
            }
            is AddProfilePhotoFragment -> {
                fragment.onBackPressed()
            }
            is InspectionDetailFragment -> {
                // The inspection detail branch precedes the inspection dashboard branch. For two
                // unrelated classes, swapping them changes nothing. If one ever extends the other,
                // the upper branch takes the press.
                fragment.onBackPress()
            }
            is InspectionDashboardFragment -> {
                fragment.onBackPress()
            }
            is SelectPaymentTypeFragment -> {
                fragment.onBackPress()
            }
            is AddGuestProfilePhotoFragment -> {
                fragment.onBackPressed()
            }
            is PlaidInactiveAccountSelectionFragment -> {
                // This screen's hook is onActivateBackNavigate. As with every matched branch,
                // callback is skipped, so that method alone decides what a back press does on this
                // screen.
                fragment.onActivateBackNavigate()
            }
            is EditECheckPaymentMethodFragment -> {
                fragment.onBackPress()
            }
            is RPEditECheckPaymentMethodFragment -> {
                fragment.onBackPress()
            }
            is EventDashboardFragment -> {
                fragment.onBackPress()
            }
            is RentableItemsDetailFragment -> {
                fragment.onBackPress()
            }
            is AddEditEventsFragment -> {
                fragment.onBackPress()
            }
            is RentableItemsDashboardFragment -> {
                fragment.onBackPress()
            }
            is EventDetailsFragment -> {
                fragment.onBackPress()
            }
            is ClassifiedsDashboardFragment -> {
                fragment.onBackPress()
            }
            is PauseAutoPaymentFragment -> {
                fragment.onBackPress()
            }
            is RPPauseAutoPaymentFragment -> {
                fragment.onBackPress()
            }
            is ClassifiedAddDetailsFragment -> {
                fragment.onBackPress()
            }
            is ChangePropertyUnitFragment -> {
                fragment.onBackPress()
            }
            is PrivacyPoliciesDashboardFragment -> {
                fragment.onBackPress()
            }
            is PrivacyRequestFormFragment -> {
                fragment.onBackPress()
            }
            is PrivacyRequestSuccessFragment -> {
                fragment.onBackPress()
            }
            is UploadDocumentFragment -> {
                fragment.onBackPress()
            }
            is EditCommunityDoorPinFragment -> {
                fragment.onBackPressed()
            }
            is AddEditPropertyServiceFragment -> {
                fragment.onBackPress()
            }
            is PropertyServicesSeeDetailsFragment -> {
                fragment.onBackPress()
            }
            is PropertyServicesDashboardFragment -> {
                fragment.onBackPress()
            }
            is ServiceOptionsDetailsFragment -> {
                fragment.onBackPress()
            }
            is VehicleDashboardFragment -> {
                fragment.onBackPress()
            }
            is AddEditVehiclesFragment -> {
                fragment.onBackPress()
            }
            is MoveInMoveOutWrittenResponseFragment -> {
                fragment.onBackPress()
            }
            is AvailabilityListFragment -> {
                fragment.onBackPress()
            }
            is AddImagesFragment -> {
                // The literal false is passed on every back press that reaches this branch. No
                // value from the caller flows into this call, so the dispatcher cannot vary the
                // flag.
                fragment.navigateToBackFragment(false)
            }
            is ScheduleMoveInFragment -> {
                fragment.onBackPress()
            }
            is DocumentsDashboardFragment -> {
                fragment.onBackPress()
            }
            is WatchVideoFragment -> {
                fragment.onBackPress()
            }
            is TextOptInMoveInChecklistFragment -> {
                fragment.onBackPress()
            }
            is AddEditInspectionFragment -> {
                fragment.onBackPress()
            }
            is InspectionListChildFragment -> {
                // Matching looks only at the object passed in. There is no search through a
                // parent's child fragments, so this child screen is found only when the caller
                // hands over the child itself.
                fragment.onBackPress()
            }
            is DeviceDetailsFragment -> {
                fragment.onBackPressed()
            }
            is SmartAmenitiesDevicesFragment -> {
                fragment.onBackPressed()
            }
            is TransferRequestFragment -> {
                fragment.onBackPress()
            }
            is AccessibilityStatementFragment -> {
                fragment.onBackPress()
            }
            is SMSTextNotificationWithMobileTypeFragment -> {
                fragment.onBackPress()
            }
            is SMSTextNotificationFragment -> {
                fragment.onBackPress()
            }
            is PreferredRefundAccountFragment -> {
                fragment.onBackPress()
            }
            is AddEditClassifiedsFragment -> {
                fragment.onBackPress()
            }
            is CustomWebPageFragment -> {
                fragment.onBackPress()
            }
            is CustomSurveyFormFragment -> {
                fragment.onBackPress()
            }
            is DisplayPreferenceFragment -> {
                fragment.onBackPress()
            }
            is MaintenanceSurveyFragment -> {
                fragment.onBackPress()
            }
            is ClubsDashboardFragment -> {
                fragment.onBackPress()
            }
            is ClubInformationFragment -> {
                fragment.onBackPress()
            }
            is RepaymentBalanceInformationFragment -> {
                fragment.onBackPress()
            }
            is AddEditTriggeredAutomationFragment -> {
                fragment.onBackPressed()
            }
            is AddAutomationSceneFragment -> {
                fragment.onBackPressed()
            }
            is DeviceTriggerPointFragment -> {
                fragment.onBackPressed()
            }
            is TriggerAutomationDeviceListFragment -> {
                fragment.onBackPressed()
            }
            is NotifyMeFragment -> {
                fragment.onBackPressed()
            }
            is TriggerableDeviceDetailsFragment -> {
                fragment.onBackPressed()
            }
            is EMListOptionFragment -> {
                fragment.onBackPressed()
            }
            is CommunityDeviceDetailsFragment -> {
                fragment.onBackPressed()
            }
            is CommunityDoorCodeRegenerationDialogFragment -> {
                // Screens named as dialogs are dispatched exactly like full screens, because the
                // match depends only on the runtime class of the passed fragment. The press
                // reaches such a screen only if the caller passes that instance and not the
                // fragment underneath it.
                fragment.onBackPressed()
            }
            is LeaseDetailsFragment -> {
                fragment.onBackPressed()
            }
            is CommunityAnnouncementFullScreenDialogFragment -> {
                fragment.onBackPressed()
            }
            is SepaMandateDetailsFragment -> {
                fragment.onBackPressed()
            }
            is MakePaymentEventFragment -> {
                // The event payment flow spans several screens, each with its own branch. The
                // dispatcher keeps no record of which screen came before, so each step's back
                // behaviour must live inside that fragment.
                fragment.onBackPress()
            }
            is EventPaymentSummaryFragment -> {
                fragment.onBackPress()
            }
            is EventConfirmationFragment -> {
                fragment.onBackPress()
            }
            is RenterInsuranceDashboardFragment -> {
                // Insurance screens, including the dialog-named ones, are matched individually. A
                // new screen in this flow needs its own branch to avoid the default callback.
                fragment.onBackPress()
            }
            is AddEasyEnrollPolicyFragment -> {
                fragment.onBackPress()
            }
            is AddEasyEnrollFragment -> {
                fragment.onBackPress()
            }
            is AdditionalInsuredDialogFragment -> {
                fragment.onBackPress()
            }
            is AdditionalInsuredInformationDialogFragment -> {
                fragment.onBackPress()
            }
            is ChangeCoverageFullScreenDialogFragment -> {
                fragment.onBackPress()
            }
            is AddEditPaymentMethodForInsuranceFragment -> {
                fragment.onBackPress()
            }
            is RPAddEditPaymentMethodForInsuranceFragment -> {
                fragment.onBackPress()
            }
            is SelectPaymentTypeForInsuranceFragment -> {
                fragment.onBackPress()
            }
            is RPSelectPaymentTypeForInsuranceFragment -> {
                fragment.onBackPress()
            }
            is MakePaymentStripeInvoiceFragment -> {
                fragment.onBackPress()
            }
            is RPMakePaymentStripeInvoiceFragment -> {
                fragment.onBackPress()
            }
            is SelectUnpaidInvoiceFragment -> {
                fragment.onBackPress()
            }
            is PaymentConfirmationPendingAndFailedInvoiceFragment -> {
                fragment.onBackPress()
            }
            is ViewAndDownloadBoletoFragment -> {
                fragment.onBackPress()
            }
            is PDKAccessControlSetting -> {
                // The class name lacks a Fragment suffix, but dispatch works on types, not names.
                // The branch matches whenever the passed object is an instance of that class.
                fragment.onBackPressed()
            }
            is SecurePaymentInformationFullScreenDialogFragment -> {
                fragment.onBackPressed()
            }
            is EnterEmailAddressSignInWithoutEmailFragment -> {
                // The sign-in and password-code screens go through the same single when as every
                // other screen. No separate routing exists for them in this handler.
                fragment.onBackPress()
            }
            is EnterCodeSignInWithoutEmailFragment -> {
                fragment.onBackPress()
            }
            is CreateNewPasswordOTPFragment -> {
                fragment.onBackPress()
            }
            is AmenityFinalizeYourReservationFragment -> {
                fragment.onBackPress()
            }
            is AmenityDashboardFragment -> {
                fragment.onBackPress()
            }
            is RPCommunityAmenityFragment -> {
                fragment.onBackPress()
            }
            is RPCommunityAmenityDetailFragment -> {
                fragment.onBackPress()
            }
            is AmenityReservationPDFViewFragment -> {
                fragment.onBackPress()
            }
            is NewAmenityReservationFragment -> {
                fragment.onBackPress()
            }
            is OfacAccountHolderVerificationDialog -> {
                // Named as a dialog but handled by onBackPress. The spelling each branch calls
                // follows the class, not a naming pattern, so neighbouring branches cannot be
                // copied blindly.
                fragment.onBackPress()
            }
            is ReSkinCommunityAnnouncementDialogFragment -> {
                fragment.onBackPressed()
            }
            is ReSkinCommunityAnnouncementAttachmentFragment -> {
                fragment.onBackPressed()
            }
            is RPReSkinClubDetailFragment -> {
                fragment.onBackPress()
            }
            is NewReSkinClubsDashboardFragment -> {
                fragment.onBackPress()
            }
            is RPReSkinClassifiedsDetailsFragment -> {
                fragment.onBackPress()
            }
            is ClubCommentFeedFragment -> {
                fragment.onBackPress()
            }
            is OneTapPaymentAddNoteFragment -> {
                // One-tap payment and TransferMate screens are added near the end. Their position
                // affects only lookup order and, through that, which branch wins if their types
                // overlap with an earlier one.
                fragment.onBackPress()
            }
            is RPEventDetailFragment -> {
                fragment.onBackPress()
            }
            is AmenityUnAvailableDialogFragment -> {
                fragment.onBackPress()
            }
            is UserPasswordVerificationFragment -> {
                fragment.onBackPress()
            }
            is UpdateEmailAddressFragment -> {
                fragment.onBackPress()
            }
            is MakeOneTapPaymentWithTransferMateFragment -> {
                fragment.onBackPress()
            }
            is TransferMateBankPaymentDetailsFragment -> {
                fragment.onBackPress()
            }
            is TransferMatePDFViewFragment -> {
                // This branch and the next call onBackPressed, while the two TransferMate branches
                // just above call onBackPress. Each branch is checked and called independently of
                // its neighbours.
                fragment.onBackPressed()
            }
            is TransferMatePendingBankTransferBottomSheetDialog -> {
                fragment.onBackPressed()
            }
            else -> {
                // This is the only fallback path. It runs only when no is-check above matched, and
                // after every one of them has been tested in turn. It runs once, on the calling
                // thread, before onBackPress returns. The caller's default back behaviour belongs
                // in this lambda; matched screens never reach it from here.
                callback()
            }
        }
    }

    /**
     * Holds the lazily created shared handler. The object is built on the first read of instance,
     * not when the class is loaded.
     */
    companion object {
        /**
         * Null until the first read of instance. Only the getter assigns it, and nothing in this
         * class resets it, so once set it remains the same handler.
         */
        private var mBackPressHandler: BackPressHandler? = null
        /**
         * Every read enters the lock, even after the handler exists. Because the field is private
         * and written only inside the lock, two threads reading at once cannot both see null and
         * each build a separate handler.
         */
        val instance: BackPressHandler
            get() {
                // Inside the companion's getter, this refers to the companion object. All callers
                // of instance therefore contend on one shared lock rather than on per-handler
                // locks.
                synchronized(this) {
                    // The null check happens inside the lock. A thread that waited while another
                    // thread created the handler finds the field already set and skips
                    // construction.
                    if (mBackPressHandler == null) {
                        mBackPressHandler = BackPressHandler()
                    }
                }
                // The !! cannot throw here: the block above leaves the field non-null, and nothing
                // clears it. The read sits outside the lock, but it follows this thread's own
                // write or read inside the lock, so it sees the assigned handler.
                return mBackPressHandler!!
            }
    }
}
