package com.belberio.norvatro.work;

/**
 * Each name is the hexadecimal form of its own value. For example, 0x7f1100de is 0x7f110000
 * (2131820544) plus 222, which gives 2131820766. When a value is changed, the name has to follow,
 * or lookups by name will point at a different resource.
 */
public final class StringIds {
    /**
     * All entries share package 0x7f and type 0x11, so only the low 16 bits tell them apart. A
     * value outside the range 2131820544 to 2131886079 would belong to another type.
     */
    public static int res7f1100de = 2131820766;
    /**
     * The fields are not listed in numeric order. Rows interleave several ranges, so code must
     * never rely on declaration order, and a new entry can go anywhere.
     */
    public static int res7f1101a6 = 2131820966;
    public static int res7f110260 = 2131821152;
    public static int res7f110313 = 2131821331;
    public static int res7f110417 = 2131821591;
    public static int res7f11057f = 2131821951;
    public static int res7f1100e1 = 2131820769;
    public static int res7f1101a8 = 2131820968;
    public static int res7f110261 = 2131821153;
    public static int res7f110315 = 2131821333;
    public static int res7f110418 = 2131821592;
    public static int res7f110580 = 2131821952;
    /**
     * Values are unique across the class. A duplicate value under two names would make two fields
     * refer to the same resource.
     */
    public static int res7f1100e2 = 2131820770;
    public static int res7f1101ad = 2131820973;
    public static int res7f11026f = 2131821167;
    public static int res7f110316 = 2131821334;
    public static int res7f110419 = 2131821593;
    public static int res7f110593 = 2131821971;
    public static int res7f1100e5 = 2131820773;
    public static int res7f1101ae = 2131820974;
    public static int res7f11027a = 2131821178;
    public static int res7f110317 = 2131821335;
    public static int res7f11045f = 2131821663;
    public static int res7f110596 = 2131821974;
    public static int res7f1100e6 = 2131820774;
    public static int res7f1101b3 = 2131820979;
    public static int res7f11027b = 2131821179;
    public static int res7f11031d = 2131821341;
    public static int res7f110461 = 2131821665;
    public static int res7f110599 = 2131821977;
    public static int res7f1100e8 = 2131820776;
    public static int res7f1101b5 = 2131820981;
    public static int res7f11027e = 2131821182;
    public static int res7f11031f = 2131821343;
    public static int res7f110465 = 2131821669;
    public static int res7f11059f = 2131821983;
    /**
     * Because none of these ints is final, the compiler cannot inline them as constants. Each use
     * reads the field at run time, so a reassignment is visible everywhere.
     */
    public static int res7f1100ea = 2131820778;
    public static int res7f1101b6 = 2131820982;
    public static int res7f110283 = 2131821187;
    public static int res7f110320 = 2131821344;
    public static int res7f110466 = 2131821670;
    public static int res7f1105a5 = 2131821989;
    public static int res7f1100ee = 2131820782;
    public static int res7f1101b7 = 2131820983;
    public static int res7f110284 = 2131821188;
    public static int res7f110321 = 2131821345;
    public static int res7f11046a = 2131821674;
    public static int res7f1105a7 = 2131821991;
    public static int res7f1100ef = 2131820783;
    public static int res7f1101b8 = 2131820984;
    public static int res7f110285 = 2131821189;
    public static int res7f110323 = 2131821347;
    public static int res7f11047d = 2131821693;
    public static int res7f1105a8 = 2131821992;
    public static int res7f1100f3 = 2131820787;
    public static int res7f1101bc = 2131820988;
    public static int res7f110287 = 2131821191;
    public static int res7f110324 = 2131821348;
    public static int res7f11047e = 2131821694;
    public static int res7f1105ab = 2131821995;
    public static int res7f1100f4 = 2131820788;
    public static int res7f1101bf = 2131820991;
    public static int res7f110288 = 2131821192;
    public static int res7f110325 = 2131821349;
    public static int res7f11047f = 2131821695;
    public static int res7f110619 = 2131822105;
    public static int res7f1100f9 = 2131820793;
    public static int res7f1101c3 = 2131820995;
    public static int res7f110289 = 2131821193;
    public static int res7f110326 = 2131821350;
    public static int res7f110480 = 2131821696;
    public static int res7f11061a = 2131822106;
    /**
     * Checking one derived value: 0x7f1100fd is 0x7f110000 plus 253, which gives 2131820797.
     */
    public static int res7f1100fd = 2131820797;
    public static int res7f1101c5 = 2131820997;
    public static int res7f11028a = 2131821194;
    public static int res7f11032c = 2131821356;
    public static int res7f110481 = 2131821697;
    public static int res7f110626 = 2131822118;
    public static int res7f1100ff = 2131820799;
    public static int res7f1101c6 = 2131820998;
    public static int res7f11028b = 2131821195;
    public static int res7f11032d = 2131821357;
    public static int res7f110482 = 2131821698;
    public static int res7f110636 = 2131822134;
    public static int res7f110100 = 2131820800;
    public static int res7f1101c7 = 2131820999;
    public static int res7f11028c = 2131821196;
    public static int res7f11032f = 2131821359;
    public static int res7f110483 = 2131821699;
    public static int res7f11063d = 2131822141;
    public static int res7f110101 = 2131820801;
    public static int res7f1101cf = 2131821007;
    public static int res7f110290 = 2131821200;
    public static int res7f110332 = 2131821362;
    public static int res7f110486 = 2131821702;
    public static int res7f110643 = 2131822147;
    public static int res7f110102 = 2131820802;
    public static int res7f1101d0 = 2131821008;
    public static int res7f110291 = 2131821201;
    public static int res7f110333 = 2131821363;
    public static int res7f110487 = 2131821703;
    public static int res7f110644 = 2131822148;
    public static int res7f110103 = 2131820803;
    public static int res7f1101e9 = 2131821033;
    public static int res7f110293 = 2131821203;
    public static int res7f110337 = 2131821367;
    public static int res7f110489 = 2131821705;
    public static int res7f110645 = 2131822149;
    public static int res7f110104 = 2131820804;
    public static int res7f1101ea = 2131821034;
    public static int res7f110298 = 2131821208;
    public static int res7f11033e = 2131821374;
    public static int res7f11048a = 2131821706;
    public static int res7f110646 = 2131822150;
    public static int res7f110106 = 2131820806;
    public static int res7f1101eb = 2131821035;
    public static int res7f11029a = 2131821210;
    public static int res7f110347 = 2131821383;
    public static int res7f11048b = 2131821707;
    public static int res7f110650 = 2131822160;
    public static int res7f110107 = 2131820807;
    public static int res7f1101ed = 2131821037;
    public static int res7f11029b = 2131821211;
    public static int res7f110358 = 2131821400;
    public static int res7f11048c = 2131821708;
    public static int res7f110652 = 2131822162;
    public static int res7f11010c = 2131820812;
    public static int res7f110205 = 2131821061;
    public static int res7f11029c = 2131821212;
    public static int res7f110359 = 2131821401;
    public static int res7f11048d = 2131821709;
    public static int res7f110656 = 2131822166;
    /**
     * Gaps between entry numbers, such as 0x10e to 0x111, only mean that those IDs are not
     * declared here. The numbering still holds.
     */
    public static int res7f11010e = 2131820814;
    public static int res7f110206 = 2131821062;
    public static int res7f11029d = 2131821213;
    public static int res7f11037b = 2131821435;
    public static int res7f11048f = 2131821711;
    public static int res7f110661 = 2131822177;
    public static int res7f110111 = 2131820817;
    public static int res7f110207 = 2131821063;
    public static int res7f11029e = 2131821214;
    public static int res7f1103e9 = 2131821545;
    public static int res7f110490 = 2131821712;
    public static int res7f110662 = 2131822178;
    public static int res7f110112 = 2131820818;
    public static int res7f110208 = 2131821064;
    public static int res7f1102ab = 2131821227;
    public static int res7f1103ea = 2131821546;
    public static int res7f110492 = 2131821714;
    public static int res7f11067d = 2131822205;
    public static int res7f110118 = 2131820824;
    public static int res7f110209 = 2131821065;
    public static int res7f1102ae = 2131821230;
    public static int res7f1103eb = 2131821547;
    public static int res7f110493 = 2131821715;
    public static int res7f11067e = 2131822206;
    /**
     * The lowest entry in the class, 0x7f110021 (2131820577), appears here in the middle of the
     * list, which again shows the order is not sorted.
     */
    public static int res7f110021 = 2131820577;
    public static int res7f11011f = 2131820831;
    public static int res7f11020a = 2131821066;
    public static int res7f1102af = 2131821231;
    public static int res7f1103ef = 2131821551;
    public static int res7f110494 = 2131821716;
    public static int res7f11068f = 2131822223;
    public static int res7f110024 = 2131820580;
    public static int res7f110121 = 2131820833;
    public static int res7f11020f = 2131821071;
    public static int res7f1102b0 = 2131821232;
    public static int res7f1103f0 = 2131821552;
    public static int res7f110495 = 2131821717;
    public static int res7f110696 = 2131822230;
    public static int res7f110025 = 2131820581;
    public static int res7f110122 = 2131820834;
    public static int res7f110214 = 2131821076;
    public static int res7f1102b1 = 2131821233;
    public static int res7f1103f1 = 2131821553;
    public static int res7f1104a3 = 2131821731;
    public static int res7f11069b = 2131822235;
    public static int res7f110026 = 2131820582;
    public static int res7f110135 = 2131820853;
    public static int res7f110217 = 2131821079;
    public static int res7f1102b2 = 2131821234;
    public static int res7f1103f2 = 2131821554;
    public static int res7f1104a7 = 2131821735;
    public static int res7f11069c = 2131822236;
    public static int res7f110028 = 2131820584;
    public static int res7f110137 = 2131820855;
    public static int res7f110218 = 2131821080;
    public static int res7f1102b3 = 2131821235;
    public static int res7f1103f3 = 2131821555;
    public static int res7f1104a8 = 2131821736;
    public static int res7f1106a0 = 2131822240;
    /**
     * Entries from 0x7f1100a2 upward begin a new column of the repeating row pattern. The sequence
     * is not reset, and each name still decodes to its own value.
     */
    public static int res7f1100a2 = 2131820706;
    public static int res7f110139 = 2131820857;
    public static int res7f110219 = 2131821081;
    public static int res7f1102b5 = 2131821237;
    public static int res7f1103f4 = 2131821556;
    public static int res7f1104b7 = 2131821751;
    public static int res7f1106a1 = 2131822241;
    public static int res7f1100a4 = 2131820708;
    public static int res7f110149 = 2131820873;
    public static int res7f11021a = 2131821082;
    public static int res7f1102b6 = 2131821238;
    public static int res7f1103f6 = 2131821558;
    public static int res7f1104b8 = 2131821752;
    public static int res7f1106a2 = 2131822242;
    public static int res7f1100a5 = 2131820709;
    public static int res7f11014a = 2131820874;
    public static int res7f11021c = 2131821084;
    public static int res7f1102ba = 2131821242;
    public static int res7f1103f7 = 2131821559;
    public static int res7f1104b9 = 2131821753;
    public static int res7f1106a3 = 2131822243;
    public static int res7f1100a8 = 2131820712;
    public static int res7f11014f = 2131820879;
    public static int res7f11021d = 2131821085;
    public static int res7f1102be = 2131821246;
    public static int res7f1103f8 = 2131821560;
    public static int res7f1104ba = 2131821754;
    public static int res7f1106a4 = 2131822244;
    public static int res7f1100ab = 2131820715;
    public static int res7f11015c = 2131820892;
    public static int res7f11021e = 2131821086;
    public static int res7f1102ce = 2131821262;
    public static int res7f1103f9 = 2131821561;
    public static int res7f1104d3 = 2131821779;
    public static int res7f1106a5 = 2131822245;
    public static int res7f1100ae = 2131820718;
    public static int res7f11016c = 2131820908;
    public static int res7f11021f = 2131821087;
    public static int res7f1102d0 = 2131821264;
    public static int res7f1103fa = 2131821562;
    public static int res7f1104d4 = 2131821780;
    public static int res7f1106a6 = 2131822246;
    public static int res7f1100af = 2131820719;
    public static int res7f11016d = 2131820909;
    public static int res7f110222 = 2131821090;
    public static int res7f1102d1 = 2131821265;
    public static int res7f1103fb = 2131821563;
    public static int res7f1104da = 2131821786;
    public static int res7f1106a8 = 2131822248;
    public static int res7f1100b2 = 2131820722;
    public static int res7f110177 = 2131820919;
    public static int res7f110224 = 2131821092;
    public static int res7f1102d9 = 2131821273;
    public static int res7f1103fc = 2131821564;
    public static int res7f1104e1 = 2131821793;
    public static int res7f1106ae = 2131822254;
    public static int res7f1100b3 = 2131820723;
    public static int res7f11017a = 2131820922;
    public static int res7f11022e = 2131821102;
    public static int res7f1102da = 2131821274;
    public static int res7f1103fd = 2131821565;
    public static int res7f1104e2 = 2131821794;
    /**
     * 0x7f11076f is 0x7f110000 plus 1903, which gives 2131822447. This sits above the neighbouring
     * values, but it is still within the 16-bit entry space.
     */
    public static int res7f11076f = 2131822447;
    public static int res7f1100b4 = 2131820724;
    public static int res7f11017c = 2131820924;
    public static int res7f11022f = 2131821103;
    public static int res7f1102db = 2131821275;
    public static int res7f1103fe = 2131821566;
    public static int res7f1104e9 = 2131821801;
    /**
     * 0x7f1107d0 is the largest entry declared, at 2131822544. A larger entry would still fit, as
     * long as it stays below 0x7f120000.
     */
    public static int res7f1107d0 = 2131822544;
    public static int res7f1100b6 = 2131820726;
    public static int res7f11017d = 2131820925;
    public static int res7f110230 = 2131821104;
    public static int res7f1102de = 2131821278;
    public static int res7f1103ff = 2131821567;
    public static int res7f1104ef = 2131821807;
    public static int res7f1107d1 = 2131822545;
    public static int res7f1100b7 = 2131820727;
    public static int res7f110181 = 2131820929;
    public static int res7f110232 = 2131821106;
    public static int res7f1102df = 2131821279;
    public static int res7f110400 = 2131821568;
    /**
     * Each name and value pair is independent of the others. Removing one field does not shift the
     * value of any other field.
     */
    public static int res7f11053e = 2131821886;
    public static int res7f1100b9 = 2131820729;
    public static int res7f11018f = 2131820943;
    public static int res7f110233 = 2131821107;
    public static int res7f1102e0 = 2131821280;
    public static int res7f110402 = 2131821570;
    public static int res7f110541 = 2131821889;
    public static int res7f1100bc = 2131820732;
    public static int res7f110190 = 2131820944;
    public static int res7f110234 = 2131821108;
    public static int res7f1102e6 = 2131821286;
    public static int res7f110403 = 2131821571;
    public static int res7f110542 = 2131821890;
    public static int res7f1100bd = 2131820733;
    public static int res7f110191 = 2131820945;
    public static int res7f110235 = 2131821109;
    public static int res7f1102f0 = 2131821296;
    public static int res7f11040a = 2131821578;
    public static int res7f110544 = 2131821892;
    public static int res7f1100be = 2131820734;
    public static int res7f110192 = 2131820946;
    public static int res7f110237 = 2131821111;
    public static int res7f1102f2 = 2131821298;
    public static int res7f11040b = 2131821579;
    public static int res7f110545 = 2131821893;
    public static int res7f1100c2 = 2131820738;
    public static int res7f110193 = 2131820947;
    public static int res7f110238 = 2131821112;
    public static int res7f110301 = 2131821313;
    public static int res7f11040c = 2131821580;
    public static int res7f110553 = 2131821907;
    public static int res7f1100d2 = 2131820754;
    public static int res7f11019c = 2131820956;
    public static int res7f110239 = 2131821113;
    public static int res7f11030e = 2131821326;
    public static int res7f11040d = 2131821581;
    public static int res7f11055f = 2131821919;
    public static int res7f1100d3 = 2131820755;
    public static int res7f11019e = 2131820958;
    public static int res7f11023a = 2131821114;
    public static int res7f11030f = 2131821327;
    public static int res7f110411 = 2131821585;
    public static int res7f110566 = 2131821926;
    public static int res7f1100d9 = 2131820761;
    public static int res7f1101a0 = 2131820960;
    public static int res7f11023b = 2131821115;
    public static int res7f110311 = 2131821329;
    public static int res7f110412 = 2131821586;
    public static int res7f110567 = 2131821927;
    public static int res7f1100da = 2131820762;
    public static int res7f1101a5 = 2131820965;
    public static int res7f11024d = 2131821133;
    public static int res7f110312 = 2131821330;
    public static int res7f110413 = 2131821587;
    /**
     * Before adding a value, check that it is not already declared. The class does nothing to
     * catch collisions.
     */
    public static int res7f110569 = 2131821929;

    // work part 1 (issue 6): the names its callers read, bound to R
    public static int BUILDING_TAB = R.string.BUILDING_TAB;
    public static int BUILDING_TIP_TITLE = R.string.BUILDING_TIP_TITLE;
    public static int HOUSE_ASSETS_TITLE = R.string.HOUSE_ASSETS_TITLE;
    public static int NETS_TAB = R.string.NETS_TAB;
    public static int NETS_TIP_TITLE = R.string.NETS_TIP_TITLE;
    public static int PARKING_ASSETS_TITLE = R.string.PARKING_ASSETS_TITLE;
    public static int PARKING_TAB = R.string.PARKING_TAB;
    public static int PARKING_TIP_TITLE = R.string.PARKING_TIP_TITLE;
    public static int S1 = R.string.S1;
    public static int arrearsEmptyMessage = R.string.arrearsEmptyMessage;
    public static int assets_all = R.string.assets_all;
    public static int assets_all_hospital = R.string.assets_all_hospital;
    public static int assistResidents = R.string.assistResidents;
    public static int auth_apply_time_format = R.string.auth_apply_time_format;
    public static int auth_check_approve_tip = R.string.auth_check_approve_tip;
    public static int auth_check_list_empty = R.string.auth_check_list_empty;
    public static int auth_check_no_member = R.string.auth_check_no_member;
    public static int auth_check_remove_time = R.string.auth_check_remove_time;
    public static int auth_check_remover = R.string.auth_check_remover;
    public static int auth_check_review_time = R.string.auth_check_review_time;
    public static int auth_check_reviewer = R.string.auth_check_reviewer;
    public static int auth_check_type_format = R.string.auth_check_type_format;
    public static int auth_review_time_format = R.string.auth_review_time_format;
    public static int auth_timeout_expired_format = R.string.auth_timeout_expired_format;
    public static int auth_timeout_pending_format = R.string.auth_timeout_pending_format;
    public static int auth_type_suffix = R.string.auth_type_suffix;
    public static int baseInfoCollapsedText = R.string.baseInfoCollapsedText;
    public static int baseInfoExpandedText = R.string.baseInfoExpandedText;
    public static int baseInfoLabel = R.string.baseInfoLabel;
    public static int buildingSelected = R.string.buildingSelected;
    public static int callHousekeeper = R.string.callHousekeeper;
    public static int camera_caption = R.string.camera_caption;
    public static int camera_tips = R.string.camera_tips;
    public static int cancel = R.string.cancel;
    public static int cannotContactOwner = R.string.cannotContactOwner;
    public static int collapse = R.string.collapse;
    public static int communityLabel = R.string.communityLabel;
    public static int community_all = R.string.community_all;
    public static int completeHouseInfoTip = R.string.completeHouseInfoTip;
    public static int confirm = R.string.confirm;
    public static int contactResidentTitle = R.string.contactResidentTitle;
    public static int decorate_open_notice = R.string.decorate_open_notice;
    public static int departmentInfoTitle = R.string.departmentInfoTitle;
    public static int dialogNegative = R.string.dialogNegative;
    public static int dialog_tip_title = R.string.dialog_tip_title;
    public static int editCustomerTitle = R.string.editCustomerTitle;
    public static int edit_memo_title = R.string.edit_memo_title;
    public static int emptyListHint = R.string.emptyListHint;
    public static int endTimeBeforeStartTime = R.string.endTimeBeforeStartTime;
    public static int enterprisePhoneTitle = R.string.enterprisePhoneTitle;
    public static int exit_upload_message = R.string.exit_upload_message;
    public static int expand = R.string.expand;
    public static int faceNotUploaded = R.string.faceNotUploaded;
    public static int faceUploaded = R.string.faceUploaded;
    public static int feeTypeFirstTab = R.string.feeTypeFirstTab;
    public static int feeTypeSecondTab = R.string.feeTypeSecondTab;
    public static int goToComplete = R.string.goToComplete;
    public static int hospitalHint = R.string.hospitalHint;
    public static int house = R.string.house;
    public static int houseCustomerTitle = R.string.houseCustomerTitle;
    public static int houseInfoTitle = R.string.houseInfoTitle;
    public static int house_address_prefix = R.string.house_address_prefix;
    public static int housekeeperTip = R.string.housekeeperTip;
    public static int inputHint = R.string.inputHint;
    public static int inputTitle = R.string.inputTitle;
    public static int joinTimeAfterLeaveTime = R.string.joinTimeAfterLeaveTime;
    public static int leaveReasonCode0 = R.string.leaveReasonCode0;
    public static int leaveReasonCode1 = R.string.leaveReasonCode1;
    public static int leaveReasonCode2 = R.string.leaveReasonCode2;
    public static int leaveReasonCode3 = R.string.leaveReasonCode3;
    public static int leaveReasonFallback = R.string.leaveReasonFallback;
    public static int leaveTimeBeforeJoinTime = R.string.leaveTimeBeforeJoinTime;
    public static int licenceChildDetailTitle = R.string.licenceChildDetailTitle;
    public static int loading_tip = R.string.loading_tip;
    public static int memoEmpty = R.string.memoEmpty;
    public static int memoSubmitFailed = R.string.memoSubmitFailed;
    public static int memoSubmitSuccess = R.string.memoSubmitSuccess;
    public static int memo_empty_hint = R.string.memo_empty_hint;
    public static int modifyFailure = R.string.modifyFailure;
    public static int modifySuccess = R.string.modifySuccess;
    public static int no_community_hint = R.string.no_community_hint;
    public static int no_customer_data = R.string.no_customer_data;
    public static int other_address_prefix = R.string.other_address_prefix;
    public static int ownerLabel = R.string.ownerLabel;
    public static int packageBag = R.string.packageBag;
    public static int parking = R.string.parking;
    public static int parkingCustomerTitle = R.string.parkingCustomerTitle;
    public static int parkingDetailTitle = R.string.parkingDetailTitle;
    public static int parkingInfoTitle = R.string.parkingInfoTitle;
    public static int parkingLabel = R.string.parkingLabel;
    public static int pass_status_0 = R.string.pass_status_0;
    public static int pass_status_1 = R.string.pass_status_1;
    public static int pass_status_2 = R.string.pass_status_2;
    public static int pass_status_3 = R.string.pass_status_3;
    public static int pass_status_4_5 = R.string.pass_status_4_5;
    public static int pass_status_default = R.string.pass_status_default;
    public static int permit_info_tip = R.string.permit_info_tip;
    public static int personalPhoneTitle = R.string.personalPhoneTitle;
    public static int phoneCannotModify = R.string.phoneCannotModify;
    public static int photo_caption = R.string.photo_caption;
    public static int photo_tips = R.string.photo_tips;
    public static int placeLabel = R.string.placeLabel;
    public static int query_scope_tab_first = R.string.query_scope_tab_first;
    public static int query_scope_tab_second = R.string.query_scope_tab_second;
    public static int re_take = R.string.re_take;
    public static int re_upload = R.string.re_upload;
    public static int registerFilterTitle = R.string.registerFilterTitle;
    public static int search_house_hint = R.string.search_house_hint;
    public static int search_keyword_empty = R.string.search_keyword_empty;
    public static int search_parking_hint = R.string.search_parking_hint;
    public static int selectBuilding = R.string.selectBuilding;
    public static int selectJoinTimeFirst = R.string.selectJoinTimeFirst;
    public static int selectStartTimeFirst = R.string.selectStartTimeFirst;
    public static int selectTime = R.string.selectTime;
    public static int signFirstLabel = R.string.signFirstLabel;
    public static int signSecondLabel = R.string.signSecondLabel;
    public static int smallOwnerTitle = R.string.smallOwnerTitle;
    public static int startTimeAfterEndTime = R.string.startTimeAfterEndTime;
    public static int submitSuccess = R.string.submitSuccess;
    public static int submit_success = R.string.submit_success;
    public static int titleBuildingsSelected = R.string.titleBuildingsSelected;
    public static int titleDefault = R.string.titleDefault;
    public static int titleDepartmentsSelected = R.string.titleDepartmentsSelected;
    public static int titleHospitalDefault = R.string.titleHospitalDefault;
    public static int titleSelectBuilding = R.string.titleSelectBuilding;
    public static int titleSelectDepartment = R.string.titleSelectDepartment;
    public static int try_again_album_text = R.string.try_again_album_text;
    public static int try_again_camera_text = R.string.try_again_camera_text;
    public static int typeFirst = R.string.typeFirst;
    public static int typeSecond = R.string.typeSecond;
    public static int typeThird = R.string.typeThird;
    public static int unifiedCreditCode = R.string.unifiedCreditCode;
    public static int work_order_all = R.string.work_order_all;
    public static int workerNumLimitTip = R.string.workerNumLimitTip;
    // work part 2 (issue 7)

    // work part 3 (issue 8)
}
