/*
 * Holds a table of public static int fields read by name, in two blocks. Literals under one- and
 * two-character names come first. After them come fields whose values are copied from app.res.R's
 * nested id class when this class initializes. Initializers run in textual order, but none reads
 * another field, so order affects no value. Three names read an R entry of a different name:
 * btn_confirm, btn_reset and view_outside. Each therefore holds the same int as another field
 * here. Every literal in this class lies between 2131296317 and 2131299091, a range that no
 * literal in LayoutResourceIds, whose literals run from 2131492913 to 2131493821, reaches.
 */
package app.res;

/**
 * Every member is a static field, so reads need no instance. The class is final, so no subclass
 * can hide or add to these names.
 */
public final class ResourceIds {
    /**
     * This field and every literal after it is public, static and not final. Any code may reassign
     * it, the change is seen by every later reader, and none of them can label a switch case. The
     * uppercase series without a digit starts at 2131296471, one above z's 2131296470, and ends at
     * Z, 2131296636.
     */
    public static int A = 2131296471;

    /**
     * A0 is 2131296692, one above z0's 2131296691. The uppercase 0-series rises letter by letter
     * to Z0 at 2131296790.
     */
    public static int A0 = 2131296692;

    /**
     * A1 is 2131296914, 27 above z1's 2131296887, the widest step from any z-field to the A-field
     * of the same digit. The series ends at Z1, 2131297029.
     */
    public static int A1 = 2131296914;

    /**
     * A2 is 2131297143, one above z2's 2131297142, and Z2 closes this series at 2131297261.
     */
    public static int A2 = 2131297143;

    /**
     * A3 is 2131297390, eight above z3's 2131297382, and the series climbs to Z3 at 2131297509.
     */
    public static int A3 = 2131297390;

    /**
     * A4 is 2131297751, five above z4's 2131297746. The uppercase 4-series ends at Z4, 2131297895.
     */
    public static int A4 = 2131297751;

    /**
     * A5 is 2131298134, three above z5's 2131298131, and Z5 ends the series at 2131298305.
     */
    public static int A5 = 2131298134;

    /**
     * A6 is 2131298477, two above z6's 2131298475. The series runs to Z6 at 2131298608.
     */
    public static int A6 = 2131298477;

    /**
     * A7 is 2131298896, one above z7's 2131298895, and the uppercase 7-series ends at Z7,
     * 2131299033. The uppercase digits stop at 7: no A8 to Z8 are declared.
     */
    public static int A7 = 2131298896;

    public static int B = 2131296476;

    public static int B0 = 2131296693;

    public static int B1 = 2131296915;

    public static int B2 = 2131297144;

    public static int B3 = 2131297401;

    public static int B4 = 2131297752;

    public static int B5 = 2131298139;

    public static int B6 = 2131298478;

    public static int B7 = 2131298902;

    public static int C = 2131296480;

    public static int C0 = 2131296694;

    public static int C1 = 2131296922;

    public static int C2 = 2131297163;

    public static int C3 = 2131297405;

    public static int C4 = 2131297756;

    public static int C5 = 2131298140;

    public static int C6 = 2131298486;

    public static int C7 = 2131298904;

    public static int D = 2131296493;

    public static int D0 = 2131296695;

    public static int D1 = 2131296924;

    public static int D2 = 2131297165;

    public static int D3 = 2131297411;

    public static int D4 = 2131297762;

    public static int D5 = 2131298141;

    public static int D6 = 2131298487;

    public static int D7 = 2131298913;

    public static int E = 2131296494;

    public static int E0 = 2131296696;

    public static int E1 = 2131296926;

    public static int E2 = 2131297166;

    public static int E3 = 2131297428;

    public static int E4 = 2131297763;

    public static int E5 = 2131298148;

    public static int E6 = 2131298488;

    public static int E7 = 2131298918;

    public static int F = 2131296496;

    public static int F0 = 2131296699;

    public static int F1 = 2131296928;

    public static int F2 = 2131297172;

    public static int F3 = 2131297431;

    public static int F4 = 2131297764;

    public static int F5 = 2131298158;

    public static int F6 = 2131298493;

    public static int F7 = 2131298919;

    public static int G = 2131296497;

    public static int G0 = 2131296700;

    public static int G1 = 2131296930;

    public static int G2 = 2131297173;

    public static int G3 = 2131297433;

    public static int G4 = 2131297765;

    public static int G5 = 2131298163;

    public static int G6 = 2131298495;

    public static int G7 = 2131298927;

    public static int H = 2131296503;

    public static int H0 = 2131296701;

    public static int H1 = 2131296931;

    public static int H2 = 2131297177;

    public static int H3 = 2131297446;

    public static int H4 = 2131297766;

    public static int H5 = 2131298168;

    public static int H6 = 2131298496;

    public static int H7 = 2131298928;

    public static int I = 2131296519;

    public static int I0 = 2131296702;

    public static int I1 = 2131296936;

    public static int I2 = 2131297186;

    public static int I3 = 2131297451;

    public static int I4 = 2131297767;

    public static int I5 = 2131298169;

    public static int I6 = 2131298497;

    public static int I7 = 2131298934;

    public static int J = 2131296522;

    public static int J0 = 2131296709;

    public static int J1 = 2131296937;

    public static int J2 = 2131297211;

    public static int J3 = 2131297452;

    public static int J4 = 2131297769;

    public static int J5 = 2131298172;

    public static int J6 = 2131298498;

    public static int J7 = 2131298981;

    public static int K = 2131296534;

    public static int K0 = 2131296711;

    public static int K1 = 2131296941;

    public static int K2 = 2131297226;

    public static int K3 = 2131297453;

    public static int K4 = 2131297789;

    public static int K5 = 2131298174;

    public static int K6 = 2131298499;

    public static int K7 = 2131298982;

    public static int L = 2131296535;

    public static int L0 = 2131296712;

    public static int L1 = 2131296947;

    public static int L2 = 2131297228;

    public static int L3 = 2131297478;

    public static int L4 = 2131297791;

    public static int L5 = 2131298176;

    public static int L6 = 2131298500;

    public static int L7 = 2131298983;

    public static int M = 2131296546;

    public static int M0 = 2131296713;

    public static int M1 = 2131296948;

    public static int M2 = 2131297230;

    public static int M3 = 2131297479;

    public static int M4 = 2131297798;

    public static int M5 = 2131298178;

    public static int M6 = 2131298501;

    public static int M7 = 2131298984;

    public static int N = 2131296547;

    public static int N0 = 2131296721;

    public static int N1 = 2131296967;

    public static int N2 = 2131297231;

    public static int N3 = 2131297481;

    public static int N4 = 2131297821;

    public static int N5 = 2131298187;

    public static int N6 = 2131298502;

    public static int N7 = 2131298985;

    public static int O = 2131296556;

    public static int O0 = 2131296722;

    public static int O1 = 2131296973;

    public static int O2 = 2131297241;

    public static int O3 = 2131297483;

    public static int O4 = 2131297823;

    public static int O5 = 2131298194;

    public static int O6 = 2131298518;

    public static int O7 = 2131298991;

    public static int P = 2131296560;

    public static int P0 = 2131296723;

    public static int P1 = 2131296980;

    public static int P2 = 2131297242;

    public static int P3 = 2131297484;

    public static int P4 = 2131297824;

    public static int P5 = 2131298201;

    public static int P6 = 2131298519;

    public static int P7 = 2131298993;

    public static int Q = 2131296563;

    public static int Q0 = 2131296724;

    public static int Q1 = 2131296981;

    public static int Q2 = 2131297243;

    public static int Q3 = 2131297486;

    public static int Q4 = 2131297825;

    public static int Q5 = 2131298206;

    public static int Q6 = 2131298523;

    public static int Q7 = 2131298995;

    /**
     * A field named R obscures the class app.res.R throughout this class. A bare R.id.x below
     * would resolve to this int and not compile, which is why every bound field writes app.res.R
     * in full. Renaming or removing this field changes that, and a field named app would break the
     * qualified form.
     */
    public static int R = 2131296564;

    public static int R0 = 2131296732;

    public static int R1 = 2131296982;

    public static int R2 = 2131297244;

    public static int R3 = 2131297488;

    public static int R4 = 2131297826;

    public static int R5 = 2131298217;

    public static int R6 = 2131298527;

    public static int R7 = 2131298996;

    public static int S = 2131296591;

    public static int S0 = 2131296733;

    public static int S1 = 2131296997;

    public static int S2 = 2131297245;

    public static int S3 = 2131297489;

    public static int S4 = 2131297827;

    public static int S5 = 2131298235;

    public static int S6 = 2131298562;

    public static int S7 = 2131298999;

    public static int T = 2131296592;

    public static int T0 = 2131296734;

    public static int T1 = 2131297000;

    public static int T2 = 2131297255;

    public static int T3 = 2131297491;

    public static int T4 = 2131297842;

    public static int T5 = 2131298239;

    public static int T6 = 2131298563;

    public static int T7 = 2131299003;

    public static int U = 2131296593;

    public static int U0 = 2131296737;

    public static int U1 = 2131297002;

    public static int U2 = 2131297256;

    public static int U3 = 2131297492;

    public static int U4 = 2131297851;

    public static int U5 = 2131298241;

    public static int U6 = 2131298567;

    public static int U7 = 2131299005;

    public static int V = 2131296604;

    public static int V0 = 2131296740;

    public static int V1 = 2131297008;

    public static int V2 = 2131297257;

    public static int V3 = 2131297493;

    public static int V4 = 2131297864;

    public static int V5 = 2131298246;

    public static int V6 = 2131298568;

    public static int V7 = 2131299007;

    public static int W = 2131296615;

    public static int W0 = 2131296752;

    public static int W1 = 2131297010;

    public static int W2 = 2131297258;

    public static int W3 = 2131297501;

    public static int W4 = 2131297868;

    public static int W5 = 2131298271;

    public static int W6 = 2131298569;

    public static int W7 = 2131299011;

    public static int X = 2131296626;

    public static int X0 = 2131296753;

    public static int X1 = 2131297018;

    public static int X2 = 2131297259;

    public static int X3 = 2131297504;

    public static int X4 = 2131297870;

    public static int X5 = 2131298279;

    public static int X6 = 2131298584;

    public static int X7 = 2131299021;

    public static int Y = 2131296629;

    public static int Y0 = 2131296765;

    public static int Y1 = 2131297024;

    public static int Y2 = 2131297260;

    public static int Y3 = 2131297505;

    public static int Y4 = 2131297885;

    public static int Y5 = 2131298288;

    public static int Y6 = 2131298595;

    public static int Y7 = 2131299032;

    public static int Z = 2131296636;

    public static int Z0 = 2131296790;

    public static int Z1 = 2131297029;

    public static int Z2 = 2131297261;

    public static int Z3 = 2131297509;

    public static int Z4 = 2131297895;

    public static int Z5 = 2131298305;

    public static int Z6 = 2131298608;

    public static int Z7 = 2131299033;

    /**
     * This is the smallest literal here, 2131296317. Values rise strictly through a..z, A..Z,
     * a0..z0, A0..Z0 and onward to a8..m8, lowercase before uppercase within each digit.
     * Declaration order is instead uppercase first, grouped by letter. No two literals share a
     * value, since each one exceeds the one before it in that sequence.
     */
    public static int a = 2131296317;

    /**
     * a0 is 2131296637, one above Z's 2131296636, and the lowercase 0-series ends at z0,
     * 2131296691.
     */
    public static int a0 = 2131296637;

    /**
     * a1 is 2131296792, two above Z0's 2131296790. The lowercase 1-series reaches z1 at
     * 2131296887.
     */
    public static int a1 = 2131296792;

    /**
     * a2 is 2131297030, one above Z1's 2131297029, and z2 ends this series at 2131297142.
     */
    public static int a2 = 2131297030;

    /**
     * a3 is 2131297266, five above Z2's 2131297261. The lowercase 3-series climbs to z3,
     * 2131297382.
     */
    public static int a3 = 2131297266;

    /**
     * a4 is 2131297520, eleven above Z3's 2131297509, and the series runs to z4 at 2131297746.
     */
    public static int a4 = 2131297520;

    /**
     * a5 is 2131297921, 26 above Z4's 2131297895. z5 closes the lowercase 5-series at 2131298131.
     */
    public static int a5 = 2131297921;

    /**
     * a6 is 2131298316, eleven above Z5's 2131298305, and the series ends at z6, 2131298475.
     */
    public static int a6 = 2131298316;

    /**
     * a7 is 2131298610, two above Z6's 2131298608. The lowercase 7-series rises to z7 at
     * 2131298895.
     */
    public static int a7 = 2131298610;

    /**
     * a8 is 2131299035, two above Z7's 2131299033. The 8-suffix exists only in lowercase and only
     * from a8 to m8, so names such as n8 or A8 are not declared.
     */
    public static int a8 = 2131299035;

    public static int b = 2131296356;

    public static int b0 = 2131296640;

    public static int b1 = 2131296794;

    public static int b2 = 2131297031;

    public static int b3 = 2131297269;

    public static int b4 = 2131297522;

    public static int b5 = 2131297922;

    public static int b6 = 2131298317;

    public static int b7 = 2131298619;

    public static int b8 = 2131299040;

    public static int c = 2131296359;

    public static int c0 = 2131296641;

    public static int c1 = 2131296795;

    public static int c2 = 2131297038;

    public static int c3 = 2131297270;

    public static int c4 = 2131297536;

    public static int c5 = 2131297928;

    public static int c6 = 2131298336;

    public static int c7 = 2131298627;

    public static int c8 = 2131299044;

    public static int d = 2131296360;

    public static int d0 = 2131296642;

    public static int d1 = 2131296806;

    public static int d2 = 2131297039;

    public static int d3 = 2131297271;

    public static int d4 = 2131297593;

    public static int d5 = 2131297936;

    public static int d6 = 2131298337;

    public static int d7 = 2131298643;

    public static int d8 = 2131299050;

    public static int e = 2131296361;

    public static int e0 = 2131296643;

    public static int e1 = 2131296815;

    public static int e2 = 2131297043;

    public static int e3 = 2131297272;

    public static int e4 = 2131297595;

    public static int e5 = 2131297956;

    public static int e6 = 2131298338;

    public static int e7 = 2131298660;

    public static int e8 = 2131299068;

    public static int f = 2131296383;

    public static int f0 = 2131296653;

    public static int f1 = 2131296816;

    public static int f2 = 2131297045;

    public static int f3 = 2131297273;

    public static int f4 = 2131297596;

    public static int f5 = 2131297957;

    public static int f6 = 2131298339;

    public static int f7 = 2131298663;

    public static int f8 = 2131299069;

    public static int g = 2131296397;

    public static int g0 = 2131296654;

    public static int g1 = 2131296817;

    public static int g2 = 2131297051;

    public static int g3 = 2131297274;

    public static int g4 = 2131297597;

    public static int g5 = 2131297974;

    public static int g6 = 2131298340;

    public static int g7 = 2131298674;

    public static int g8 = 2131299070;

    public static int h = 2131296398;

    public static int h0 = 2131296655;

    public static int h1 = 2131296818;

    public static int h2 = 2131297061;

    public static int h3 = 2131297276;

    public static int h4 = 2131297598;

    public static int h5 = 2131297982;

    public static int h6 = 2131298347;

    public static int h7 = 2131298680;

    public static int h8 = 2131299073;

    public static int i = 2131296415;

    public static int i0 = 2131296656;

    public static int i1 = 2131296819;

    public static int i2 = 2131297062;

    public static int i3 = 2131297279;

    public static int i4 = 2131297605;

    public static int i5 = 2131297989;

    public static int i6 = 2131298369;

    public static int i7 = 2131298687;

    public static int i8 = 2131299074;

    public static int j = 2131296416;

    public static int j0 = 2131296657;

    public static int j1 = 2131296820;

    public static int j2 = 2131297063;

    public static int j3 = 2131297285;

    public static int j4 = 2131297613;

    public static int j5 = 2131297995;

    public static int j6 = 2131298391;

    public static int j7 = 2131298697;

    public static int j8 = 2131299075;

    public static int k = 2131296422;

    public static int k0 = 2131296658;

    public static int k1 = 2131296821;

    public static int k2 = 2131297086;

    public static int k3 = 2131297286;

    public static int k4 = 2131297614;

    public static int k5 = 2131298021;

    public static int k6 = 2131298408;

    public static int k7 = 2131298720;

    public static int k8 = 2131299076;

    public static int l = 2131296426;

    public static int l0 = 2131296659;

    public static int l1 = 2131296846;

    public static int l2 = 2131297094;

    public static int l3 = 2131297297;

    public static int l4 = 2131297616;

    public static int l5 = 2131298029;

    public static int l6 = 2131298409;

    public static int l7 = 2131298735;

    public static int l8 = 2131299077;

    public static int m = 2131296430;

    public static int m0 = 2131296660;

    public static int m1 = 2131296850;

    public static int m2 = 2131297106;

    public static int m3 = 2131297305;

    public static int m4 = 2131297618;

    public static int m5 = 2131298039;

    public static int m6 = 2131298412;

    public static int m7 = 2131298768;

    /**
     * m8 is the largest literal in the class, 2131299091. Its distance from a's 2131296317 is
     * 2774, covering 429 distinct literals: sixteen full series of 26 plus the thirteen names a8
     * to m8.
     */
    public static int m8 = 2131299091;

    public static int n = 2131296431;

    public static int n0 = 2131296661;

    public static int n1 = 2131296854;

    public static int n2 = 2131297107;

    public static int n3 = 2131297318;

    public static int n4 = 2131297648;

    public static int n5 = 2131298040;

    public static int n6 = 2131298418;

    /**
     * n has no 8-suffix, so n7, 2131298769, is the last n-field. The same holds for every letter
     * from n to z.
     */
    public static int n7 = 2131298769;

    public static int o = 2131296432;

    public static int o0 = 2131296662;

    public static int o1 = 2131296858;

    public static int o2 = 2131297111;

    public static int o3 = 2131297326;

    public static int o4 = 2131297649;

    public static int o5 = 2131298048;

    public static int o6 = 2131298420;

    public static int o7 = 2131298774;

    public static int p = 2131296433;

    public static int p0 = 2131296663;

    public static int p1 = 2131296859;

    public static int p2 = 2131297112;

    public static int p3 = 2131297327;

    public static int p4 = 2131297650;

    public static int p5 = 2131298053;

    public static int p6 = 2131298421;

    public static int p7 = 2131298796;

    public static int q = 2131296434;

    public static int q0 = 2131296664;

    public static int q1 = 2131296864;

    public static int q2 = 2131297113;

    public static int q3 = 2131297328;

    public static int q4 = 2131297651;

    public static int q5 = 2131298084;

    public static int q6 = 2131298422;

    public static int q7 = 2131298814;

    public static int r = 2131296435;

    public static int r0 = 2131296665;

    public static int r1 = 2131296865;

    public static int r2 = 2131297116;

    public static int r3 = 2131297329;

    public static int r4 = 2131297700;

    public static int r5 = 2131298088;

    public static int r6 = 2131298423;

    public static int r7 = 2131298816;

    public static int s = 2131296436;

    public static int s0 = 2131296666;

    public static int s1 = 2131296866;

    public static int s2 = 2131297117;

    public static int s3 = 2131297335;

    public static int s4 = 2131297703;

    public static int s5 = 2131298091;

    public static int s6 = 2131298424;

    public static int s7 = 2131298831;

    public static int t = 2131296437;

    public static int t0 = 2131296667;

    public static int t1 = 2131296867;

    public static int t2 = 2131297123;

    public static int t3 = 2131297338;

    public static int t4 = 2131297710;

    public static int t5 = 2131298095;

    public static int t6 = 2131298426;

    public static int t7 = 2131298843;

    public static int u = 2131296438;

    public static int u0 = 2131296668;

    public static int u1 = 2131296878;

    public static int u2 = 2131297131;

    public static int u3 = 2131297354;

    public static int u4 = 2131297718;

    public static int u5 = 2131298096;

    public static int u6 = 2131298431;

    public static int u7 = 2131298844;

    public static int v = 2131296466;

    public static int v0 = 2131296669;

    public static int v1 = 2131296879;

    public static int v2 = 2131297132;

    public static int v3 = 2131297358;

    public static int v4 = 2131297720;

    public static int v5 = 2131298097;

    public static int v6 = 2131298444;

    public static int v7 = 2131298845;

    public static int w = 2131296467;

    public static int w0 = 2131296686;

    public static int w1 = 2131296884;

    public static int w2 = 2131297133;

    public static int w3 = 2131297359;

    public static int w4 = 2131297726;

    public static int w5 = 2131298098;

    public static int w6 = 2131298471;

    public static int w7 = 2131298848;

    public static int x = 2131296468;

    public static int x0 = 2131296689;

    public static int x1 = 2131296885;

    public static int x2 = 2131297134;

    public static int x3 = 2131297368;

    public static int x4 = 2131297729;

    public static int x5 = 2131298111;

    public static int x6 = 2131298473;

    public static int x7 = 2131298870;

    public static int y = 2131296469;

    public static int y0 = 2131296690;

    public static int y1 = 2131296886;

    public static int y2 = 2131297140;

    public static int y3 = 2131297369;

    public static int y4 = 2131297734;

    public static int y5 = 2131298112;

    public static int y6 = 2131298474;

    public static int y7 = 2131298884;

    public static int z = 2131296470;

    public static int z0 = 2131296691;

    public static int z1 = 2131296887;

    public static int z2 = 2131297142;

    public static int z3 = 2131297382;

    public static int z4 = 2131297746;

    public static int z5 = 2131298131;

    public static int z6 = 2131298475;

    /**
     * z7 is the last literal declared, but its value, 2131298895, is below every field from A7 to
     * Z7 and a8 to m8 declared earlier. Declaration position says nothing about size here.
     */
    public static int z7 = 2131298895;

    // The names the callers read, bound to R.
    public static int DELETE_ICON = app.res.R.id.DELETE_ICON;
    /**
     * Each bound field copies one int from app.res.R.id during this class's static initialization.
     * An int is copied by value, so reassigning a field here changes neither R nor any other field
     * that read the same entry.
     */
    public static int ITEM_IMAGE = app.res.R.id.ITEM_IMAGE;
    public static int TITLE_TEXT = app.res.R.id.TITLE_TEXT;
    public static int actionButton = app.res.R.id.actionButton;
    public static int action_button = app.res.R.id.action_button;
    public static int addressText = app.res.R.id.addressText;
    public static int animationView = app.res.R.id.animationView;
    public static int avatarImage = app.res.R.id.avatarImage;
    public static int barrier = app.res.R.id.barrier;
    public static int bodyLayout = app.res.R.id.bodyLayout;
    public static int bottomLayout = app.res.R.id.bottomLayout;
    public static int btnSwitch = app.res.R.id.btnSwitch;
    public static int btn_commit = app.res.R.id.btn_commit;
    /**
     * btn_confirm reads R.id.second_button, not an entry of its own name, so it starts with the
     * same int as the second_button field declared further down. Code that tests an id against
     * btn_confirm also matches second_button.
     */
    public static int btn_confirm = app.res.R.id.second_button;
    public static int btn_group = app.res.R.id.btn_group;
    public static int btn_negative = app.res.R.id.btn_negative;
    public static int btn_positive = app.res.R.id.btn_positive;
    /**
     * btn_reset reads R.id.first_button, so it holds the same int as the first_button field below.
     * Reassigning either one does not follow into the other.
     */
    public static int btn_reset = app.res.R.id.first_button;
    public static int button = app.res.R.id.button;
    /**
     * The numbered button fields run from button1 to button57, each number once. They are declared
     * in string order, not numeric order: button10 to button19 follow button1, and button2 comes
     * only after button19.
     */
    public static int button1 = app.res.R.id.button1;
    public static int button10 = app.res.R.id.button10;
    public static int button11 = app.res.R.id.button11;
    public static int button12 = app.res.R.id.button12;
    public static int button13 = app.res.R.id.button13;
    public static int button14 = app.res.R.id.button14;
    public static int button15 = app.res.R.id.button15;
    public static int button16 = app.res.R.id.button16;
    public static int button17 = app.res.R.id.button17;
    public static int button18 = app.res.R.id.button18;
    public static int button19 = app.res.R.id.button19;
    public static int button2 = app.res.R.id.button2;
    public static int button20 = app.res.R.id.button20;
    public static int button21 = app.res.R.id.button21;
    public static int button22 = app.res.R.id.button22;
    public static int button23 = app.res.R.id.button23;
    public static int button24 = app.res.R.id.button24;
    public static int button25 = app.res.R.id.button25;
    public static int button26 = app.res.R.id.button26;
    public static int button27 = app.res.R.id.button27;
    public static int button28 = app.res.R.id.button28;
    public static int button29 = app.res.R.id.button29;
    public static int button3 = app.res.R.id.button3;
    public static int button30 = app.res.R.id.button30;
    public static int button31 = app.res.R.id.button31;
    public static int button32 = app.res.R.id.button32;
    public static int button33 = app.res.R.id.button33;
    public static int button34 = app.res.R.id.button34;
    public static int button35 = app.res.R.id.button35;
    public static int button36 = app.res.R.id.button36;
    public static int button37 = app.res.R.id.button37;
    public static int button38 = app.res.R.id.button38;
    public static int button39 = app.res.R.id.button39;
    public static int button4 = app.res.R.id.button4;
    public static int button40 = app.res.R.id.button40;
    public static int button41 = app.res.R.id.button41;
    public static int button42 = app.res.R.id.button42;
    public static int button43 = app.res.R.id.button43;
    public static int button44 = app.res.R.id.button44;
    public static int button45 = app.res.R.id.button45;
    public static int button46 = app.res.R.id.button46;
    public static int button47 = app.res.R.id.button47;
    public static int button48 = app.res.R.id.button48;
    public static int button49 = app.res.R.id.button49;
    public static int button5 = app.res.R.id.button5;
    public static int button50 = app.res.R.id.button50;
    public static int button51 = app.res.R.id.button51;
    public static int button52 = app.res.R.id.button52;
    public static int button53 = app.res.R.id.button53;
    public static int button54 = app.res.R.id.button54;
    public static int button55 = app.res.R.id.button55;
    public static int button56 = app.res.R.id.button56;
    public static int button57 = app.res.R.id.button57;
    public static int button6 = app.res.R.id.button6;
    public static int button7 = app.res.R.id.button7;
    public static int button8 = app.res.R.id.button8;
    public static int button9 = app.res.R.id.button9;
    public static int buttonImageSection = app.res.R.id.buttonImageSection;
    public static int button_bar = app.res.R.id.button_bar;
    public static int calendar_picker = app.res.R.id.calendar_picker;
    public static int cancel = app.res.R.id.cancel;
    /**
     * cardView1 to cardView15 use the same string order as the buttons, so cardView10 to
     * cardView15 sit between cardView1 and cardView2.
     */
    public static int cardView1 = app.res.R.id.cardView1;
    public static int cardView10 = app.res.R.id.cardView10;
    public static int cardView11 = app.res.R.id.cardView11;
    public static int cardView12 = app.res.R.id.cardView12;
    public static int cardView13 = app.res.R.id.cardView13;
    public static int cardView14 = app.res.R.id.cardView14;
    public static int cardView15 = app.res.R.id.cardView15;
    public static int cardView2 = app.res.R.id.cardView2;
    public static int cardView3 = app.res.R.id.cardView3;
    public static int cardView4 = app.res.R.id.cardView4;
    public static int cardView5 = app.res.R.id.cardView5;
    public static int cardView6 = app.res.R.id.cardView6;
    public static int cardView7 = app.res.R.id.cardView7;
    public static int cardView8 = app.res.R.id.cardView8;
    public static int cardView9 = app.res.R.id.cardView9;
    public static int checkBox1 = app.res.R.id.checkBox1;
    public static int checkBox2 = app.res.R.id.checkBox2;
    public static int checkBox3 = app.res.R.id.checkBox3;
    public static int checkBox4 = app.res.R.id.checkBox4;
    public static int checkBox5 = app.res.R.id.checkBox5;
    public static int checkBox6 = app.res.R.id.checkBox6;
    public static int choiceIcon = app.res.R.id.choiceIcon;
    public static int choiceText = app.res.R.id.choiceText;
    public static int cl_container = app.res.R.id.cl_container;
    public static int cl_search = app.res.R.id.cl_search;
    public static int collapsingToolbar = app.res.R.id.collapsingToolbar;
    public static int collapsingToolbarLayout = app.res.R.id.collapsingToolbarLayout;
    public static int collapsing_toolbar = app.res.R.id.collapsing_toolbar;
    public static int colorHex = app.res.R.id.colorHex;
    public static int colorName = app.res.R.id.colorName;
    public static int colorSwatch = app.res.R.id.colorSwatch;
    public static int container = app.res.R.id.container;
    public static int contentLayout = app.res.R.id.contentLayout;
    public static int content_layout = app.res.R.id.content_layout;
    public static int countOptionOne = app.res.R.id.countOptionOne;
    public static int countOptionThree = app.res.R.id.countOptionThree;
    public static int countOptionTwo = app.res.R.id.countOptionTwo;
    public static int ctv_filter_name = app.res.R.id.ctv_filter_name;
    public static int customTab = app.res.R.id.customTab;
    public static int dateText = app.res.R.id.dateText;
    public static int date_range_picker = app.res.R.id.date_range_picker;
    public static int description_text = app.res.R.id.description_text;
    public static int detailGroup = app.res.R.id.detailGroup;
    public static int detailLayout = app.res.R.id.detailLayout;
    public static int detailText = app.res.R.id.detailText;
    public static int dialogFifthText = app.res.R.id.dialogFifthText;
    public static int dialogFirstLayout = app.res.R.id.dialogFirstLayout;
    public static int dialogFirstText = app.res.R.id.dialogFirstText;
    public static int dialogFirstTitle = app.res.R.id.dialogFirstTitle;
    public static int dialogFourthLayout = app.res.R.id.dialogFourthLayout;
    public static int dialogFourthText = app.res.R.id.dialogFourthText;
    public static int dialogPrimaryButton = app.res.R.id.dialogPrimaryButton;
    public static int dialogSecondLayout = app.res.R.id.dialogSecondLayout;
    public static int dialogSecondText = app.res.R.id.dialogSecondText;
    public static int dialogSecondTitle = app.res.R.id.dialogSecondTitle;
    public static int dialogSecondaryButton = app.res.R.id.dialogSecondaryButton;
    public static int dialogSixthText = app.res.R.id.dialogSixthText;
    public static int dialogThirdLayout = app.res.R.id.dialogThirdLayout;
    public static int dialogThirdText = app.res.R.id.dialogThirdText;
    public static int divider = app.res.R.id.divider;
    public static int dividerOne = app.res.R.id.dividerOne;
    public static int dividerTwo = app.res.R.id.dividerTwo;
    public static int dual_wheel_title = app.res.R.id.dual_wheel_title;
    public static int editEighthText = app.res.R.id.editEighthText;
    public static int editFifthText = app.res.R.id.editFifthText;
    public static int editFirstText = app.res.R.id.editFirstText;
    public static int editFourthText = app.res.R.id.editFourthText;
    public static int editInputField = app.res.R.id.editInputField;
    public static int editSecondText = app.res.R.id.editSecondText;
    public static int editSeventhText = app.res.R.id.editSeventhText;
    public static int editSixthText = app.res.R.id.editSixthText;
    public static int editThirdText = app.res.R.id.editThirdText;
    public static int edit_first_text = app.res.R.id.edit_first_text;
    public static int edit_inner_layout = app.res.R.id.edit_inner_layout;
    public static int edit_layout_button = app.res.R.id.edit_layout_button;
    public static int edit_second_text = app.res.R.id.edit_second_text;
    public static int edit_text_input = app.res.R.id.edit_text_input;
    public static int edit_third_text = app.res.R.id.edit_third_text;
    public static int emailText = app.res.R.id.emailText;
    public static int enableSwitch = app.res.R.id.enableSwitch;
    public static int et_search = app.res.R.id.et_search;
    public static int fifth_check_box = app.res.R.id.fifth_check_box;
    public static int fifth_label = app.res.R.id.fifth_label;
    public static int filterLayout = app.res.R.id.filterLayout;
    public static int firstChoice = app.res.R.id.firstChoice;
    public static int firstDivider = app.res.R.id.firstDivider;
    public static int firstRow = app.res.R.id.firstRow;
    public static int firstSeparator = app.res.R.id.firstSeparator;
    /**
     * first_button shares its R entry, and so its starting int, with btn_reset above.
     */
    public static int first_button = app.res.R.id.first_button;
    public static int first_check_box = app.res.R.id.first_check_box;
    public static int first_checked_text = app.res.R.id.first_checked_text;
    public static int first_icon = app.res.R.id.first_icon;
    public static int first_label = app.res.R.id.first_label;
    public static int first_radio_button = app.res.R.id.first_radio_button;
    public static int first_wheel = app.res.R.id.first_wheel;
    public static int footerLayout = app.res.R.id.footerLayout;
    public static int footerText = app.res.R.id.footerText;
    /**
     * footer_layout reads the same R entry as view_outside near the end of the class, so both
     * start equal.
     */
    public static int footer_layout = app.res.R.id.footer_layout;
    public static int footer_view = app.res.R.id.footer_view;
    public static int formCheck = app.res.R.id.formCheck;
    public static int formStar = app.res.R.id.formStar;
    public static int fourth_check_box = app.res.R.id.fourth_check_box;
    public static int fourth_label = app.res.R.id.fourth_label;
    public static int grid_view = app.res.R.id.grid_view;
    public static int headerLayout = app.res.R.id.headerLayout;
    public static int headerText = app.res.R.id.headerText;
    public static int header_layout = app.res.R.id.header_layout;
    public static int headingText = app.res.R.id.headingText;
    public static int hintText = app.res.R.id.hintText;
    public static int horizontal_scroll = app.res.R.id.horizontal_scroll;
    public static int icon = app.res.R.id.icon;
    /**
     * icon1 to icon14 follow string order too, with icon10 to icon14 before icon2. The unnumbered
     * icon above reads a separate entry.
     */
    public static int icon1 = app.res.R.id.icon1;
    public static int icon10 = app.res.R.id.icon10;
    public static int icon11 = app.res.R.id.icon11;
    public static int icon12 = app.res.R.id.icon12;
    public static int icon13 = app.res.R.id.icon13;
    public static int icon14 = app.res.R.id.icon14;
    public static int icon2 = app.res.R.id.icon2;
    public static int icon3 = app.res.R.id.icon3;
    public static int icon4 = app.res.R.id.icon4;
    public static int icon5 = app.res.R.id.icon5;
    public static int icon6 = app.res.R.id.icon6;
    public static int icon7 = app.res.R.id.icon7;
    public static int icon8 = app.res.R.id.icon8;
    public static int icon9 = app.res.R.id.icon9;
    public static int iconImage = app.res.R.id.iconImage;
    public static int iconImageAlt = app.res.R.id.iconImageAlt;
    public static int icon_image = app.res.R.id.icon_image;
    public static int image = app.res.R.id.image;
    public static int imageActionButton = app.res.R.id.imageActionButton;
    public static int imageAddView = app.res.R.id.imageAddView;
    public static int imageIcon = app.res.R.id.imageIcon;
    public static int imageLabel = app.res.R.id.imageLabel;
    public static int imageSelector = app.res.R.id.imageSelector;
    public static int imageTextSection = app.res.R.id.imageTextSection;
    public static int includeLayout = app.res.R.id.includeLayout;
    public static int includedTabBar = app.res.R.id.includedTabBar;
    public static int included_bar = app.res.R.id.included_bar;
    public static int infoLayout = app.res.R.id.infoLayout;
    public static int input = app.res.R.id.input;
    public static int inputActionButton = app.res.R.id.inputActionButton;
    public static int inputCard = app.res.R.id.inputCard;
    public static int inputLabel1 = app.res.R.id.inputLabel1;
    public static int inputLabel2 = app.res.R.id.inputLabel2;
    public static int inputLabel3 = app.res.R.id.inputLabel3;
    public static int inputOne = app.res.R.id.inputOne;
    public static int inputText = app.res.R.id.inputText;
    public static int inputTwo = app.res.R.id.inputTwo;
    public static int itemList = app.res.R.id.itemList;
    public static int itemOne = app.res.R.id.itemOne;
    public static int itemThree = app.res.R.id.itemThree;
    public static int itemTwo = app.res.R.id.itemTwo;
    public static int ivIcon = app.res.R.id.ivIcon;
    public static int iv_avatar = app.res.R.id.iv_avatar;
    public static int iv_icon = app.res.R.id.iv_icon;
    public static int iv_scan_anim = app.res.R.id.iv_scan_anim;
    public static int judgeStarImage = app.res.R.id.judgeStarImage;
    public static int label = app.res.R.id.label;
    public static int labelFive = app.res.R.id.labelFive;
    public static int labelFour = app.res.R.id.labelFour;
    public static int labelOne = app.res.R.id.labelOne;
    public static int labelSix = app.res.R.id.labelSix;
    public static int labelText = app.res.R.id.labelText;
    public static int labelThree = app.res.R.id.labelThree;
    public static int labelTwo = app.res.R.id.labelTwo;
    public static int label_one = app.res.R.id.label_one;
    public static int label_text = app.res.R.id.label_text;
    public static int largeAreaInput = app.res.R.id.largeAreaInput;
    public static int line = app.res.R.id.line;
    public static int line_left = app.res.R.id.line_left;
    public static int linearLayout = app.res.R.id.linearLayout;
    public static int list = app.res.R.id.list;
    public static int listLabel1 = app.res.R.id.listLabel1;
    public static int listLabel2 = app.res.R.id.listLabel2;
    public static int listLabel3 = app.res.R.id.listLabel3;
    public static int listOne = app.res.R.id.listOne;
    public static int listThree = app.res.R.id.listThree;
    public static int listTwo = app.res.R.id.listTwo;
    public static int list_header = app.res.R.id.list_header;
    public static int list_view = app.res.R.id.list_view;
    public static int llDate = app.res.R.id.llDate;
    public static int mapFragment = app.res.R.id.mapFragment;
    public static int menuShare = app.res.R.id.menuShare;
    public static int nameText = app.res.R.id.nameText;
    public static int name_tv = app.res.R.id.name_tv;
    public static int nestedScrollView = app.res.R.id.nestedScrollView;
    public static int nested_scroll = app.res.R.id.nested_scroll;
    public static int noteText = app.res.R.id.noteText;
    public static int only_image = app.res.R.id.only_image;
    public static int optionFive = app.res.R.id.optionFive;
    public static int optionFour = app.res.R.id.optionFour;
    public static int optionGroup = app.res.R.id.optionGroup;
    public static int optionOne = app.res.R.id.optionOne;
    public static int optionSeven = app.res.R.id.optionSeven;
    public static int optionSix = app.res.R.id.optionSix;
    public static int optionThree = app.res.R.id.optionThree;
    public static int optionTwo = app.res.R.id.optionTwo;
    public static int option_button_1 = app.res.R.id.option_button_1;
    public static int option_button_2 = app.res.R.id.option_button_2;
    public static int option_button_3 = app.res.R.id.option_button_3;
    public static int option_button_4 = app.res.R.id.option_button_4;
    public static int option_button_5 = app.res.R.id.option_button_5;
    public static int option_button_6 = app.res.R.id.option_button_6;
    public static int outside_area = app.res.R.id.outside_area;
    public static int page_container = app.res.R.id.page_container;
    public static int page_view = app.res.R.id.page_view;
    public static int panelActionButton = app.res.R.id.panelActionButton;
    public static int panelContentLayout = app.res.R.id.panelContentLayout;
    public static int panelFirstCaption = app.res.R.id.panelFirstCaption;
    public static int panelFirstPanel = app.res.R.id.panelFirstPanel;
    public static int panelFirstText = app.res.R.id.panelFirstText;
    public static int panelFirstValueText = app.res.R.id.panelFirstValueText;
    public static int panelFourthCaption = app.res.R.id.panelFourthCaption;
    public static int panelSecondCaption = app.res.R.id.panelSecondCaption;
    public static int panelSecondPanel = app.res.R.id.panelSecondPanel;
    public static int panelSecondText = app.res.R.id.panelSecondText;
    public static int panelSecondValueText = app.res.R.id.panelSecondValueText;
    public static int panelThirdCaption = app.res.R.id.panelThirdCaption;
    public static int panel_layout = app.res.R.id.panel_layout;
    public static int parking_left = app.res.R.id.parking_left;
    public static int parking_left_tv = app.res.R.id.parking_left_tv;
    public static int parking_right = app.res.R.id.parking_right;
    public static int parking_right_tv = app.res.R.id.parking_right_tv;
    public static int phoneInput = app.res.R.id.phoneInput;
    public static int phoneText = app.res.R.id.phoneText;
    public static int picker_button_bar = app.res.R.id.picker_button_bar;
    public static int playerView = app.res.R.id.playerView;
    public static int progress_bar = app.res.R.id.progress_bar;
    public static int radioButton1 = app.res.R.id.radioButton1;
    public static int radioButton2 = app.res.R.id.radioButton2;
    public static int radioButton3 = app.res.R.id.radioButton3;
    public static int radio_group = app.res.R.id.radio_group;
    public static int rangeText = app.res.R.id.rangeText;
    public static int range_label = app.res.R.id.range_label;
    public static int rating_bar = app.res.R.id.rating_bar;
    public static int recyclerList = app.res.R.id.recyclerList;
    /**
     * recyclerView and recycler_view read two different R entries, as do refreshLayout and
     * refresh_layout, and toolbarButton and toolbar_button. Unlike btn_confirm and second_button,
     * nothing here makes these pairs equal.
     */
    public static int recyclerView = app.res.R.id.recyclerView;
    public static int recycler_view = app.res.R.id.recycler_view;
    public static int refreshLayout = app.res.R.id.refreshLayout;
    public static int refreshRecyclerView = app.res.R.id.refreshRecyclerView;
    public static int refresh_layout = app.res.R.id.refresh_layout;
    public static int refresh_recycler_view = app.res.R.id.refresh_recycler_view;
    public static int refresh_subtitle_text = app.res.R.id.refresh_subtitle_text;
    public static int refresh_title_text = app.res.R.id.refresh_title_text;
    public static int row_edit_text = app.res.R.id.row_edit_text;
    public static int row_first_text = app.res.R.id.row_first_text;
    public static int row_one = app.res.R.id.row_one;
    public static int row_second_text = app.res.R.id.row_second_text;
    public static int row_third_text = app.res.R.id.row_third_text;
    public static int row_two = app.res.R.id.row_two;
    public static int rvMenuGroup = app.res.R.id.rvMenuGroup;
    public static int rv_contact_list = app.res.R.id.rv_contact_list;
    public static int rv_group_choices = app.res.R.id.rv_group_choices;
    public static int scan_container = app.res.R.id.scan_container;
    public static int scrollContent = app.res.R.id.scrollContent;
    public static int scrollView = app.res.R.id.scrollView;
    public static int scroll_first_image = app.res.R.id.scroll_first_image;
    public static int scroll_second_image = app.res.R.id.scroll_second_image;
    public static int scroll_title_text = app.res.R.id.scroll_title_text;
    public static int scroll_view = app.res.R.id.scroll_view;
    public static int searchButton = app.res.R.id.searchButton;
    public static int searchInput = app.res.R.id.searchInput;
    public static int search_divider = app.res.R.id.search_divider;
    public static int search_input = app.res.R.id.search_input;
    public static int search_page_text = app.res.R.id.search_page_text;
    public static int search_text = app.res.R.id.search_text;
    public static int secondChoice = app.res.R.id.secondChoice;
    public static int secondDivider = app.res.R.id.secondDivider;
    public static int secondRow = app.res.R.id.secondRow;
    public static int secondSeparator = app.res.R.id.secondSeparator;
    public static int secondTabLayout = app.res.R.id.secondTabLayout;
    /**
     * second_button shares its R entry, and so its starting int, with btn_confirm above.
     */
    public static int second_button = app.res.R.id.second_button;
    public static int second_check_box = app.res.R.id.second_check_box;
    public static int second_checked_text = app.res.R.id.second_checked_text;
    public static int second_icon = app.res.R.id.second_icon;
    public static int second_label = app.res.R.id.second_label;
    public static int second_radio_button = app.res.R.id.second_radio_button;
    public static int second_wheel = app.res.R.id.second_wheel;
    public static int secondaryText = app.res.R.id.secondaryText;
    public static int seekBar = app.res.R.id.seekBar;
    public static int seekFirstLabel = app.res.R.id.seekFirstLabel;
    public static int seekFirstText = app.res.R.id.seekFirstText;
    public static int seekFirstValueText = app.res.R.id.seekFirstValueText;
    public static int seekGroup = app.res.R.id.seekGroup;
    public static int seekProgressBar = app.res.R.id.seekProgressBar;
    public static int seekSecondLabel = app.res.R.id.seekSecondLabel;
    public static int seekSecondText = app.res.R.id.seekSecondText;
    public static int seekSecondValueText = app.res.R.id.seekSecondValueText;
    public static int seekSliderLayout = app.res.R.id.seekSliderLayout;
    public static int separator = app.res.R.id.separator;
    public static int shared_end_text = app.res.R.id.shared_end_text;
    public static int shared_label_text = app.res.R.id.shared_label_text;
    public static int singleLayoutSection = app.res.R.id.singleLayoutSection;
    public static int sixth_label = app.res.R.id.sixth_label;
    public static int space = app.res.R.id.space;
    public static int spacerView = app.res.R.id.spacerView;
    public static int start_divider = app.res.R.id.start_divider;
    public static int statusText = app.res.R.id.statusText;
    public static int stubView = app.res.R.id.stubView;
    public static int submitButton = app.res.R.id.submitButton;
    public static int subtitle = app.res.R.id.subtitle;
    public static int subtitleText = app.res.R.id.subtitleText;
    public static int subtitleView = app.res.R.id.subtitleView;
    public static int subtitle_text = app.res.R.id.subtitle_text;
    public static int swipeRefresh = app.res.R.id.swipeRefresh;
    public static int swipe_refresh_layout = app.res.R.id.swipe_refresh_layout;
    public static int switchToggle = app.res.R.id.switchToggle;
    public static int tabLayout = app.res.R.id.tabLayout;
    public static int tab_layout = app.res.R.id.tab_layout;
    public static int tags = app.res.R.id.tags;
    public static int textContent = app.res.R.id.textContent;
    public static int textLabel1 = app.res.R.id.textLabel1;
    public static int textLabel2 = app.res.R.id.textLabel2;
    public static int textLabel3 = app.res.R.id.textLabel3;
    public static int textLabel4 = app.res.R.id.textLabel4;
    public static int textSelector = app.res.R.id.textSelector;
    public static int textTitle = app.res.R.id.textTitle;
    public static int textView2 = app.res.R.id.textView2;
    public static int textView3 = app.res.R.id.textView3;
    public static int text_view = app.res.R.id.text_view;
    public static int third_check_box = app.res.R.id.third_check_box;
    public static int third_label = app.res.R.id.third_label;
    public static int third_radio_button = app.res.R.id.third_radio_button;
    public static int thumbnailImage = app.res.R.id.thumbnailImage;
    public static int timer_text_count = app.res.R.id.timer_text_count;
    public static int timer_text_left = app.res.R.id.timer_text_left;
    public static int timer_text_right = app.res.R.id.timer_text_right;
    public static int timer_text_unit = app.res.R.id.timer_text_unit;
    public static int timer_title_left = app.res.R.id.timer_title_left;
    public static int title = app.res.R.id.title;
    public static int title1 = app.res.R.id.title1;
    public static int title2 = app.res.R.id.title2;
    public static int title3 = app.res.R.id.title3;
    public static int title4 = app.res.R.id.title4;
    public static int titleText = app.res.R.id.titleText;
    public static int titleView = app.res.R.id.titleView;
    public static int title_text = app.res.R.id.title_text;
    public static int title_view = app.res.R.id.title_view;
    public static int toolbar = app.res.R.id.toolbar;
    public static int toolbarButton = app.res.R.id.toolbarButton;
    public static int toolbarInclude = app.res.R.id.toolbarInclude;
    public static int toolbarLayout = app.res.R.id.toolbarLayout;
    public static int toolbar_button = app.res.R.id.toolbar_button;
    public static int toolbar_button_image = app.res.R.id.toolbar_button_image;
    public static int toolbar_eighth_text = app.res.R.id.toolbar_eighth_text;
    public static int toolbar_fifth_text = app.res.R.id.toolbar_fifth_text;
    public static int toolbar_first_text = app.res.R.id.toolbar_first_text;
    public static int toolbar_fourth_text = app.res.R.id.toolbar_fourth_text;
    public static int toolbar_header = app.res.R.id.toolbar_header;
    public static int toolbar_second_text = app.res.R.id.toolbar_second_text;
    public static int toolbar_seventh_text = app.res.R.id.toolbar_seventh_text;
    public static int toolbar_sixth_text = app.res.R.id.toolbar_sixth_text;
    public static int toolbar_texts_image = app.res.R.id.toolbar_texts_image;
    public static int toolbar_texts_layout = app.res.R.id.toolbar_texts_layout;
    public static int toolbar_third_text = app.res.R.id.toolbar_third_text;
    public static int tvInfo = app.res.R.id.tvInfo;
    public static int tvTime = app.res.R.id.tvTime;
    public static int tvTitle = app.res.R.id.tvTitle;
    public static int tv_asset_info = app.res.R.id.tv_asset_info;
    public static int tv_choice_name = app.res.R.id.tv_choice_name;
    /**
     * filter_title and filter_child_list are declared among the tv_ names rather than near the
     * other f names. Since no initializer reads another field, their position changes no value.
     */
    public static int filter_title = app.res.R.id.filter_title;
    public static int filter_child_list = app.res.R.id.filter_child_list;
    public static int tv_group_name = app.res.R.id.tv_group_name;
    public static int tv_group_sub_name = app.res.R.id.tv_group_sub_name;
    public static int tv_message = app.res.R.id.tv_message;
    public static int tv_sub_title = app.res.R.id.tv_sub_title;
    public static int tv_title = app.res.R.id.tv_title;
    public static int tv_toast_message = app.res.R.id.tv_toast_message;
    public static int valueText = app.res.R.id.valueText;
    public static int value_one = app.res.R.id.value_one;
    public static int value_two = app.res.R.id.value_two;
    public static int videoIndicator = app.res.R.id.videoIndicator;
    public static int view = app.res.R.id.view;
    public static int viewLine = app.res.R.id.viewLine;
    public static int viewPager = app.res.R.id.viewPager;
    public static int view_center = app.res.R.id.view_center;
    /**
     * view_outside reads R.id.footer_layout, not an entry of its own name, so it starts equal to
     * footer_layout. A check against one int matches both names.
     */
    public static int view_outside = app.res.R.id.footer_layout;
    public static int view_pager = app.res.R.id.view_pager;
    public static int web_view = app.res.R.id.web_view;
    public static int wheel_divider = app.res.R.id.wheel_divider;
    public static int wheel_first_text = app.res.R.id.wheel_first_text;
    public static int wheel_view = app.res.R.id.wheel_view;

    // The names the callers read, bound to R.
    public static int tv = app.res.R.id.tv;

    // The names the face entry screens read, bound to R.
    public static int pic_or_video = app.res.R.id.pic_or_video;
    /**
     * take_photo_1 and take_photo, further down, read two different R entries, so the two names
     * need not hold the same int.
     */
    public static int take_photo_1 = app.res.R.id.take_photo_1;
    public static int ctvChoice = app.res.R.id.ctvChoice;
    // The names the customer picker's rows read (customer/CustomerCheckAdapter), bound to R.
    public static int ctv_checked = app.res.R.id.ctv_checked;
    public static int tv_customer = app.res.R.id.tv_customer;
    public static int tv_parking_place = app.res.R.id.tv_parking_place;
    // the face-upload household screen
    public static int take_photo = app.res.R.id.take_photo;
    public static int prevent_repeat = app.res.R.id.prevent_repeat;
    /**
     * includedBar reads its own R entry, separate from those behind included_bar and
     * includedTabBar declared earlier, so none of the three is made equal to another here.
     */
    public static int includedBar = app.res.R.id.includedBar;
}
