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

    // work part 2 (issue 7)
    public static int TAB_FIRST = R.string.w2_TAB_FIRST;
    public static int TAB_SECOND = R.string.w2_TAB_SECOND;
    public static int accountDigits = R.string.w2_accountDigits;
    public static int alipayTab = R.string.w2_alipayTab;
    public static int alipayTips = R.string.w2_alipayTips;
    public static int alipay_code_action_text = R.string.w2_alipay_code_action_text;
    public static int amountOverLimit = R.string.w2_amountOverLimit;
    public static int applesCodeTab = R.string.w2_applesCodeTab;
    public static int applesCodeTips = R.string.w2_applesCodeTips;
    public static int apples_code_action_text = R.string.w2_apples_code_action_text;
    public static int arrears_amount_title = R.string.w2_arrears_amount_title;
    public static int arrears_button_text = R.string.w2_arrears_button_text;
    public static int arrears_content_title = R.string.w2_arrears_content_title;
    public static int arrears_detail_empty_arrears = R.string.w2_arrears_detail_empty_arrears;
    public static int arrears_detail_empty_deposit = R.string.w2_arrears_detail_empty_deposit;
    public static int arrears_detail_empty_prestore = R.string.w2_arrears_detail_empty_prestore;
    public static int arrears_list_empty = R.string.w2_arrears_list_empty;
    public static int arrears_picture_optional = R.string.w2_arrears_picture_optional;
    public static int arrears_record_added = R.string.w2_arrears_record_added;
    public static int arrears_target_title = R.string.w2_arrears_target_title;
    public static int arrears_way_title = R.string.w2_arrears_way_title;
    public static int assetCountOverLimit = R.string.w2_assetCountOverLimit;
    public static int backCardInputTitle = R.string.w2_backCardInputTitle;
    public static int backCardTitle = R.string.w2_backCardTitle;
    public static int buildingTitle = R.string.w2_buildingTitle;
    public static int cancelCardInputTitle = R.string.w2_cancelCardInputTitle;
    public static int cancelCardTitle = R.string.w2_cancelCardTitle;
    public static int cardIdLabel = R.string.w2_cardIdLabel;
    public static int cardStatusOneText = R.string.w2_cardStatusOneText;
    public static int cardStatusThreeText = R.string.w2_cardStatusThreeText;
    public static int cardStatusTwoText = R.string.w2_cardStatusTwoText;
    public static int charge_record_state = R.string.w2_charge_record_state;
    public static int codeExistsAction = R.string.w2_codeExistsAction;
    public static int codeMissingAction = R.string.w2_codeMissingAction;
    public static int common_state_empty_house_desc = R.string.w2_common_state_empty_house_desc;
    public static int defaultTitle = R.string.w2_defaultTitle;
    public static int delete_notice = R.string.w2_delete_notice;
    public static int delete_success = R.string.w2_delete_success;
    public static int deposit_amount_title = R.string.w2_deposit_amount_title;
    public static int deposit_button_text = R.string.w2_deposit_button_text;
    public static int emptyCommunityTip = R.string.w2_emptyCommunityTip;
    public static int emptyHint = R.string.w2_emptyHint;
    public static int emptyOrderRecords = R.string.w2_emptyOrderRecords;
    public static int emptyVirtualCommunityTip = R.string.w2_emptyVirtualCommunityTip;
    public static int empty_hint = R.string.w2_empty_hint;
    public static int error_retry_message = R.string.w2_error_retry_message;
    public static int expired = R.string.w2_expired;
    public static int filterGroupFirst = R.string.w2_filterGroupFirst;
    public static int filterGroupSecond = R.string.w2_filterGroupSecond;
    public static int filterOptionFirst = R.string.w2_filterOptionFirst;
    public static int filterOptionSecondOff = R.string.w2_filterOptionSecondOff;
    public static int filterOptionSecondOn = R.string.w2_filterOptionSecondOn;
    public static int filterOptionsItem = R.string.w2_filterOptionsItem;
    public static int firstDimensionTab = R.string.w2_firstDimensionTab;
    public static int form_submit_success = R.string.w2_form_submit_success;
    public static int gridTitle = R.string.w2_gridTitle;
    public static int label_upper_question = R.string.w2_label_upper_question;
    public static int load_failed_hint = R.string.w2_load_failed_hint;
    public static int loadingSubmit = R.string.w2_loadingSubmit;
    public static int loadingUploadImages = R.string.w2_loadingUploadImages;
    public static int maxTotalAmountTip = R.string.w2_maxTotalAmountTip;
    public static int order_status_0 = R.string.w2_order_status_0;
    public static int order_status_1 = R.string.w2_order_status_1;
    public static int order_status_2 = R.string.w2_order_status_2;
    public static int pageStateText = R.string.w2_pageStateText;
    public static int paid = R.string.w2_paid;
    public static int parkingLotTitle = R.string.w2_parkingLotTitle;
    public static int parking_monthly_card_success_notice = R.string.w2_parking_monthly_card_success_notice;
    public static int pay_pending = R.string.w2_pay_pending;
    public static int payment_tab_alipay = R.string.w2_payment_tab_alipay;
    public static int payment_tab_apples_code = R.string.w2_payment_tab_apples_code;
    public static int prestore_amount_title = R.string.w2_prestore_amount_title;
    public static int prestore_button_text = R.string.w2_prestore_button_text;
    public static int quarterRemindFirstItem = R.string.w2_quarterRemindFirstItem;
    public static int quarterRemindGroup = R.string.w2_quarterRemindGroup;
    public static int quarterRemindSecondItem = R.string.w2_quarterRemindSecondItem;
    public static int redirect_to_finance = R.string.w2_redirect_to_finance;
    public static int remarkEmptyLabel = R.string.w2_remarkEmptyLabel;
    public static int remarkPresentLabel = R.string.w2_remarkPresentLabel;
    public static int renew_success = R.string.w2_renew_success;
    public static int secondDimensionTab = R.string.w2_secondDimensionTab;
    public static int selectCustomer = R.string.w2_selectCustomer;
    public static int shareTitle = R.string.w2_shareTitle;
    public static int sourceHand = R.string.w2_sourceHand;
    public static int sourceIm = R.string.w2_sourceIm;
    public static int sourceWechat = R.string.w2_sourceWechat;
    public static int stateTip = R.string.w2_stateTip;
    public static int stateViewHint = R.string.w2_stateViewHint;
    public static int stateViewText = R.string.w2_stateViewText;
    public static int statusPaidText = R.string.w2_statusPaidText;
    public static int statusUnpaidText = R.string.w2_statusUnpaidText;
    public static int tab_app_community = R.string.w2_tab_app_community;
    public static int tab_virtual_community = R.string.w2_tab_virtual_community;
    public static int thirdDimensionTab = R.string.w2_thirdDimensionTab;
    public static int thirdDimensionTitle = R.string.w2_thirdDimensionTitle;
    public static int type_customer = R.string.w2_type_customer;
    public static int type_house = R.string.w2_type_house;
    public static int type_park = R.string.w2_type_park;
    public static int unsupportedFile = R.string.w2_unsupportedFile;
    public static int virtual_search_type = R.string.w2_virtual_search_type;

    // work part 2 (issue 7)
    public static int paidBillCannotDelete = R.string.w2_paidBillCannotDelete;
    public static int qrcode_tips_alipay = R.string.w2_qrcode_tips_alipay;
    public static int qrcode_tips_apples_code = R.string.w2_qrcode_tips_apples_code;
    public static int tabCustomAmount = R.string.w2_tabCustomAmount;
    public static int tabCustomMonth = R.string.w2_tabCustomMonth;
    public static int empty_data = R.string.w2_empty_data;
}
