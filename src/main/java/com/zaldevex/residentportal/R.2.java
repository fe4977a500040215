package com.zaldevex.residentportal;

public final class R {

  public static final class font {
    private font() {}

    public static int inter_black = 2131296260;

    public static int inter_black_italic = 2131296261;

    public static int inter_bold = 2131296262;

    public static int inter_bold_italic = 2131296263;

    public static int inter_extra_bold = 2131296264;

    public static int inter_extra_bold_italic = 2131296265;

    public static int inter_extra_light = 2131296266;

    public static int inter_extra_light_italic = 2131296267;

    public static int inter_italic = 2131296268;

    public static int inter_light = 2131296269;

    public static int inter_light_italic = 2131296270;

    public static int inter_medium = 2131296271;

    public static int inter_medium_italic = 2131296272;

    public static int inter_new_italic = 2131296273;

    public static int inter_regular = 2131296274;

    public static int inter_semi_bold = 2131296275;

    public static int inter_semi_bold_italic = 2131296276;

    public static int inter_thin = 2131296277;
  }

  public static final class id {

    public static int Black = 2131361795;

    public static int Blur = 2131361797;

    public static int BodyCopy11 = 2131361798;

    public static int BodyCopy13 = 2131361799;

    public static int BodyCopy13_BOLD = 2131361800;

    public static int BodyCopy14 = 2131361801;

    public static int BodyCopy15 = 2131361802;

    public static int BodyCopy16 = 2131361803;

    public static int Bold_Italic_Text12 = 2131361804;

    public static int ButtonBlue = 2131361805;

    public static int ButtonDarkBlue = 2131361806;

    public static int ButtonDelete = 2131361807;

    public static int ButtonDisable = 2131361808;

    public static int ButtonEdit = 2131361809;

    public static int ButtonPrimary = 2131361810;

    public static int ButtonPurple = 2131361811;

    public static int ButtonSecondary = 2131361812;

    public static int ButtonTransparent = 2131361813;

    public static int ButtonTransparentDisable = 2131361814;

    public static int ButtonTransparentWithBlueBorder = 2131361815;

    public static int ButtonTransparentWithBlueText = 2131361816;

    public static int ButtonTransparentWithGrayBorder = 2131361817;

    public static int ButtonTransparentWithPurpleBorder = 2131361818;

    public static int ButtonTransparentWithRedText = 2131361819;

    public static int ButtonTransparentWithWhiteBorder = 2131361820;

    public static int ButtonTransparentWithWhiteText = 2131361821;

    public static int ButtonWhiteWithBorder = 2131361822;

    public static int CaptionText10 = 2131361824;

    public static int CaptionText8 = 2131361825;

    public static int CenterButton = 2131361826;

    public static int Custom = 2131361827;

    public static int EditTextButton = 2131361828;

    public static int Error = 2131361829;

    public static int Gray = 2131361831;

    public static int H1 = 2131361833;

    public static int H2 = 2131361834;

    public static int H3 = 2131361835;

    public static int H3_Text18 = 2131361836;

    public static int H4 = 2131361837;

    public static int H5 = 2131361838;

    public static int H5_Normal = 2131361839;

    public static int H6 = 2131361840;

    public static int HBTextview = 2131361841;

    public static int Info = 2131361842;

    public static int Mid = 2131361844;

    public static int Mini = 2131361845;

    public static int Mini_with_Bold = 2131361846;

    public static int NearByPropertyView = 2131361848;

    public static int OvenPrehetingStatus = 2131361849;

    public static int PaymentWithText = 2131361850;

    public static int Primary = 2131361851;

    public static int Primary_White_Background = 2131361852;

    public static int Purple = 2131361853;

    public static int Regular_Italic = 2131361855;

    public static int Regular_Italic_Text11 = 2131361856;

    public static int Regular_Italic_Text12 = 2131361857;

    public static int Regular_Italic_Text8 = 2131361858;

    public static int SearchPropertyView = 2131361864;

    public static int Secondary = 2131361865;

    public static int SingleButtonRight = 2131361866;

    public static int Small = 2131361867;

    public static int Success = 2131361868;

    public static int TextLink = 2131361871;

    public static int TextLink16 = 2131361872;

    public static int Warning = 2131361873;

    public static int aBViewMaintenanceSurvey = 2131361875;

    public static int aBViewPreferredRefund = 2131361876;

    public static int abAddEditPorpertyService = 2131361877;

    public static int abClubInformation = 2131361878;

    public static int abCommunityDashboardFragment = 2131361879;

    public static int abEventDashboard = 2131361880;

    public static int abEventDetails = 2131361881;

    public static int abInActiveAccountSelection = 2131361882;

    public static int abMakePaymentStripe = 2131361883;

    public static int abNewAmenityReservation = 2131361884;

    public static int abPaymentConfirmationAndPending = 2131361885;

    public static int abPropertyServiceOptionsDetails = 2131361886;

    public static int abRentableItemDetails = 2131361887;

    public static int abRentedItemDetailsScreen = 2131361888;

    public static int abRepaymentBalanceInformation = 2131361889;

    public static int abSMSTextNotification = 2131361890;

    public static int abSMSTextNotificationMobileType = 2131361891;

    public static int abSelectPaymentType = 2131361892;

    public static int abTextOptIn = 2131361893;

    public static int abViewAddPolicyInsurance = 2131361894;

    public static int abViewAmenityDashboard = 2131361895;

    public static int abViewClubDashboard = 2131361896;

    public static int abViewCustomPolicyInsurance = 2131361897;

    public static int abViewEasyEnroll = 2131361898;

    public static int abViewEventsDashboard = 2131361899;

    public static int abViewInsuranceDashboard = 2131361900;

    public static int abvNewReskinClassifiedsDashboardFragment = 2131361901;

    public static int accountInformation = 2131361936;

    public static int actionBar = 2131361940;

    public static int actionBarAccessibilityStatement = 2131361941;

    public static int actionBarAddEditEvents = 2131361942;

    public static int actionBarAmenitiesTermsAndCondition = 2131361943;

    public static int actionBarClassifieds = 2131361944;

    public static int actionBarClubsDashboard = 2131361945;

    public static int actionBarCreateClub = 2131361946;

    public static int actionBarDisplayPreference = 2131361947;

    public static int actionBarEditPersonalInfo = 2131361948;

    public static int actionBarEmergencyContactsDashboardFragment = 2131361949;

    public static int actionBarEventConfirmation = 2131361950;

    public static int actionBarFeedback = 2131361951;

    public static int actionBarGuestListDashboardFragment = 2131361952;

    public static int actionBarHamburger = 2131361953;

    public static int actionBarInspection = 2131361954;

    public static int actionBarInspectionDashboardFragment = 2131361955;

    public static int actionBarInspectionDetailsFragment = 2131361956;

    public static int actionBarLanguage = 2131361957;

    public static int actionBarLeaseDetails = 2131361958;

    public static int actionBarMFA = 2131361959;

    public static int actionBarMaintenanceDashboardFragment = 2131361960;

    public static int actionBarMaintenanceDisable = 2131361961;

    public static int actionBarMaintenanceRequestDetails = 2131361962;

    public static int actionBarMakeAPayment = 2131361963;

    public static int actionBarMakeOneTapPayment = 2131361964;

    public static int actionBarMessageDashboardFragment = 2131361965;

    public static int actionBarMessageProperty = 2131361966;

    public static int actionBarNotificationSetting = 2131361967;

    public static int actionBarOfficeHourDashboardFragment = 2131361968;

    public static int actionBarPaymentEvent = 2131361969;

    public static int actionBarPaymentEventSummary = 2131361970;

    public static int actionBarPaymentsDisable = 2131361971;

    public static int actionBarPrivacyPolicy = 2131361972;

    public static int actionBarPrivacyPolicyDashboard = 2131361973;

    public static int actionBarProfileInfo = 2131361974;

    public static int actionBarProposedSplitAutoPayment = 2131361975;

    public static int actionBarProposedSplitAutoPaymentTablet = 2131361976;

    public static int actionBarRepaymentsDashboard = 2131361977;

    public static int actionBarRequestRenewal = 2131361978;

    public static int actionBarReservationPayment = 2131361979;

    public static int actionBarSubmitMaintenance = 2131361980;

    public static int actionBarTermsAndCondition = 2131361981;

    public static int actionBarTransferRequest = 2131361982;

    public static int actionBarTransfermatePayment = 2131361983;

    public static int actionBarVehiclesDashboardFragment = 2131361984;

    public static int actionBarView = 2131361985;

    public static int actionBarViewAmenityFinalizeYourReservation = 2131361986;

    public static int actionBarViewLeaseOptions = 2131361987;

    public static int actionBarViewMessage = 2131361988;

    public static int actionBarViewScheduleMove = 2131361989;

    public static int actionBarWalletDashboard = 2131361990;

    public static int actionEventAttendees = 2131361993;

    public static int actionbar = 2131362014;

    public static int actionbarServerDown = 2131362015;

    public static int addOrUpdateServiceView = 2131362019;

    public static int addViewWithImage = 2131362020;

    public static int addViewWithTitleAndDescription = 2131362021;

    public static int addressInputOFACView = 2131362025;

    public static int addressInputView = 2131362026;

    public static int aiBannerCardLayout = 2131362029;

    public static int aiTranslationLoader = 2131362030;

    public static int alertBadge = 2131362031;

    public static int amexBrandingBanner = 2131362039;

    public static int amex_banner = 2131362040;

    public static int animContainer = 2131362046;

    public static int animatedCheckView = 2131362049;

    public static int apImageViewExpandCollapse = 2131362052;

    public static int appCompactImageViewMainDetail = 2131362053;

    public static int appCompatHomeBodyClose = 2131362054;

    public static int appCompatIconHomeBody = 2131362055;

    public static int appCompatImageTransferMateCloseButton = 2131362056;

    public static int appCompatImageViewArrow = 2131362057;

    public static int appCompatImageViewAutoPayStatus = 2131362058;

    public static int appCompatImageViewBle = 2131362059;

    public static int appCompatImageViewCard = 2131362060;

    public static int appCompatImageViewComment = 2131362061;

    public static int appCompatImageViewDetailDateTime = 2131362062;

    public static int appCompatImageViewDetailLocation = 2131362063;

    public static int appCompatImageViewDoor = 2131362064;

    public static int appCompatImageViewInfo = 2131362065;

    public static int appCompatImageViewMobile = 2131362066;

    public static int appCompatImageViewResidentPortal = 2131362067;

    public static int appImageCompact = 2131362068;

    public static int authFlowMethodPanelEmail = 2131362073;

    public static int authFlowMethodPanelPasskey = 2131362074;

    public static int authFlowMethodPanelSMS = 2131362075;

    public static int auto_payment = 2131362080;

    public static int avClassifieds = 2131362082;

    public static int avDocuments = 2131362083;

    public static int avUploadDocument = 2131362084;

    public static int backBtnWithTextTitle = 2131362085;

    public static int backButtonSelectPaymentType = 2131362086;

    public static int backButtonWithText = 2131362087;

    public static int backImg = 2131362088;

    public static int background = 2131362089;

    public static int bannerAdsView = 2131362093;

    public static int banner_text = 2131362094;

    public static int barr_date = 2131362095;

    public static int barrier = 2131362096;

    public static int barrierAfterTermsLinkAndCapBlock = 2131362097;

    public static int barrierBelowJoinAndCreateEventAllClubs = 2131362098;

    public static int barrierBelowLinearLayoutsAllClubs = 2131362099;

    public static int barrierBottom = 2131362100;

    public static int barrierClassifiedImage = 2131362101;

    public static int barrierClearRefresh = 2131362102;

    public static int barrierEventImage = 2131362103;

    public static int barrierForDescription = 2131362104;

    public static int barrierHeader4 = 2131362105;

    public static int barrierHorizantal = 2131362106;

    public static int barrierLedger = 2131362107;

    public static int barrierLeft = 2131362108;

    public static int barrierLeftIcon = 2131362109;

    public static int barrierMakeReservationAmenity = 2131362110;

    public static int barrierMyAds = 2131362111;

    public static int barrierRight = 2131362112;

    public static int barrierView = 2131362113;

    public static int barrierViewImage = 2131362114;

    public static int baseButtonDetailCenter = 2131362115;

    public static int baseButtonDetailCommon = 2131362116;

    public static int baseButtonDetailDelete = 2131362117;

    public static int baseButtonDetailEdit = 2131362118;

    public static int baseButtonView = 2131362119;

    public static int baseImageViewEyeIcon = 2131362120;

    public static int baseImageViewPaymentMethodIcon = 2131362121;

    public static int baseListFragmentTitle = 2131362122;

    public static int baseSegmentInspection = 2131362123;

    public static int bckBtnWIthTextId = 2131362125;

    public static int bckBtnWIthTextSelectContactReasonId = 2131362126;

    public static int bmxRootLay = 2131362134;

    public static int bntAcknowledge = 2131362135;

    public static int body = 2131362136;

    public static int bodyCodeExpireIn = 2131362137;

    public static int bodyCodeExpireInTimer = 2131362138;

    public static int bodyEnterCode = 2131362139;

    public static int bodyEnterEmailAddress = 2131362140;

    public static int bodyMustIncludeAtLeastCharacters = 2131362141;

    public static int bodyMustIncludeAtLeastCharactersCreateNewPassword = 2131362142;

    public static int bodyOTPCreateNewPassword = 2131362143;

    public static int bodyOneLowercaseLetter = 2131362144;

    public static int bodyOneLowercaseLetterCreateNewPassword = 2131362145;

    public static int bodyOneNumber = 2131362146;

    public static int bodyOneNumberCreateNewPassword = 2131362147;

    public static int bodyOneSpecialCharacter = 2131362148;

    public static int bodyOneSpecialCharacterCreateNewPassword = 2131362149;

    public static int bodyOneUppercaseLetter = 2131362150;

    public static int bodyOneUppercaseLetterCreateNewPassword = 2131362151;

    public static int bodyText = 2131362152;

    public static int bottomBarrier = 2131362156;

    public static int bottomLine = 2131362157;

    public static int bottomNavigationView = 2131362158;

    public static int bottomPrevNextComponent = 2131362159;

    public static int btnAcceptAndAddCharges = 2131362176;

    public static int btnAcceptTerms = 2131362177;

    public static int btnAcceptTermsAndCondition = 2131362178;

    public static int btnAction = 2131362179;

    public static int btnActivate = 2131362180;

    public static int btnActiveRepaymentMakePayment = 2131362181;

    public static int btnAddACHAccount = 2131362182;

    public static int btnAddAnother = 2131362183;

    public static int btnAddBMXAccount = 2131362184;

    public static int btnAddBMXUserAccount = 2131362185;

    public static int btnAddClub = 2131362186;

    public static int btnAddEmergencyContact = 2131362187;

    public static int btnAddFromCameraRoll = 2131362188;

    public static int btnAddGuest = 2131362189;

    public static int btnAddInsured = 2131362190;

    public static int btnAddItems = 2131362191;

    public static int btnAddMobileNumber = 2131362192;

    public static int btnAddNewAccount = 2131362193;

    public static int btnAddNewClassifieds = 2131362194;

    public static int btnAddNewClub = 2131362195;

    public static int btnAddNewEvent = 2131362196;

    public static int btnAddNewPayment = 2131362197;

    public static int btnAddNewPaymentMethod = 2131362198;

    public static int btnAddOrUpdateRefundAccount = 2131362199;

    public static int btnAddPaymentSource = 2131362200;

    public static int btnAddPhone = 2131362201;

    public static int btnAddPolicyRentersInsurance = 2131362202;

    public static int btnAddSaltoAccount = 2131362203;

    public static int btnAddSamsungAccount = 2131362204;

    public static int btnAddScene = 2131362205;

    public static int btnAddService = 2131362206;

    public static int btnAddTime = 2131362207;

    public static int btnAddTimer = 2131362208;

    public static int btnAddTimerOnComplete = 2131362209;

    public static int btnAddVehicle = 2131362210;

    public static int btnAddYourOwnPolicy = 2131362211;

    public static int btnAnotherSSN = 2131362212;

    public static int btnApply = 2131362213;

    public static int btnApplyFilterCommentFeed = 2131362214;

    public static int btnApplyFilters = 2131362215;

    public static int btnApplyRewardsPoints = 2131362216;

    public static int btnAuthenicateBMXAccount = 2131362217;

    public static int btnAuthenticate = 2131362218;

    public static int btnBMXCancel = 2131362219;

    public static int btnBackFromThis = 2131362220;

    public static int btnBackToHome = 2131362221;

    public static int btnBackWithText = 2131362222;

    public static int btnBackWithTextTitle = 2131362223;

    public static int btnBackWithTextTitleEvent = 2131362224;

    public static int btnBaseLargeImageCardView = 2131362225;

    public static int btnBaseListSaveFragment = 2131362226;

    public static int btnBimonthlySave = 2131362227;

    public static int btnBlePdkSetting = 2131362228;

    public static int btnCallProperty = 2131362229;

    public static int btnCancel = 2131362230;

    public static int btnCancelAddPaymentMethod = 2131362231;

    public static int btnCancelCard = 2131362232;

    public static int btnCancelClub = 2131362233;

    public static int btnCancelDeleteCard = 2131362234;

    public static int btnCancelDeleteCashAppPay = 2131362235;

    public static int btnCancelDeleteDialog = 2131362236;

    public static int btnCancelDeleteDirectDebit = 2131362237;

    public static int btnCancelDeleteEchcek = 2131362238;

    public static int btnCancelDeleteLayout = 2131362239;

    public static int btnCancelDeletePad = 2131362240;

    public static int btnCancelDuplicatePayment = 2131362241;

    public static int btnCancelEditEmail = 2131362242;

    public static int btnCancelEnterCode = 2131362243;

    public static int btnCancelEnterEmailAddress = 2131362244;

    public static int btnCancelFilterCommentFeed = 2131362245;

    public static int btnCancelGuest = 2131362246;

    public static int btnCancelInstantBankTransfer = 2131362247;

    public static int btnCancelJoinDialog = 2131362248;

    public static int btnCancelLeaveDialog = 2131362249;

    public static int btnCancelOTPCreateNewPassword = 2131362250;

    public static int btnCancelOvenTimer = 2131362251;

    public static int btnCancelPayment = 2131362252;

    public static int btnCancelPaymentNote = 2131362253;

    public static int btnCancelRequestRenewal = 2131362254;

    public static int btnCancelReservation = 2131362255;

    public static int btnCancelScene = 2131362256;

    public static int btnCancelSecurePayment = 2131362257;

    public static int btnCancelSelectInvoice = 2131362258;

    public static int btnCancelSepa = 2131362259;

    public static int btnCancelTransferRequest = 2131362260;

    public static int btnChangeMoveIn = 2131362261;

    public static int btnClose = 2131362262;

    public static int btnCloseAddInsure = 2131362263;

    public static int btnCloseAddInsureInfo = 2131362264;

    public static int btnCloseAnnouncementAttachment = 2131362265;

    public static int btnCloseDialog = 2131362266;

    public static int btnCloseFlexRentPopup = 2131362267;

    public static int btnCloseMap = 2131362268;

    public static int btnCloseMembersDialog = 2131362269;

    public static int btnCloseOFACDialog = 2131362270;

    public static int btnClosePayNearMe = 2131362271;

    public static int btnClosePaymentHistory = 2131362272;

    public static int btnClosePopup = 2131362273;

    public static int btnCloseSavePaperPopup = 2131362274;

    public static int btnCloseSchedule = 2131362275;

    public static int btnCloseSecureDialog = 2131362276;

    public static int btnCloseTermsAndCondition = 2131362277;

    public static int btnCloseTransferMateDialog = 2131362278;

    public static int btnCloseViewAndDownloadBoleto = 2131362279;

    public static int btnCommonClose = 2131362280;

    public static int btnCommonDialogClose = 2131362281;

    public static int btnCommonDialogDone = 2131362282;

    public static int btnCommunityFullMakePayment = 2131362283;

    public static int btnCommunityFullRequestMaintenance = 2131362284;

    public static int btnConfirm = 2131362285;

    public static int btnContactProperty = 2131362286;

    public static int btnContactSeller = 2131362287;

    public static int btnContinue = 2131362288;

    public static int btnContinueDuplicatePayment = 2131362289;

    public static int btnContinueEmailUpdate = 2131362290;

    public static int btnContinueInstantBankTransfer = 2131362291;

    public static int btnContinueLease = 2131362292;

    public static int btnContinueSecurePayment = 2131362293;

    public static int btnContinueToHomebody = 2131362294;

    public static int btnCopyToClipboard = 2131362295;

    public static int btnCountDown = 2131362296;

    public static int btnCreateAccount = 2131362297;

    public static int btnCreateClub = 2131362298;

    public static int btnCreateEvent = 2131362299;

    public static int btnCreateEventAllClubs = 2131362300;

    public static int btnCreateEvents = 2131362301;

    public static int btnCreateFreeAccount = 2131362302;

    public static int btnCreateNewAdd = 2131362303;

    public static int btnCreateNewPassword = 2131362304;

    public static int btnCurrentAndExpiredPolicyStatus = 2131362305;

    public static int btnCustomizeMyPreferences = 2131362306;

    public static int btnDeclineTermsAndCondition = 2131362307;

    public static int btnDeclineTermsAndConditionBottom = 2131362308;

    public static int btnDelete = 2131362309;

    public static int btnDeleteAccount = 2131362310;

    public static int btnDeleteAction = 2131362311;

    public static int btnDeleteAutomation = 2131362312;

    public static int btnDeleteCard = 2131362313;

    public static int btnDeleteCashAppPay = 2131362314;

    public static int btnDeleteClubDialog = 2131362315;

    public static int btnDeleteDirectDebit = 2131362316;

    public static int btnDeleteEcheck = 2131362317;

    public static int btnDeleteEventEditDeleteLayout = 2131362318;

    public static int btnDeleteGuest = 2131362319;

    public static int btnDeleteLayout = 2131362320;

    public static int btnDeleteMessage = 2131362321;

    public static int btnDeleteNote = 2131362322;

    public static int btnDeletePad = 2131362323;

    public static int btnDeletePaymentMethod = 2131362324;

    public static int btnDeleteScene = 2131362325;

    public static int btnDeletionRequest = 2131362326;

    public static int btnDevices = 2131362327;

    public static int btnDialogCancel = 2131362328;

    public static int btnDisableEmail = 2131362329;

    public static int btnDisablePasskey = 2131362330;

    public static int btnDisableSMS = 2131362331;

    public static int btnDone = 2131362332;
  }
}
