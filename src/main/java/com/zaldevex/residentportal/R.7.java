package com.zaldevex.residentportal;

public final class R {
  public static final class string {
    static public int lblStudentPostalCode = 2131953707;

    static public int lblSubmitReview = 2131953708;

    static public int lblSubmittedSuccessfully = 2131953709;

    static public int lblSubmitteed = 2131953710;

    static public int lblSubmitting = 2131953711;

    static public int lblSuburb = 2131953712;

    static public int lblSuccess = 2131953713;

    static public int lblSuccessDescriptionDttm = 2131953714;

    static public int lblSuccessSaveRentableItem = 2131953715;

    static public int lblSun = 2131953716;

    static public int lblSunday = 2131953717;

    static public int lblTakeNewPhoto = 2131953718;

    static public int lblTakePhotos = 2131953719;

    static public int lblTellUsExperience = 2131953720;

    static public int lblTermsAndCondition = 2131953721;

    static public int lblTermsAndConditions = 2131953722;

    static public int lblTextDoorCodeToGuestCheckBox = 2131953723;

    static public int lblThankYouForEnrolling = 2131953724;

    static public int lblThe = 2131953725;

    static public int lblTheftProtection = 2131953726;

    static public int lblThermostat = 2131953727;

    static public int lblThisAutomationWill = 2131953728;

    static public int lblThisPendingPaymentDisclaimer = 2131953729;

    static public int lblThu = 2131953730;

    static public int lblThursday = 2131953731;

    static public int lblTimeReserved = 2131953732;

    static public int lblTitleCustomAmount = 2131953733;

    static public int lblTlsPci = 2131953734;

    static public int lblToAcceptCall = 2131953735;

    static public int lblToResidentPortalMessage = 2131953736;

    static public int lblToday = 2131953737;

    static public int lblTotalEstimatedPayment = 2131953738;

    static public int lblTotalIn = 2131953739;

    static public int lblTownland = 2131953740;

    static public int lblTranfeMateSpannableLinkText = 2131953741;

    static public int lblTransferMateBankDetail = 2131953742;

    static public int lblTransferMateDescription = 2131953743;

    static public int lblTransferMateRequiredDocuments = 2131953744;

    static public int lblTransferMateSameCurrencyFee = 2131953745;

    static public int lblTransferMateTermsAndConditions = 2131953746;

    static public int lblTrigger = 2131953747;

    static public int lblTue = 2131953748;

    static public int lblTuesday = 2131953749;

    static public int lblTurnMute = 2131953750;

    static public int lblTwoFactorAuthentication = 2131953751;

    static public int lblTypeOfGuest = 2131953752;

    static public int lblUnMute = 2131953753;

    static public int lblUnavailable = 2131953754;

    static public int lblUnavailableReason = 2131953755;

    static public int lblUncheckedLogoImage = 2131953756;

    static public int lblUnitPropertyAccounts = 2131953757;

    static public int lblUnlock = 2131953758;

    static public int lblUnlocked = 2131953759;

    static public int lblUnpaidTotal = 2131953760;

    static public int lblUpcomingEvents = 2131953761;

    static public int lblUpcomingReservations = 2131953762;

    static public int lblUpcomingReservationsTwoOfTwo = 2131953763;

    static public int lblUpdate = 2131953764;

    static public int lblUpdateInfo = 2131953766;

    static public int lblUpdatingAvailablePaymentOption = 2131953767;

    static public int lblUpload = 2131953768;

    static public int lblUploadTransferMateDocuments = 2131953769;

    static public int lblUploadedProfileImage = 2131953770;

    static public int lblUploadingProfilePhoto = 2131953771;

    static public int lblUser = 2131953772;

    static public int lblVehicleBodyColor = 2131953773;

    static public int lblVehicleDeleted = 2131953774;

    static public int lblVehicleMake = 2131953775;

    static public int lblVehicleModel = 2131953776;

    static public int lblVehiclePlateNumber = 2131953777;

    static public int lblVehicleYear = 2131953778;

    static public int lblVerificationExpired = 2131953779;

    static public int lblVerifyTheAccountHolderInformation = 2131953780;

    static public int lblVerifyYourInformation = 2131953781;

    static public int lblVerifyingCredentials = 2131953782;

    static public int lblVerifyingPassword = 2131953783;

    static public int lblViewBoleto = 2131953784;

    static public int lblViewComments = 2131953785;

    static public int lblViewDetailsAccessibility = 2131953786;

    static public int lblViewDocument = 2131953787;

    static public int lblViewPaymentHistory = 2131953788;

    static public int lblViewPdf = 2131953789;

    static public int lblViewPolicyDocument = 2131953790;

    static public int lblViewRentalInformationDocument = 2131953791;

    static public int lblVillageTownship = 2131953792;

    static public int lblVisitOn = 2131953793;

    static public int lblVisitingAcademic = 2131953794;

    static public int lblWaiveInsuranceRequirements = 2131953795;

    static public int lblWallOutlet = 2131953796;

    static public int lblWaterSensor = 2131953797;

    static public int lblWaterValve = 2131953798;

    static public int lblWebBrowser = 2131953799;

    static public int lblWed = 2131953800;

    static public int lblWednesday = 2131953801;

    static public int lblWeek = 2131953802;

    static public int lblWeekOfTheMonth = 2131953803;

    static public int lblWeekOn = 2131953804;

    static public int lblWhatIsAnAdditionalInsured = 2131953805;

    static public int lblWhen = 2131953806;

    static public int lblWheneverChargesAreDue = 2131953807;

    static public int lblWhoIsMakingThePayment = 2131953808;

    static public int lblYCoverageDates = 2131953809;

    static public int lblYes = 2131953810;

    static public int lblYesAgree = 2131953811;

    static public int lblYesCancelMyPayment = 2131953812;

    static public int lblYesEnterMannually = 2131953813;

    static public int lblYesterday = 2131953814;

    static public int lblYouArePartiallyCovered = 2131953815;

    static public int lblYouAreUninsured = 2131953816;

    static public int lblYourCovered = 2131953817;

    static public int lblYourEmergencyContacts = 2131953818;

    static public int lblYourGuestList = 2131953819;

    static public int lblYourRequestHasBeenSubmitted = 2131953820;

    static public int lblYourVehicles = 2131953821;

    static public int lblZeroAmountDecimal = 2131953822;

    static public int lblZeroAmountDoubleWithSingleDecimal = 2131953823;

    static public int lblZeroAmountDoubleWithThreeDecimal = 2131953824;

    static public int lblZeroAmountDoubleWithTwoDecimal = 2131953825;

    static public int lblZip = 2131953826;

    static public int lbl_ai_translation_english_language = 2131953827;

    static public int lbl_ai_translation_original = 2131953828;

    static public int lbl_ai_translation_spanish_language = 2131953829;

    static public int lbl_decline = 2131953830;

    static public int lbl_device = 2131953831;

    static public int lbl_devices = 2131953832;

    static public int lbl_enable_ai_translation = 2131953833;

    static public int lbl_enable_ai_translation_description = 2131953834;

    static public int lbl_end = 2131953835;

    static public int lbl_entrata_ai_translation_intelligence = 2131953836;

    static public int lbl_entrata_ai_translation_intelligence_desc = 2131953837;

    static public int lbl_motion_detected = 2131953838;

    static public int lbl_no_motion_detected = 2131953839;

    static public int lbl_over_timer_is_paused = 2131953840;

    static public int lbl_pay_rent_on_your_schedule = 2131953841;

    static public int lbl_range_extender = 2131953842;

    static public int lbl_range_extender_hint = 2131953843;

    static public int lbl_welcome_ai_translation = 2131953844;

    static public int lblelectInvoice = 2131953845;

    static public int lblpayAgain = 2131953846;

    static public int lblto = 2131953847;

    static public int lbltrigger = 2131953848;

    static public int lblturn = 2131953849;

    static public int lbz_seperator = 2131953850;

    static public int learnMore = 2131953851;

    static public int learnMoreAboutOurPlantATreeProgram = 2131953852;

    static public int learnMoreLink = 2131953853;

    static public int lease = 2131953854;

    static public int leaseBalance = 2131953855;

    static public int leaseDetailsDescription = 2131953856;

    static public int leaseDetailsHeader = 2131953857;

    static public int leaseDetailsId = 2131953858;

    static public int leaseDetailsTitle = 2131953859;

    static public int leaseEndLabel = 2131953860;

    static public int leaseMoveInLabel = 2131953861;

    static public int leaseMoveOutLabel = 2131953862;

    static public int leaseOptions = 2131953863;

    static public int leaseStartLabel = 2131953864;

    static public int leaseTransfer = 2131953865;

    static public int leaveClub = 2131953866;

    static public int leaveClubName = 2131953867;

    static public int leavingClub = 2131953868;

    static public int lebelSeperator = 2131953869;

    static public int letUsKnowHowWeAreDoing = 2131953870;

    static public int letUsKnowWhatYouThinkOfLivingHere = 2131953871;

    static public int lightMode = 2131953873;

    static public int light_nickname = 2131953874;

    static public int loader_wait_description_message = 2131953875;

    static public int loading = 2131953876;

    static public int loadingPaymentDetails = 2131953877;

    static public int loadingProgressDialog = 2131953878;

    static public int loading_activity_logs = 2131953879;

    static public int loading_device_list = 2131953880;

    static public int loading_guest_list = 2131953881;

    static public int loading_scenes_list = 2131953882;

    static public int locality = 2131953883;

    static public int location = 2131953884;

    static public int locationPermissionRationale = 2131953885;

    static public int lock = 2131953886;

    static public int lock_found = 2131953887;

    static public int lock_not_found = 2131953888;

    static public int locked = 2131953889;

    static public int loggingYouIn = 2131953890;

    static public int login = 2131953891;

    static public int loginButtonLabel = 2131953892;

    static public int loginEmailError = 2131953893;

    static public int loginEmailHint = 2131953894;

    static public int loginEnableTouchIdLabel = 2131953895;

    static public int loginErrorSample = 2131953896;

    static public int loginForUserNotAllowed = 2131953897;

    static public int loginForgotPasswordLabel = 2131953898;

    static public int loginLanguageLabel = 2131953899;

    static public int loginNeedToSignUpLabel = 2131953900;

    static public int loginOrLabel = 2131953901;

    static public int loginPasswordHide = 2131953902;

    static public int loginPasswordHint = 2131953903;

    static public int loginPasswordIsInCorrect = 2131953904;

    static public int loginPasswordShow = 2131953905;

    static public int loginPrivacyPolicyLabel = 2131953906;

    static public int loginTermsAndConditionLabel = 2131953907;

    static public int loginUserLoginLabel = 2131953908;

    static public int loginUsernameIsInCorrect = 2131953909;

    static public int logoImage = 2131953910;

    static public int logout = 2131953911;

    static public int logoutAlertMessage = 2131953912;

    static public int logoutCancel = 2131953913;

    static public int logout_redirect_url = 2131953914;

    static public int looking = 2131953915;

    static public int lookingForRequestRenewal = 2131953916;

    static public int lookingForTransferRequest = 2131953917;

    static public int lookingForYourGuests = 2131953918;

    static public int lookingUpEvents = 2131953919;

    static public int lookingUpInspection = 2131953920;

    static public int lookingUpInspections = 2131953921;

    static public int lookingUpInsurance = 2131953922;

    static public int lookingUpOfficeInformation = 2131953923;

    static public int lookingUpRepaymentDetails = 2131953924;

    static public int lookingUpRepayments = 2131953925;

    static public int lookingUpServiceDetails = 2131953926;

    static public int lookingUpServices = 2131953927;

    static public int lookingUpYourBalance = 2131953928;

    static public int looking_for_your_locks = 2131953929;

    static public int looking_up_your_settings = 2131953930;

    static public int lunchLbl = 2131953931;

    static public int mainMenu = 2131953948;

    static public int mainMenuTabForOreoAndAbove = 2131953949;

    static public int maintenance = 2131953950;

    static public int maintenanceAddImageLabel = 2131953951;

    static public int maintenanceAddPhotos = 2131953952;

    static public int maintenanceByYoulbl = 2131953953;

    static public int maintenanceCategoryLabel = 2131953954;

    static public int maintenanceContactPreferenceLabel = 2131953955;

    static public int maintenanceDescribeTheIssue = 2131953956;

    static public int maintenanceDescriptionLabel = 2131953957;

    static public int maintenanceDetailCompletedOn = 2131953958;

    static public int maintenanceDetailLabel = 2131953959;

    static public int maintenanceDetailRequestedDayValue = 2131953960;

    static public int maintenanceDetailsPropertyNotes = 2131953961;

    static public int maintenanceEmailAddressLabel = 2131953962;

    static public int maintenanceEntryCodeLabel = 2131953963;

    static public int maintenanceEntryNoteLabel = 2131953964;

    static public int maintenanceEntryNoteOptionalLbl = 2131953965;

    static public int maintenanceGeneralInfo = 2131953966;

    static public int maintenanceIAgreeToEnterStaffInMyUnit = 2131953967;

    static public int maintenanceIDontHavePetLabel = 2131953968;

    static public int maintenanceIHavePetLabel = 2131953969;

    static public int maintenanceIssueDetails = 2131953970;

    static public int maintenanceIssueLocationLabel = 2131953971;

    static public int maintenanceIssueLocationTypeLabel = 2131953972;

    static public int maintenanceNewMaintenanceRequestLabel = 2131953973;

    static public int maintenanceNoLbl = 2131953974;

    static public int maintenanceOptionalLabel = 2131953975;

    static public int maintenancePermissionToEnterIntentHint = 2131953976;

    static public int maintenancePermissionToEnterYesNolbl = 2131953977;

    static public int maintenancePhoneNumberLabel = 2131953978;

    static public int maintenancePrimaryPhoneLbl = 2131953979;

    static public int maintenancePriorityLabel = 2131953980;

    static public int maintenanceProblemLabel = 2131953981;

    static public int maintenanceRequest = 2131953982;

    static public int maintenanceRequestDetailsAreNotFound = 2131953983;

    static public int maintenanceRequestLabel = 2131953984;

    static public int maintenanceRequestSubmittedLbl = 2131953985;

    static public int maintenanceRequestedDayLabel = 2131953986;

    static public int maintenanceRequestedTimeLabel = 2131953987;

    static public int maintenanceRequests = 2131953988;

    static public int maintenanceSaveRequest = 2131953989;

    static public int maintenanceSelectCategoryHeader = 2131953990;

    static public int maintenanceSelectContactNameHeader = 2131953991;

    static public int maintenanceSelectContactPreferenceHeader = 2131953992;

    static public int maintenanceSelectIssueLocationHeader = 2131953993;

    static public int maintenanceSelectLocationTypeHeader = 2131953994;

    static public int maintenanceSelectPriorityHeader = 2131953995;

    static public int maintenanceSelectProblemHeader = 2131953996;

    static public int maintenanceSelectRequestDayHeader = 2131953997;

    static public int maintenanceSelectRequestTimeHeader = 2131953998;

    static public int maintenanceStatusLabel = 2131953999;

    static public int maintenanceSubmitAddAnotherLabel = 2131954000;

    static public int maintenanceSubmitHeader = 2131954001;

    static public int maintenanceSubmitLabel = 2131954002;

    static public int maintenanceSurveyVerbaige = 2131954003;

    static public int maintenanceTabForOreoAndAbove = 2131954004;

    static public int maintenanceUnitNumberLabel = 2131954005;

    static public int maintenanceWhatNeedsToBeFixed = 2131954006;

    static public int maintenanceWhereIsTheIssueLocated = 2131954007;

    static public int maintenanceYesLbl = 2131954008;

    static public int maintenance_details_property_notes = 2131954009;

    static public int maintenancepPropertyStaffEnterIntoMyUnitTerms = 2131954010;

    static public int makeAPayment = 2131954011;

    static public int makePayment = 2131954012;

    static public int makeThisMyMobileNumber = 2131954013;

    static public int make_a_partial_payment = 2131954014;

    static public int manageLeaseHeading = 2131954015;

    static public int managePropertyHeading = 2131954016;

    static public int manualEntryPopUpError1 = 2131954017;

    static public int manualEntryPopUpError2 = 2131954018;

    static public int manualEntryPopUpError3 = 2131954019;

    static public int manualEntryPopUpError4 = 2131954020;

    static public int markAllNotificationsYouWouldLikeToReceive = 2131954021;

    static public int marketingCommunicationOptIn = 2131954022;

    static public int marketingPreference = 2131954023;

    static public int martinLuther = 2131954024;

    static public int master_policy_verbiage = 2131954025;

    static public int mastercard = 2131954026;

    static public int maxAmount = 2131954049;

    static public int maxPayment = 2131954050;

    static public int maximumPaymentLabel = 2131954051;

    static public int maximumReservationOf = 2131954052;

    static public int me = 2131954053;

    static public int memorialDay = 2131954054;

    static public int menu = 2131954055;

    static public int menuListContentDescription = 2131954056;

    static public int menu_tab_activity = 2131954057;

    static public int menu_tab_automations = 2131954058;

    static public int menu_tab_community = 2131954059;

    static public int menu_tab_devices = 2131954060;

    static public int menu_tab_scenes = 2131954061;

    static public int message = 2131954062;

    static public int messageAndAlertsDescription = 2131954063;

    static public int messageProperty = 2131954064;

    static public int messageSuccessfullySent = 2131954065;

    static public int messageToSeller = 2131954066;

    static public int messages = 2131954067;

    static public int messagesSuccessfullyDeleted = 2131954068;

    static public int messagesTabForOreoAndAbove = 2131954069;

    static public int mfa_all_your_configured_authentication_methods_will_be_removed = 2131954070;

    static public int mfa_count_failed = 2131954071;

    static public int mfa_diable_multi_factor_authentication = 2131954072;

    static public int mfa_email_check_email = 2131954073;

    static public int mfa_email_code_failed_message = 2131954074;

    static public int mfa_email_magic_clicked = 2131954075;

    static public int mfa_email_magic_description = 2131954076;

    static public int mfa_email_magic_failed_message = 2131954077;

    static public int mfa_email_mfa_enabled_successfully = 2131954078;

    static public int mfa_email_option_description = 2131954079;

    static public int mfa_email_retry_verification = 2131954080;

    static public int mfa_email_sent_instruction = 2131954081;

    static public int mfa_email_success_message = 2131954082;

    static public int mfa_email_success_title = 2131954083;

    static public int mfa_email_timer_static = 2131954084;

    static public int mfa_email_verification_failed = 2131954085;

    static public int mfa_email_verify_title = 2131954086;

    static public int mfa_failure_the_code_entered_is_incorrect = 2131954087;

    static public int mfa_failure_verification_failed = 2131954088;

    static public int mfa_homepage_banner_text = 2131954089;

    static public int mfa_keep_enabled = 2131954090;

    static public int mfa_locked = 2131954091;

    static public int mfa_protects_your_account = 2131954092;

    static public int mfa_send_magic_link = 2131954093;

    static public int mfa_sms_mfa_enabled_successfully = 2131954094;

    static public int mfa_too_many_failed_attempts_verification_locked = 2131954095;

    static public int mfa_verification_code_sent = 2131954096;

    static public int mfa_verify_authenticate = 2131954097;

    static public int mfa_verify_error_message = 2131954098;

    static public int mfa_verify_not_supported_message = 2131954099;

    static public int mfa_verify_not_supported_subtitle = 2131954100;

    static public int mfa_verify_not_supported_title = 2131954101;

    static public int mfa_verify_passkey_prompt_description = 2131954102;

    static public int mfa_verify_passkey_prompt_title = 2131954103;

    static public int mfa_verify_passkey_prompt_title_static = 2131954104;

    static public int mfa_verify_passkey_subtitle = 2131954105;

    static public int mfa_verify_passkey_title = 2131954106;

    static public int mfa_verify_secondary_method = 2131954107;

    static public int mfa_verify_simulate_failure = 2131954108;

    static public int mfa_verify_simulate_not_supported = 2131954109;

    static public int mfa_verify_sms_description = 2131954110;

    static public int mfa_verify_success_message = 2131954111;

    static public int mfa_verify_success_title = 2131954112;

    static public int mfa_verify_try_again = 2131954113;

    static public int mfa_verify_use_different_method = 2131954114;

    static public int mfa_yes_disable = 2131954115;

    static public int microphonePermissionRationale = 2131954116;

    static public int microwave = 2131954117;

    static public int microwave_start_error = 2131954118;

    static public int microwave_time_error = 2131954119;

    static public int microwave_time_error_general = 2131954120;

    static public int microwave_time_error_steam_clean = 2131954121;

    static public int microwave_timer = 2131954122;

    static public int microwave_timer_expired = 2131954123;

    static public int microwave_weight_lbs = 2131954124;

    static public int minimum_homebody_reward_points_must_be_applied = 2131954125;

    static public int minimum_points_required = 2131954126;

    static public int minors_not_allowed = 2131954127;

    static public int minutes_label = 2131954128;

    static public int missed_call = 2131954129;

    static public int mkey_coarse_location_not_enabled = 2131954130;

    static public int mkey_coarse_location_permission = 2131954131;

    static public int mkey_coarse_location_permission_widget_addition = 2131954132;

    static public int mkey_not_found = 2131954133;

    static public int mkey_widget_reset = 2131954134;

    static public int moRent = 2131954135;

    static public int mobile = 2131954136;

    static public int mobileNumber = 2131954137;

    static public int mobile_key_active = 2131954138;

    static public int mobile_key_active_widget = 2131954139;

    static public int mobile_key_received_by_lock = 2131954140;

    static public int monday = 2131954141;

    static public int moneyGram = 2131954142;

    static public int moneyGramAgentIdValue = 2131954143;

    static public int money_gram_account_info = 2131954144;

    static public int moneygram = 2131954145;

    static public int moneygramAcct = 2131954146;

    static public int moneygramCreateText = 2131954147;

    static public int moneygramInstructions = 2131954148;

    static public int moneygram_create_text_housing_fee = 2131954149;

    static public int month = 2131954150;

    static public int monthLbl = 2131954151;

    static public int monthly = 2131954152;

    static public int monthlyAutoPaymentAmountHint = 2131954153;

    static public int monthlyAutoPaymentDayHint = 2131954154;

    static public int monthlyAutoPaymentEndMonthHint = 2131954155;

    static public int monthlyAutoPaymentEstimatedMonthlyCharges = 2131954156;

    static public int monthlyAutoPaymentMethodHint = 2131954157;

    static public int monthlyAutoPaymentStartMonthHint = 2131954158;
  }
}
