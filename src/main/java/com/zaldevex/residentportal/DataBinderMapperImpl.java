package com.zaldevex.residentportal;

import androidx.databinding.DataBinderMapper;

/**
 * Declares the layout ID constants that map data-binding layout resources to integer identifiers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values start at 1 and rise by exactly one per constant, with no gaps or repeats. A new entry
   * needs a value no other constant here holds, because two layouts sharing one number could not
   * be told apart. If these are used as switch case labels, a duplicate value stops the class from
   * compiling.
   */
  private static final int LAYOUT_ACCESSTIMECOMPONENT = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  /**
   * Numbers follow declaration order, not strict name order: ACTIVITYSALTOCONNECTION takes 4 ahead
   * of ACTIVITYLOGFILTERDIALOGUELAY at 5. Sorting the names and renumbering would change values
   * that existing entries already hold.
   */
  private static final int LAYOUT_ACTIVITYSALTOCONNECTION = 4;

  private static final int LAYOUT_ACTIVITYLOGFILTERDIALOGUELAY = 5;

  private static final int LAYOUT_ADDAUTOMATIONFRAGMENT = 6;

  private static final int LAYOUT_ADDEDITSCENELIGHTITEMLAY = 7;

  private static final int LAYOUT_ADDEDITSCENELOCKITEMLAY = 8;

  private static final int LAYOUT_ADDEDITSCENETHERMOSTATITEMLAY = 9;

  private static final int LAYOUT_ADDEDITSCENEWALLOUTLETITEMLAY = 10;

  private static final int LAYOUT_BASEAVAILABILITYRECYCLERVIEW = 11;

  private static final int LAYOUT_BASECIRCULARCOMPONENT = 12;

  private static final int LAYOUT_BASEDROPDOWNTABLET = 13;

  private static final int LAYOUT_BMXINCOMINGCALL = 14;

  private static final int LAYOUT_BMXUNLOCKLODING = 15;

  private static final int LAYOUT_CIRCULARDOORCOMPONENT = 16;

  private static final int LAYOUT_CLUBDETAILSFRAGMENT = 17;

  private static final int LAYOUT_COMMONSCENEAUTOMATIONFRAGMENT = 18;

  private static final int LAYOUT_COMMUNITYDOORCODEREGENERATIONDIALOG = 19;

  private static final int LAYOUT_COMMUNITYPDKBLERANGESETTINGDIALOG = 20;

  private static final int LAYOUT_COMPONENTACTIVITYLOGDEVICECARD = 21;

  private static final int LAYOUT_COMPONENTACTIVITYLOGFOOTERCARD = 22;

  private static final int LAYOUT_COMPONENTACTIVITYLOGHEADERCARD = 23;

  private static final int LAYOUT_COMPONENTAUTOMATIONCARD = 24;

  private static final int LAYOUT_COMPONENTBATTERYVIEWS = 25;

  private static final int LAYOUT_COMPONENTCIRCULARWITHTITLE = 26;

  private static final int LAYOUT_COMPONENTDEVICEONOFFLAYOUT = 27;

  private static final int LAYOUT_COMPONENTDEVICESCARDVIEW = 28;

  private static final int LAYOUT_COMPONENTDOORCODE = 29;

  private static final int LAYOUT_COMPONENTDOORLOCKLISTGUESTS = 30;

  private static final int LAYOUT_COMPONENTEDITDEVICENICKNAME = 31;

  private static final int LAYOUT_COMPONENTGUESTLISTCARD = 32;

  private static final int LAYOUT_COMPONENTGUESTLISTDOORCARD = 33;

  private static final int LAYOUT_COMPONENTNEWDEVICECARD = 34;

  private static final int LAYOUT_COMPONENTNORMALDEVICEONOFFLAYOUT = 35;

  private static final int LAYOUT_COMPONENTSCENECARD = 36;

  private static final int LAYOUT_COMPONENTSCENEEXECUTIONDEVICELIST = 37;

  private static final int LAYOUT_CUSTOMTABLAYOUT = 38;

  private static final int LAYOUT_DIALOGADDITIONALINSUREDSPEOPLE = 39;

  private static final int LAYOUT_DIALOGAITRANSLATION = 40;

  private static final int LAYOUT_DIALOGCHANGECONVERAGE = 41;

  private static final int LAYOUT_DIALOGCLASSIFIEDADDDETAILS = 42;

  private static final int LAYOUT_DIALOGCOMMENTFEEDFILTER = 43;

  private static final int LAYOUT_DIALOGCOMMUNITYANNOUNCEMENT = 44;

  private static final int LAYOUT_DIALOGCOMMUNITYANNOUNCEMENTFULLSCREEN = 45;

  private static final int LAYOUT_DIALOGCOMMUNITYEVENTFRAGMENT = 46;

  private static final int LAYOUT_DIALOGCUSTOMWEBVIEW = 47;

  private static final int LAYOUT_DIALOGDDITIONALINSUREDSINFORMATION = 48;

  private static final int LAYOUT_DIALOGDELETECLUBS = 49;

  private static final int LAYOUT_DIALOGDEVICEDEPRECATIONCUSTOMDIALOG = 50;

  private static final int LAYOUT_DIALOGFRAGMENTCARDSACNNING = 51;

  private static final int LAYOUT_DIALOGFRAGMENTCLASSIFIEDSFILTER = 52;

  /**
   * This entry and the TABLET and TABLETS entries just below are three separate layouts, each with
   * its own ID. Merging them because the names look alike would leave two of the three without a
   * mapping.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCLASSIFIEDSMESSAGETOSELLER = 53;

  private static final int LAYOUT_DIALOGFRAGMENTCLASSIFIEDSQUICKACTION = 54;

  private static final int LAYOUT_DIALOGFRAGMENTCLUBINFORMATION = 55;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMLOADING = 56;

  private static final int LAYOUT_DIALOGFRAGMENTDATEPICKER = 57;

  private static final int LAYOUT_DIALOGFRAGMENTEMERGENCYMAINTENANCE = 58;

  private static final int LAYOUT_DIALOGFRAGMENTEVENTATTENDING = 59;

  private static final int LAYOUT_DIALOGFRAGMENTEVENTCANCELLATIONREASON = 60;

  private static final int LAYOUT_DIALOGFRAGMENTEVENTEDIT = 61;

  private static final int LAYOUT_DIALOGFRAGMENTMARKETINGCOMMUNICATIONOPTIN = 62;

  private static final int LAYOUT_DIALOGFRAGMENTMARKETINGPREFERENCE = 63;

  private static final int LAYOUT_DIALOGFRAGMENTMONEYGRAMINSTRUCTION = 64;

  private static final int LAYOUT_DIALOGFRAGMENTMYADSCLASSIFIEDSQUICKACTION = 65;

  private static final int LAYOUT_DIALOGFRAGMENTPLAIDINSTRUCTION = 66;

  private static final int LAYOUT_DIALOGFRAGMENTPLAIDSECURITYINSTRUCTION = 67;

  private static final int LAYOUT_DIALOGFRAGMENTPROCESSINGDIALOG = 68;

  private static final int LAYOUT_DIALOGFRAGMENTPROCESSINGLODING = 69;

  private static final int LAYOUT_DIALOGFRAGMENTSAVEPAPER = 70;

  private static final int LAYOUT_DIALOGFRAGMENTSIGNATUREINPUT = 71;

  private static final int LAYOUT_DIALOGFRAGMENTSIMPLETITLETEXTCLOSE = 72;

  private static final int LAYOUT_DIALOGFRAGMENTTERMSANDPOLICY = 73;

  private static final int LAYOUT_DIALOGFRAGMENTUPDATEPASSWORD = 74;

  private static final int LAYOUT_DIALOGHOMEBODYREWARDINFO = 75;

  private static final int LAYOUT_DIALOGHOMEBODYREWARDPOINTSLEARNMORE = 76;

  private static final int LAYOUT_DIALOGINSTANTBANKTRANSFER = 77;

  private static final int LAYOUT_DIALOGJOINCLUBS = 78;

  private static final int LAYOUT_DIALOGLEAVECLUBS = 79;

  private static final int LAYOUT_DIALOGLEDGERDETAILSFRAGMENT = 80;

  private static final int LAYOUT_DIALOGMEMBERCLUBS = 81;

  private static final int LAYOUT_DIALOGNOTIFICATIONOPTINPOPUP = 82;

  private static final int LAYOUT_DIALOGONETIMEFORGOTPASSWORD = 83;

  private static final int LAYOUT_DIALOGPAYMENTCANCEL = 84;

  private static final int LAYOUT_DIALOGPETSCREENINGREDIRECTINFO = 85;

  private static final int LAYOUT_DIALOGREQUESTRENEWALCANCEL = 86;

  private static final int LAYOUT_DIALOGSECUREPAYMENTFULLSCREEN = 87;

  private static final int LAYOUT_DIALOGSECUREPAYMENTINFO = 88;

  private static final int LAYOUT_DIALOGTRANSFERREQUESTCANCEL = 89;

  private static final int LAYOUT_DIALOGUNIONPAYINSTRUCTION = 90;

  private static final int LAYOUT_DIALOGUEVIEWGUESTSCHEDULELAYOUT = 91;

  private static final int LAYOUT_DIMMERCONTROLLISTITEM = 92;

  private static final int LAYOUT_DOORGUESTLISTITEMROW = 93;

  private static final int LAYOUT_EDITECHECKPAYMENTMETHODFRAGMENT = 94;

  private static final int LAYOUT_EMLAYOUTACTIONBAR = 95;

  private static final int LAYOUT_FIELDLAYOUTCHECKBOXVIEW = 96;

  /**
   * The trailing 1 makes this a different constant from FRAGMENTEDITPERSONALINFORMATION at 202.
   * Each keeps its own value, so they must not be folded together.
   */
  private static final int LAYOUT_FIELDLAYOUTCOMBOBOXVIEW = 97;

  private static final int LAYOUT_FIELDLAYOUTDIGITALSIGNATUREVIEW = 98;

  private static final int LAYOUT_FIELDLAYOUTEXTRAFIELDSVIEW = 99;

  private static final int LAYOUT_FIELDLAYOUTIMAGEONEVIEW = 100;

  private static final int LAYOUT_FIELDLAYOUTIMAGETHREEVIEW = 101;

  private static final int LAYOUT_FIELDLAYOUTLINKVIEW = 102;

  private static final int LAYOUT_FIELDLAYOUTRADIOBUTTONSVIEW = 103;

  /**
   * This is the highest value. Numbering starts at 1 with no gaps, so 217 also equals the number
   * of constants declared. A new constant appended after this line takes 218 and keeps that match.
   * Inserting one in the middle would shift every later value.
   */
  private static final int LAYOUT_FIELDLAYOUTSUBTITLEBARVIEW = 104;

  private static final int LAYOUT_FIELDLAYOUTTEXTAREAVIEW = 105;

  private static final int LAYOUT_FIELDLAYOUTTEXTBLOCKVIEW = 106;

  private static final int LAYOUT_FIELDLAYOUTTITLEBARVIEW = 107;

  private static final int LAYOUT_FRAGMENTACCOUNTVERIFICATION = 108;

  private static final int LAYOUT_FRAGMENTACESSIBILITYSTATEMENT = 109;

  private static final int LAYOUT_FRAGMENTACTIVEREPAYMENTS = 110;

  private static final int LAYOUT_FRAGMENTACTIVITYLOG = 111;

  private static final int LAYOUT_FRAGMENTADDCLUB = 112;

  private static final int LAYOUT_FRAGMENTADDCUSTOMPOLICY = 113;

  private static final int LAYOUT_FRAGMENTADDEASYENROLL = 114;

  private static final int LAYOUT_FRAGMENTADDEDITEMERGENCYCONTACT = 115;

  private static final int LAYOUT_FRAGMENTADDEDITEMERGENCYCONTACTTABLET = 116;

  private static final int LAYOUT_FRAGMENTADDEDITEMERGENCYCONTACTTABLETS = 117;

  private static final int LAYOUT_FRAGMENTADDEDITEVENTS = 118;

  private static final int LAYOUT_FRAGMENTADDEDITGUESTSHA = 119;

  private static final int LAYOUT_FRAGMENTADDEDITINSPECTION = 120;

  private static final int LAYOUT_FRAGMENTADDEDITMAINTENANCEREQUESTTABLET = 121;

  private static final int LAYOUT_FRAGMENTADDEDITPOLICYINSURANCE = 122;

  private static final int LAYOUT_FRAGMENTADDEDITPROPERTYSERVICE = 123;

  private static final int LAYOUT_FRAGMENTADDEDITSCENE = 124;

  private static final int LAYOUT_FRAGMENTADDEDITTRIGGEREDAUTOMATION = 125;

  private static final int LAYOUT_FRAGMENTADDEDITVEHICLE = 126;

  private static final int LAYOUT_FRAGMENTADDGUESTPROFILEPHOTO = 127;

  private static final int LAYOUT_FRAGMENTADDMAINTENANCEIMAGES = 128;

  private static final int LAYOUT_FRAGMENTADDNEWPAYMENTMETHOD = 129;

  private static final int LAYOUT_FRAGMENTADDNEWPAYMENTMETHODINSURANCE = 130;

  private static final int LAYOUT_FRAGMENTADDNEWSEPAPAYMENTMETHOD = 131;

  private static final int LAYOUT_FRAGMENTADDPROFILEPHOTO = 132;

  /**
   * FRAGMENTADDEDITCLASSIFIEDS takes 133, after FRAGMENTADDPROFILEPHOTO, rather than sitting next
   * to the other ADDEDIT entries. As elsewhere, the value is fixed by its position in this list,
   * not by its name.
   */
  private static final int LAYOUT_FRAGMENTADDEDITCLASSIFIEDS = 133;

  private static final int LAYOUT_FRAGMENTADDEDITMAINTENANCEREQUEST = 134;

  private static final int LAYOUT_FRAGMENTADDRESSCHILD = 135;

  private static final int LAYOUT_FRAGMENTADVERTISEMENTDETAILS = 136;

  private static final int LAYOUT_FRAGMENTALERTS = 137;

  private static final int LAYOUT_FRAGMENTALLAMENITYCHILD = 138;

  private static final int LAYOUT_FRAGMENTALLCLUBSCHILD = 139;

  private static final int LAYOUT_FRAGMENTAMENITYDASHBOARD = 140;

  private static final int LAYOUT_FRAGMENTAMENITYFINALIZEYOURRESERVATION = 141;

  private static final int LAYOUT_FRAGMENTAMENITYRULESREGULATIONSLAYOUT = 142;

  private static final int LAYOUT_FRAGMENTARCHIVEDOCUMENT = 143;

  private static final int LAYOUT_FRAGMENTAUTHENTICATEBMX = 144;

  private static final int LAYOUT_FRAGMENTAUTOPAYMENT = 145;

  private static final int LAYOUT_FRAGMENTAUTOPAYMENTSUMMARY = 146;

  private static final int LAYOUT_FRAGMENTAUTOPAYMENTHOLD = 147;

  private static final int LAYOUT_FRAGMENTAVAILABILITYLIST = 148;

  private static final int LAYOUT_FRAGMENTAVAILABLESERVICES = 149;

  private static final int LAYOUT_FRAGMENTBASECIRCULARLOADING = 150;

  private static final int LAYOUT_FRAGMENTBASELISTVIEW = 151;

  private static final int LAYOUT_FRAGMENTBIMONTHLYPAYMENT = 152;

  private static final int LAYOUT_FRAGMENTBIMONTHLYPAYMENTSUMMARY = 153;

  private static final int LAYOUT_FRAGMENTBIMONTHLYPAYMENTTABLET = 154;

  private static final int LAYOUT_FRAGMENTBMXSETTINGS = 155;

  private static final int LAYOUT_FRAGMENTCANCELRESERVATIONDIALOG = 156;

  private static final int LAYOUT_FRAGMENTCHANGEDOORCODE = 157;

  private static final int LAYOUT_FRAGMENTCHANGEPROPERTYUNIT = 158;

  private static final int LAYOUT_FRAGMENTCHARGES = 159;

  private static final int LAYOUT_FRAGMENTCHARITYLIST = 160;

  private static final int LAYOUT_FRAGMENTCHATWOOTWEBVIEWPAGE = 161;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDADDDETAILS = 162;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDDASHBOARD = 163;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDS = 164;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDSMYADS = 165;

  private static final int LAYOUT_FRAGMENTCLUBCOMMENTFEEDFRAGMENT = 166;

  private static final int LAYOUT_FRAGMENTCLUBINFORMATION = 167;

  private static final int LAYOUT_FRAGMENTCLUBSDASHBOARD = 168;

  private static final int LAYOUT_FRAGMENTCOMMONCLASSIFIEDS = 169;

  private static final int LAYOUT_FRAGMENTCOMMONDETAILRESKIN = 170;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOG = 171;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 172;

  private static final int LAYOUT_FRAGMENTCOMMUNITYACCESS = 173;

  private static final int LAYOUT_FRAGMENTCOMMUNITYANNOUNCEMENT = 174;

  private static final int LAYOUT_FRAGMENTCOMMUNITYANNOUNCEMENTATTACHMENT = 175;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCLUBS = 176;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDASHBOARD = 177;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDEVICEDETAILS = 178;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDOORCODE = 179;

  private static final int LAYOUT_FRAGMENTCOMMUNITYEVENTS = 180;

  private static final int LAYOUT_FRAGMENTCOMMUNITYQUICKLINKS = 181;

  private static final int LAYOUT_FRAGMENTCOMPLETEREPAYMENTS = 182;

  private static final int LAYOUT_FRAGMENTCREATENEWPASSWORD = 183;

  private static final int LAYOUT_FRAGMENTCREATENEWPASSWORDOTP = 184;

  private static final int LAYOUT_FRAGMENTCURRENTINSURANCE = 185;

  private static final int LAYOUT_FRAGMENTCUSTOMWEBPAGE = 186;

  private static final int LAYOUT_FRAGMENTDAYSALLOWEDSELECTIONHA = 187;

  private static final int LAYOUT_FRAGMENTDELETEGUESTLAY = 188;

  private static final int LAYOUT_FRAGMENTDELETESALTOKSCREDENTIALDIALOG = 189;

  private static final int LAYOUT_FRAGMENTDELETESCENEDIALOG = 190;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 191;

  private static final int LAYOUT_FRAGMENTDIALOGHOMEBODYNAVIGATION = 192;

  private static final int LAYOUT_FRAGMENTDIALOGOFAC = 193;

  private static final int LAYOUT_FRAGMENTDISPLAYPREFERENCE = 194;

  private static final int LAYOUT_FRAGMENTDOCUMENTSDASHBOARD = 195;

  private static final int LAYOUT_FRAGMENTEDITCOMMUNITYPINLAY = 196;

  private static final int LAYOUT_FRAGMENTEDITDEVICENICKNAME = 197;

  private static final int LAYOUT_FRAGMENTEDITDEVICENICKNAMELIST = 198;

  private static final int LAYOUT_FRAGMENTEDITDOORLOCKLIST = 199;

  private static final int LAYOUT_FRAGMENTEDITPADPAYMENTMETHOD = 200;

  private static final int LAYOUT_FRAGMENTEDITPAYMENTMETHOD = 201;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFORMATION = 202;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFORMATION1 = 203;

  private static final int LAYOUT_FRAGMENTEMERGENCYCONTACTSDASHBOARD = 204;

  private static final int LAYOUT_FRAGMENTEMERGENCYCONTACTSLISTCHILD = 205;

  private static final int LAYOUT_FRAGMENTENFORCEDMULTIFACTORAUTHENTICATIONGATE = 206;

  private static final int LAYOUT_FRAGMENTENTERCODESIGNINWITHOUTEMAIL = 207;

  private static final int LAYOUT_FRAGMENTENTEREMAILADDRESSSIGNINWITHOUTEMAIL = 208;

  private static final int LAYOUT_FRAGMENTEVENTATTENDEESLIST = 209;

  private static final int LAYOUT_FRAGMENTEVENTDASHBOARD = 210;

  private static final int LAYOUT_FRAGMENTEVENTDETAILS = 211;

  private static final int LAYOUT_FRAGMENTEVENTPAYMENTCONFIRMATION = 212;

  private static final int LAYOUT_FRAGMENTEVENTS = 213;

  private static final int LAYOUT_FRAGMENTEXPIREDINSURANCE = 214;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 215;

  private static final int LAYOUT_FRAGMENTFINDNEARBYPROPERTY = 216;

  private static final int LAYOUT_FRAGMENTFINDYOURPROPERTY = 217;

}
