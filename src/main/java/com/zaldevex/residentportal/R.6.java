package com.zaldevex.residentportal;

public final class R {

    public final static class string {

        public static int lblInteriorDoors = 2131953293;

        public static int lblIntl = 2131953294;

        public static int lblInvalidAccountNumber = 2131953295;

        public static int lblInvoice = 2131953296;

        public static int lblInvoiceAndPaymentAmount = 2131953297;

        public static int lblInvoiceNumber = 2131953298;

        public static int lblInvoicePaymentAmount = 2131953299;

        public static int lblIs = 2131953300;

        public static int lblIsKeyAccessApproved = 2131953301;

        public static int lblIsTurned = 2131953302;

        public static int lblIsland = 2131953303;

        public static int lblItsGreat = 2131953304;

        public static int lblLanguageSelection = 2131953305;

        public static int lblLastDateEvent = 2131953306;

        public static int lblLaunchingPaymentInitiation = 2131953307;

        public static int lblLbs = 2131953308;

        public static int lblLeave = 2131953309;

        public static int lblLightIsOnForOneHour = 2131953310;

        public static int lblLightIsOnForThreeHours = 2131953311;

        public static int lblLightIsTurnedOff = 2131953312;

        public static int lblLightIsTurnedOn = 2131953313;

        public static int lblLightSwitch = 2131953314;

        public static int lblLike = 2131953315;

        public static int lblLimitExceeded = 2131953316;

        public static int lblLoadingNewPaymentOption = 2131953317;

        public static int lblLoadingPortal = 2131953318;

        public static int lblLocality = 2131953319;

        public static int lblLocationName = 2131953320;

        public static int lblLock = 2131953321;

        public static int lblLoggedoutMessage = 2131953322;

        public static int lblLoginNowtoClaimYourCredit = 2131953323;

        public static int lblLogoutMessage = 2131953324;

        public static int lblLookingForRoommatePreferences = 2131953325;

        public static int lblLoseAccessMessage = 2131953326;

        public static int lblMaintenanceSurvey = 2131953327;

        public static int lblMakeAReservation = 2131953328;

        public static int lblMakePaymentNextStep = 2131953329;

        public static int lblMakeReservation = 2131953330;

        public static int lblMale = 2131953331;

        public static int lblManageWallet = 2131953332;

        public static int lblMasterPolicy = 2131953333;

        public static int lblMasterPolicyVerbiage = 2131953334;

        public static int lblMaxAccountLimitPlaid = 2131953335;

        public static int lblMaximumInsuredsAllowed = 2131953336;

        public static int lblMembers = 2131953337;

        public static int lblMessageSeller = 2131953338;

        public static int lblMessageSent = 2131953339;

        public static int lblMessageToPropertyStaff = 2131953340;

        public static int lblMessageToSeller = 2131953341;

        public static int lblMfaPrimary = 2131953342;

        public static int lblMic = 2131953343;

        public static int lblMiddleName = 2131953344;

        public static int lblMinus = 2131953345;

        public static int lblMinutes = 2131953346;

        public static int lblMissingAccountHolderInformation = 2131953347;

        public static int lblMissingAccountHolderVerificationRequired = 2131953348;

        public static int lblMon = 2131953349;

        public static int lblMonday = 2131953350;

        public static int lblMoneygramAccount = 2131953351;

        public static int lblMonthlyPayment = 2131953352;

        public static int lblMorning = 2131953353;

        public static int lblMother = 2131953354;

        public static int lblMotionSensor = 2131953355;

        public static int lblMoveInChecklistDesc = 2131953356;

        public static int lblMoveInOutChecklistActionButtonTitle = 2131953357;

        public static int lblMoveOutChecklistDesc = 2131953358;

        public static int lblMultipleDay = 2131953359;

        public static int lblMultipleDuplicatePaymentMessage = 2131953360;

        public static int lblMustIncludeAtLeastCharacters = 2131953361;

        public static int lblMute = 2131953362;

        public static int lblMyClassified = 2131953363;

        public static int lblMyReservation = 2131953364;

        public static int lblMyReservationTwoOfTwo = 2131953365;

        public static int lblNameOfDocuments = 2131953366;

        public static int lblNameOnCard = 2131953367;

        public static int lblNeedInsurance = 2131953368;

        public static int lblNeighborhood = 2131953369;

        public static int lblNewDocument = 2131953370;

        public static int lblNewEmail = 2131953371;

        public static int lblNewEmailAddress = 2131953372;

        public static int lblNewEmailMessage = 2131953373;

        public static int lblNewEmergencyContact = 2131953374;

        public static int lblNewGuest = 2131953375;

        public static int lblNewPasswordAndConfirmNewPasswordDoesNotMatch = 2131953376;

        public static int lblNewPaymentMethodBankIdentifierCode = 2131953377;

        public static int lblNewPaymentMethodFullPostalAddress = 2131953378;

        public static int lblNewPaymentMethodIntlBankAccountNumber = 2131953379;

        public static int lblNewTermsAndCondition = 2131953380;

        public static int lblNewVehicle = 2131953381;

        public static int lblNewVehicleDetails = 2131953382;

        public static int lblNext = 2131953383;

        public static int lblNextPaymentDue = 2131953384;

        public static int lblNo = 2131953385;

        public static int lblNoActionNeeded = 2131953386;

        public static int lblNoActivityLogEntryMessage = 2131953387;

        public static int lblNoAddressAvailable = 2131953388;

        public static int lblNoAmenitiesAvailable = 2131953389;

        public static int lblNoAutioPayment = 2131953390;

        public static int lblNoExpiration = 2131953391;

        public static int lblNoFamilyRelationship = 2131953392;

        public static int lblNoInvoicesAvailableForPayment = 2131953393;

        public static int lblNoKeepMyPayment = 2131953394;

        public static int lblNoMyRentedItemsFound = 2131953395;

        public static int lblNoOfficeHoursAvailable = 2131953396;

        public static int lblNoPastOrUpcomingEvent = 2131953397;

        public static int lblNoPaymentMethodError = 2131953398;

        public static int lblNoPermissionToEnter = 2131953399;

        public static int lblNoRentedItemFound = 2131953400;

        public static int lblNoThanks = 2131953401;

        public static int lblNoVehicles = 2131953402;

        public static int lblNonElectricVehicle = 2131953403;

        public static int lblNonHBBanner = 2131953404;

        public static int lblNonzzzHBBannerDescription = 2131953405;

        public static int lblNotAvailable = 2131953406;

        public static int lblNotGreat = 2131953407;

        public static int lblNotSelected = 2131953408;

        public static int lblNotSoMuch = 2131953409;

        public static int lblNotes = 2131953410;

        public static int lblNotifyMe = 2131953411;

        public static int lblNumberOfAttendees = 2131953412;

        public static int lblOFACInfromation = 2131953413;

        public static int lblOFACMessage = 2131953414;

        public static int lblOblast = 2131953415;

        public static int lblOccupant = 2131953416;

        public static int lblOccupants = 2131953417;

        public static int lblOff = 2131953418;

        public static int lblOfficeHours = 2131953419;

        public static int lblOfficeHoursTwoOfThree = 2131953420;

        public static int lblOfficeInfo = 2131953421;

        public static int lblOfficeInformation = 2131953422;

        public static int lblOkay = 2131953423;

        public static int lblOn = 2131953424;

        public static int lblOneLowercaseLetter = 2131953425;

        public static int lblOneNumber = 2131953426;

        public static int lblOneSpecialCharacter = 2131953427;

        public static int lblOneUppercaseLetter = 2131953428;

        public static int lblOpen = 2131953429;

        public static int lblOpenInBrowser = 2131953430;

        public static int lblOptInMasterPolicy = 2131953431;

        public static int lblOptional = 2131953432;

        public static int lblOriginCountry = 2131953433;

        public static int lblOther = 2131953434;

        public static int lblOtherOptions = 2131953435;

        public static int lblOtherRequest = 2131953436;

        public static int lblOtherRequestDescription = 2131953437;

        public static int lblOtherRequestDescriptionNew = 2131953438;

        public static int lblOtherType = 2131953439;

        public static int lblOurRecordsIndicateThatASuccessful = 2131953440;

        public static int lblOutdoorTemp = 2131953441;

        public static int lblOutletIsOnForOneHour = 2131953442;

        public static int lblOutletIsOnForThreeHours = 2131953443;

        public static int lblOutletIsTurnedOff = 2131953444;

        public static int lblOutletIsTurnedOn = 2131953445;

        public static int lblOutstandingBalance = 2131953446;

        public static int lblPad = 2131953447;

        public static int lblParent = 2131953448;

        public static int lblParish = 2131953449;

        public static int lblPasswordVerifySuccess = 2131953450;

        public static int lblPayDuplicateConfirmMessage = 2131953451;

        public static int lblPayInvoice = 2131953452;

        public static int lblPayNearMe = 2131953453;

        public static int lblPayNearMeNotConfigured = 2131953454;

        public static int lblPayNow = 2131953455;

        public static int lblPayRentWhileYouSleep = 2131953456;

        public static int lblPayerAddress = 2131953457;

        public static int lblPayerChineseName = 2131953458;

        public static int lblPayerChineseNameWithNoSpace = 2131953459;

        public static int lblPayerCity = 2131953460;

        public static int lblPayerEmail = 2131953461;

        public static int lblPayerIdentificationNumber = 2131953462;

        public static int lblPayerName = 2131953463;

        public static int lblPayerNationality = 2131953464;

        public static int lblPayerPan = 2131953465;

        public static int lblPayerPhoneNumber = 2131953466;

        public static int lblPayerPostalCode = 2131953467;

        public static int lblPayment = 2131953468;

        public static int lblPaymentAgainDialogMessage = 2131953469;

        public static int lblPaymentAgainDialogTitle = 2131953470;

        public static int lblPaymentAgainDialogTitleNew = 2131953471;

        public static int lblPaymentCancelledSuccessfully = 2131953472;

        public static int lblPaymentDetailsPending = 2131953473;

        public static int lblPaymentFailedVerbaige = 2131953474;

        public static int lblPaymentFrequencyRecurrent = 2131953475;

        public static int lblPaymentInstructions = 2131953476;

        public static int lblPaymentMethodStoreSecurely = 2131953477;

        public static int lblPaymentMethodStoreSecurelyLabel = 2131953478;

        public static int lblPaymentPendingVerbaige = 2131953479;

        public static int lblPaymentSummary = 2131953480;

        public static int lblPaymentsDetails = 2131953481;

        public static int lblPaymentsWillProcessInstruction = 2131953482;

        public static int lblPending = 2131953483;

        public static int lblPendingApproval = 2131953484;

        public static int lblPendingAutomaticAuthorization = 2131953485;

        public static int lblPendingAutomaticAuthorizationDescription = 2131953486;

        public static int lblPendingInfoVerification = 2131953487;

        public static int lblPendingManualAuthorization = 2131953488;

        public static int lblPendingMicrodepositsConfirmation = 2131953489;

        public static int lblPendingMicrodepositsConfirmationDescritpion = 2131953490;

        public static int lblPendingOneOfTwo = 2131953491;

        public static int lblPendingPaymentsDisclaimer = 2131953492;

        public static int lblPendingPropertyApproval = 2131953493;

        public static int lblPerDay = 2131953494;

        public static int lblPerHalfHour = 2131953495;

        public static int lblPerHour = 2131953496;

        public static int lblPerPerson = 2131953497;

        public static int lblPerReservation = 2131953498;

        public static int lblPercentSign = 2131953499;

        public static int lblPermissionToEnter = 2131953500;

        public static int lblPhoneHash = 2131953501;

        public static int lblPhoneNumber = 2131953502;

        public static int lblPhoneNumberOneOfThree = 2131953503;

        public static int lblPhoneNumbersUnavailableAtTheMoment = 2131953504;

        public static int lblPin = 2131953505;

        public static int lblPlaidAddNewPendingManualAuthorizationDescription = 2131953506;

        public static int lblPlaidPendingManualAuthorizationDescription = 2131953507;

        public static int lblPlaidSecurityInstructionBody = 2131953508;

        public static int lblPlaidSecurityInstructionTitle = 2131953509;

        public static int lblPlateExpiry = 2131953510;

        public static int lblPlateState = 2131953511;

        public static int lblPleaseEnterFirstName = 2131953512;

        public static int lblPleaseEnterFullName = 2131953513;

        public static int lblPleaseEnterLastName = 2131953514;

        public static int lblPleaseEnterMiddleName = 2131953515;

        public static int lblPleaseReviewAndFinalizeYourReservation = 2131953516;

        public static int lblPlugInHybrid = 2131953517;

        public static int lblPlus = 2131953518;

        public static int lblPm = 2131953519;

        public static int lblPolicyDetails = 2131953520;

        public static int lblPolicyEffectiveDate = 2131953521;

        public static int lblPoolRuleRegulation = 2131953522;

        public static int lblPossibleDuplicatePayment = 2131953523;

        public static int lblPostTown = 2131953524;

        public static int lblPostal = 2131953525;

        public static int lblPostalCode = 2131953526;

        public static int lblPoweredBy = 2131953527;

        public static int lblPoweredByResidentInsure = 2131953528;

        public static int lblPrefecture = 2131953529;

        public static int lblPreferencesSaved = 2131953530;

        public static int lblPreferredName = 2131953531;

        public static int lblPrev = 2131953532;

        public static int lblPrimaryInsured = 2131953533;

        public static int lblPrimaryPhoneCannotBeBlank = 2131953534;

        public static int lblPrimaryPhoneHash = 2131953535;

        public static int lblPrimaryPhoneNumber = 2131953536;

        public static int lblProcessingPaymentForReservation = 2131953537;

        public static int lblProfilePhoto = 2131953538;

        public static int lblProfileUpdated = 2131953539;

        public static int lblProofOfInsuranceVerbiage = 2131953540;

        public static int lblProperty = 2131953541;

        public static int lblPropertyMap = 2131953542;

        public static int lblPropertyNotAcceptsPayments = 2131953543;

        public static int lblPropertyNote = 2131953544;

        public static int lblPropertyPhoneNumbers = 2131953545;

        public static int lblProvince = 2131953546;

        public static int lblPulseFeedbackMessage = 2131953547;

        public static int lblPulseFeedbackTitle = 2131953548;

        public static int lblQuickActions = 2131953549;

        public static int lblQuickLinks = 2131953550;

        public static int lblRSVP = 2131953551;

        public static int lblRTBNumber = 2131953552;

        public static int lblRangeExtender = 2131953553;

        public static int lblReAttemptPayment = 2131953554;

        public static int lblRePaymentNewMessage = 2131953555;

        public static int lblRegeneratePin = 2131953556;

        public static int lblRegeneratePins = 2131953557;

        public static int lblReject = 2131953558;

        public static int lblRejectCall = 2131953559;

        public static int lblRejected = 2131953560;

        public static int lblRelationship = 2131953561;

        public static int lblRelationshipToStudent = 2131953562;

        public static int lblRelativeOfStudent = 2131953563;

        public static int lblRelinkAccountAccessibility = 2131953564;

        public static int lblRelinkConstant = 2131953565;

        public static int lblRelinkErrorCancelled = 2131953566;

        public static int lblRelinkErrorDefault = 2131953567;

        public static int lblRelinkedConstant = 2131953568;

        public static int lblRemaining = 2131953569;

        public static int lblRemove = 2131953570;

        public static int lblRemoveFromFavorites = 2131953571;

        public static int lblRemoveFromMyFavorites = 2131953572;

        public static int lblRentItems = 2131953573;

        public static int lblRentableItems = 2131953574;

        public static int lblRentableItemsHelp = 2131953575;

        public static int lblRentableItemsOneOfTwo = 2131953576;

        public static int lblRenterInsurance = 2131953577;

        public static int lblRentersInsurance = 2131953578;

        public static int lblRepaymentDue = 2131953579;

        public static int lblRepeat = 2131953580;

        public static int lblReportThisAdToManagement = 2131953581;

        public static int lblRequestMaintenance = 2131953582;

        public static int lblRequestTransfer = 2131953583;

        public static int lblRequestedDay = 2131953584;

        public static int lblRequestedDayWithColon = 2131953585;

        public static int lblRequiredField = 2131953586;

        public static int lblReservableAmenities = 2131953587;

        public static int lblReservableAmenityNotificationMessage = 2131953588;

        public static int lblReservation = 2131953589;

        public static int lblReservationDate = 2131953590;

        public static int lblReservationDetails = 2131953591;

        public static int lblReservationLength = 2131953592;

        public static int lblReserveAnAmenity = 2131953593;

        public static int lblResident = 2131953594;

        public static int lblResidentInsureProductNameTermsLabel = 2131953595;

        public static int lblResidentInsureTerms = 2131953596;

        public static int lblResidentInsureTermsAndConditionLabel = 2131953597;

        public static int lblResidentMovingToHomeBody = 2131953598;

        public static int lblResidentSavings = 2131953599;

        public static int lblResidentService = 2131953600;

        public static int lblRoommatePreferences = 2131953601;

        public static int lblRoommatesSignDescription = 2131953602;

        public static int lblRouting = 2131953603;

        public static int lblRoutingNumberHash = 2131953604;

        public static int lblRulesAndRegulations = 2131953605;

        public static int lblSMSNotificationLearnMoreDialogMessage = 2131953606;

        public static int lblSMSTextNotificationsLearnMoreOffStatus = 2131953607;

        public static int lblSMSTextNotificationsLearnMoreOnStatus = 2131953608;

        public static int lblSaltoKSDoorPinGenerateHint = 2131953609;

        public static int lblSaltoRemoveCredentialsDialogInstruction = 2131953610;

        public static int lblSaltoRemoveCredentialsInstruction = 2131953611;

        public static int lblSameAsResidentProfileInfo = 2131953612;

        public static int lblSamsungMicroWave = 2131953613;

        public static int lblSat = 2131953614;

        public static int lblSaturday = 2131953615;

        public static int lblSaveContact = 2131953616;

        public static int lblSaveDays = 2131953617;

        public static int lblSaveGuest = 2131953618;

        public static int lblSaveInsured = 2131953619;

        public static int lblSavePhoto = 2131953620;

        public static int lblSaveVehicle = 2131953621;

        public static int lblSavingMasterPolicy = 2131953622;

        public static int lblSavingPassword = 2131953623;

        public static int lblSavingPreferences = 2131953624;

        public static int lblSavingRentableItemPreference = 2131953625;

        public static int lblSavings = 2131953626;

        public static int lblSchedule = 2131953627;

        public static int lblScheduledMoveInActionButtonTitle = 2131953628;

        public static int lblSearchFilters = 2131953629;

        public static int lblSeconds = 2131953630;

        public static int lblSecurePayment = 2131953631;

        public static int lblSecurePaymentVerbaige = 2131953632;

        public static int lblSeeExampleBelow = 2131953633;

        public static int lblSelectAnAction = 2131953634;

        public static int lblSelectAutomationType = 2131953635;

        public static int lblSelectContactRelationship = 2131953636;

        public static int lblSelectCountry = 2131953637;

        public static int lblSelectDaysThatApply = 2131953638;

        public static int lblSelectDesireDate = 2131953639;

        public static int lblSelectDocumentType = 2131953640;

        public static int lblSelectFile = 2131953641;

        public static int lblSelectFileError = 2131953642;

        public static int lblSelectGuestGender = 2131953643;

        public static int lblSelectGuestType = 2131953644;

        public static int lblSelectInvoice = 2131953645;

        public static int lblSelectLanguage = 2131953646;

        public static int lblSelectOne = 2131953647;

        public static int lblSelectOneOption = 2131953648;

        public static int lblSelectOption = 2131953649;

        public static int lblSelectOptions = 2131953650;

        public static int lblSelectPartialPaymentCheckBoxError = 2131953651;

        public static int lblSelectRelationshipToStudent = 2131953652;

        public static int lblSelectScheduleType = 2131953653;

        public static int lblSelectState = 2131953654;

        public static int lblSelectTime = 2131953655;

        public static int lblSelectVehicleType = 2131953656;

        public static int lblSelectWhoIsMakingThePayment = 2131953657;

        public static int lblSelfSignCheckTextCompleted = 2131953658;

        public static int lblSellerWithColon = 2131953659;

        public static int lblSendCode = 2131953660;

        public static int lblSendRequest = 2131953661;

        public static int lblSend_to_Microwave = 2131953662;

        public static int lblSendingMessage = 2131953663;

        public static int lblSepa = 2131953664;

        public static int lblServiceFee = 2131953665;

        public static int lblServiceFeeWithDash = 2131953666;

        public static int lblSet = 2131953667;

        public static int lblSetDefaultPaymentMethod = 2131953668;

        public static int lblSetTriggerScreenTitle = 2131953669;

        public static int lblSetupAutoPayments = 2131953670;

        public static int lblSignInDocument = 2131953671;

        public static int lblSignInWithoutPassword = 2131953672;

        public static int lblSignatureFieldDescription = 2131953673;

        public static int lblSignatureFieldHint = 2131953674;

        public static int lblSignatureViewHeading = 2131953675;

        public static int lblSingleDay = 2131953676;

        public static int lblSister = 2131953677;

        public static int lblSkip = 2131953678;

        public static int lblSon = 2131953679;

        public static int lblSortingCode = 2131953680;

        public static int lblSound = 2131953681;

        public static int lblSourceofFunds = 2131953682;

        public static int lblSpeaker = 2131953683;

        public static int lblSplitIntoTwoPayments = 2131953684;

        public static int lblStartDate = 2131953685;

        public static int lblStartForm = 2131953686;

        public static int lblStartSurvey = 2131953687;

        public static int lblStartTime = 2131953688;

        public static int lblStarts = 2131953689;

        public static int lblState = 2131953690;

        public static int lblStep = 2131953691;

        public static int lblSteps = 2131953692;

        public static int lblStorePaymentMethods = 2131953693;

        public static int lblStringPowered = 2131953694;

        public static int lblStripeCheckoutLoadingMessage = 2131953695;

        public static int lblStripeEncounteredAnError = 2131953696;

        public static int lblStripePaymentConfirmation = 2131953697;

        public static int lblStripePaymentError = 2131953698;

        public static int lblStripePaymentPending = 2131953699;

        public static int lblStudent = 2131953700;

        public static int lblStudentAddress = 2131953701;

        public static int lblStudentChineseNameWithNoSpace = 2131953702;

        public static int lblStudentCity = 2131953703;

        public static int lblStudentNationality = 2131953704;

        public static int lblStudentNumber = 2131953705;

        public static int lblStudentPhoneNumber = 2131953706;
    }
}
