package com.belberio.norvatro.task;

/**
 * These are Android resource IDs of the form 0xPPTTEEEE, all sharing the 0x7f0c prefix: package
 * 0x7f, type 0x0c. For example, 0x7f0c00dd is entry 0x00dd = 221. The literals must match the
 * compiled resource table, and regenerated resources can shift every entry.
 */
public final class LayoutIds {
    /**
     * The fields are public, static and not final, so they can be reassigned anywhere, and they
     * cannot serve as switch case labels.
     */
    public static int layoutIdA = 0x7f0c00dd;

    /**
     * The same ordering holds as in the view table: LA..LZ, then A..Z, then each digit column in
     * the same letter order, ascending by value. For example, LZ = 0x7f0c00dc precedes A =
     * 0x7f0c00dd, and LZ0 = 0x7f0c029c precedes A0 = 0x7f0c029d.
     */
    public static int layoutIdA0 = 0x7f0c029d;

    public static int layoutIdA1 = 0x7f0c02ff;

    public static int layoutIdB = 0x7f0c00de;

    public static int layoutIdB0 = 0x7f0c029e;

    public static int layoutIdB1 = 0x7f0c0300;

    public static int layoutIdC = 0x7f0c00df;

    public static int layoutIdC0 = 0x7f0c029f;

    public static int layoutIdC1 = 0x7f0c0301;

    public static int layoutIdD = 0x7f0c00e0;

    public static int layoutIdD0 = 0x7f0c02a2;

    public static int layoutIdD1 = 0x7f0c0302;

    public static int layoutIdE = 0x7f0c00e1;

    public static int layoutIdE0 = 0x7f0c02a5;

    public static int layoutIdE1 = 0x7f0c0303;

    public static int layoutIdF = 0x7f0c00e2;

    public static int layoutIdF0 = 0x7f0c02a7;

    public static int layoutIdF1 = 0x7f0c0304;

    public static int layoutIdG = 0x7f0c00e3;

    public static int layoutIdG0 = 0x7f0c02a9;

    public static int layoutIdG1 = 0x7f0c0305;

    public static int layoutIdH = 0x7f0c00e4;

    public static int layoutIdH0 = 0x7f0c02b6;

    public static int layoutIdH1 = 0x7f0c0306;

    public static int layoutIdI = 0x7f0c00e5;

    public static int layoutIdI0 = 0x7f0c02ba;

    public static int layoutIdI1 = 0x7f0c0307;

    public static int layoutIdJ = 0x7f0c00e6;

    public static int layoutIdJ0 = 0x7f0c02bb;

    public static int layoutIdJ1 = 0x7f0c0308;

    public static int layoutIdK = 0x7f0c00e7;

    public static int layoutIdK0 = 0x7f0c02bc;

    public static int layoutIdK1 = 0x7f0c0309;

    /**
     * From L onward the steps widen, for example 0x00e7 to 0x00f5 to 0x013d, so consecutive names
     * do not mean consecutive entries.
     */
    public static int layoutIdL = 0x7f0c00f5;

    public static int layoutIdL0 = 0x7f0c02bd;

    public static int layoutIdL1 = 0x7f0c03a2;

    public static int layoutIdM = 0x7f0c013d;

    public static int layoutIdM0 = 0x7f0c02be;

    public static int layoutIdM1 = 0x7f0c03c4;

    public static int layoutIdN = 0x7f0c0149;

    /**
     * The suffix-1 column stops at M1, and N..Z carry only suffixes none and 0. The L-series keeps
     * suffix 1 through LZ1.
     */
    public static int layoutIdN0 = 0x7f0c02c1;

    public static int layoutIdO = 0x7f0c014a;

    public static int layoutIdO0 = 0x7f0c02c2;

    public static int layoutIdP = 0x7f0c0150;

    public static int layoutIdP0 = 0x7f0c02cc;

    public static int layoutIdQ = 0x7f0c0158;

    public static int layoutIdQ0 = 0x7f0c02ce;

    public static int layoutIdR = 0x7f0c015d;

    public static int layoutIdR0 = 0x7f0c02cf;

    public static int layoutIdS = 0x7f0c015e;

    public static int layoutIdS0 = 0x7f0c02d3;

    public static int layoutIdT = 0x7f0c015f;

    public static int layoutIdT0 = 0x7f0c02da;

    public static int layoutIdU = 0x7f0c016d;

    public static int layoutIdU0 = 0x7f0c02db;

    public static int layoutIdV = 0x7f0c0177;

    public static int layoutIdV0 = 0x7f0c02de;

    public static int layoutIdW = 0x7f0c0178;

    public static int layoutIdW0 = 0x7f0c02df;

    public static int layoutIdX = 0x7f0c0185;

    public static int layoutIdX0 = 0x7f0c02e1;

    public static int layoutIdY = 0x7f0c018f;

    public static int layoutIdY0 = 0x7f0c02e2;

    public static int layoutIdZ = 0x7f0c0191;

    public static int layoutIdZ0 = 0x7f0c02e3;

    public static int layoutIdLA = 0x7f0c0037;

    public static int layoutIdLA0 = 0x7f0c0192;

    public static int layoutIdLA1 = 0x7f0c02e4;

    public static int layoutIdLB = 0x7f0c003a;

    public static int layoutIdLB0 = 0x7f0c019a;

    public static int layoutIdLB1 = 0x7f0c02e5;

    public static int layoutIdLC = 0x7f0c0040;

    public static int layoutIdLC0 = 0x7f0c01b2;

    public static int layoutIdLC1 = 0x7f0c02e6;

    public static int layoutIdLD = 0x7f0c0042;

    public static int layoutIdLD0 = 0x7f0c01b3;

    public static int layoutIdLD1 = 0x7f0c02e7;

    public static int layoutIdLE = 0x7f0c0043;

    public static int layoutIdLE0 = 0x7f0c01be;

    public static int layoutIdLE1 = 0x7f0c02e8;

    public static int layoutIdLF = 0x7f0c0044;

    public static int layoutIdLF0 = 0x7f0c01cf;

    public static int layoutIdLF1 = 0x7f0c02e9;

    public static int layoutIdLG = 0x7f0c0045;

    public static int layoutIdLG0 = 0x7f0c01e3;

    public static int layoutIdLG1 = 0x7f0c02ea;

    public static int layoutIdLH = 0x7f0c0046;

    public static int layoutIdLH0 = 0x7f0c01f7;

    public static int layoutIdLH1 = 0x7f0c02eb;

    public static int layoutIdLI = 0x7f0c0047;

    public static int layoutIdLI0 = 0x7f0c01f8;

    public static int layoutIdLI1 = 0x7f0c02ec;

    public static int layoutIdLJ = 0x7f0c0048;

    public static int layoutIdLJ0 = 0x7f0c01fa;

    public static int layoutIdLJ1 = 0x7f0c02ed;

    public static int layoutIdLK = 0x7f0c005a;

    public static int layoutIdLK0 = 0x7f0c01fb;

    public static int layoutIdLK1 = 0x7f0c02ee;

    public static int layoutIdLL = 0x7f0c0096;

    public static int layoutIdLL0 = 0x7f0c0206;

    public static int layoutIdLL1 = 0x7f0c02ef;

    public static int layoutIdLM = 0x7f0c00ba;

    public static int layoutIdLM0 = 0x7f0c0217;

    public static int layoutIdLM1 = 0x7f0c02f0;

    public static int layoutIdLN = 0x7f0c00c6;

    public static int layoutIdLN0 = 0x7f0c022f;

    public static int layoutIdLN1 = 0x7f0c02f1;

    public static int layoutIdLO = 0x7f0c00c7;

    public static int layoutIdLO0 = 0x7f0c0231;

    public static int layoutIdLO1 = 0x7f0c02f2;

    public static int layoutIdLP = 0x7f0c00c8;

    public static int layoutIdLP0 = 0x7f0c0254;

    public static int layoutIdLP1 = 0x7f0c02f3;

    public static int layoutIdLQ = 0x7f0c00d3;

    public static int layoutIdLQ0 = 0x7f0c0255;

    public static int layoutIdLQ1 = 0x7f0c02f4;

    public static int layoutIdLR = 0x7f0c00d4;

    public static int layoutIdLR0 = 0x7f0c0261;

    public static int layoutIdLR1 = 0x7f0c02f5;

    public static int layoutIdLS = 0x7f0c00d5;

    public static int layoutIdLS0 = 0x7f0c0263;

    public static int layoutIdLS1 = 0x7f0c02f6;

    public static int layoutIdLT = 0x7f0c00d6;

    public static int layoutIdLT0 = 0x7f0c0273;

    public static int layoutIdLT1 = 0x7f0c02f7;

    public static int layoutIdLU = 0x7f0c00d7;

    public static int layoutIdLU0 = 0x7f0c0278;

    public static int layoutIdLU1 = 0x7f0c02f8;

    public static int layoutIdLV = 0x7f0c00d8;

    public static int layoutIdLV0 = 0x7f0c0294;

    public static int layoutIdLV1 = 0x7f0c02f9;

    public static int layoutIdLW = 0x7f0c00d9;

    public static int layoutIdLW0 = 0x7f0c0299;

    public static int layoutIdLW1 = 0x7f0c02fb;

    public static int layoutIdLX = 0x7f0c00da;

    public static int layoutIdLX0 = 0x7f0c029a;

    public static int layoutIdLX1 = 0x7f0c02fc;

    public static int layoutIdLY = 0x7f0c00db;

    public static int layoutIdLY0 = 0x7f0c029b;

    public static int layoutIdLY1 = 0x7f0c02fd;

    public static int layoutIdLZ = 0x7f0c00dc;

    public static int layoutIdLZ0 = 0x7f0c029c;

    public static int layoutIdLZ1 = 0x7f0c02fe;
}
