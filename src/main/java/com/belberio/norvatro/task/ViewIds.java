/*
 * Holds int identifiers for views as public static fields read by name, and has no methods. The
 * first block is literal values under letter-and-digit codes. The second copies R.id entries at
 * class initialisation, and some fields copy the same entry under a second name, so each such pair
 * starts out equal. No field is final: any code may reassign one and every read fetches the
 * current value. A field copied from R keeps the value it copied and does not track later changes
 * to R.
 */
package com.belberio.norvatro.task;

/**
 * The class is final, so it cannot be subclassed. With no declared constructor it keeps the
 * implicit public one, though every member is static and no instance is needed.
 */
public final class ViewIds {
    /**
     * Every letter-coded literal shares the upper sixteen bits 0x7f09, and none is tied to R. For
     * each letter the bare value and its 0 to 6 variants rise with the digit: viewIdA is
     * 0x7f0900c7, A0 0x7f090188, A1 0x7f0902b3, and so on up to A6 at 0x7f090a59.
     */
    public static int viewIdA = 0x7f0900c7;

    public static int viewIdA0 = 0x7f090188;

    public static int viewIdA1 = 0x7f0902b3;

    public static int viewIdA2 = 0x7f0903e7;

    public static int viewIdA3 = 0x7f0905f5;

    public static int viewIdA4 = 0x7f09076a;

    public static int viewIdA5 = 0x7f0907ff;

    public static int viewIdA6 = 0x7f090a59;

    /**
     * Across letters each suffix run is also sorted alphabetically. The bare values go from A's
     * 0x00c7 to Z's 0x010a in the low half, and A6 to Z6 go from 0x0a59 to 0x0acd. The same holds
     * for every digit and for the L-prefixed runs.
     */
    public static int viewIdB = 0x7f0900ca;

    public static int viewIdB0 = 0x7f0901ad;

    public static int viewIdB1 = 0x7f0902b8;

    public static int viewIdB2 = 0x7f0903f2;

    public static int viewIdB3 = 0x7f0905f6;

    public static int viewIdB4 = 0x7f09076c;

    public static int viewIdB5 = 0x7f090801;

    public static int viewIdB6 = 0x7f090a67;

    public static int viewIdC = 0x7f0900dc;

    public static int viewIdC0 = 0x7f0901b0;

    public static int viewIdC1 = 0x7f0902b9;

    public static int viewIdC2 = 0x7f090406;

    public static int viewIdC3 = 0x7f0905f7;

    public static int viewIdC4 = 0x7f09076d;

    public static int viewIdC5 = 0x7f090802;

    public static int viewIdC6 = 0x7f090a7d;

    public static int viewIdD = 0x7f0900dd;

    public static int viewIdD0 = 0x7f0901b7;

    public static int viewIdD1 = 0x7f0902ba;

    public static int viewIdD2 = 0x7f090407;

    public static int viewIdD3 = 0x7f0905f8;

    public static int viewIdD4 = 0x7f090773;

    public static int viewIdD5 = 0x7f090803;

    public static int viewIdD6 = 0x7f090a85;

    public static int viewIdE = 0x7f0900de;

    public static int viewIdE0 = 0x7f0901c5;

    public static int viewIdE1 = 0x7f0902bb;

    public static int viewIdE2 = 0x7f09040d;

    public static int viewIdE3 = 0x7f0905f9;

    public static int viewIdE4 = 0x7f090778;

    public static int viewIdE5 = 0x7f090807;

    public static int viewIdE6 = 0x7f090a86;

    public static int viewIdF = 0x7f0900df;

    public static int viewIdF0 = 0x7f0901c7;

    public static int viewIdF1 = 0x7f0902c5;

    public static int viewIdF2 = 0x7f09040e;

    public static int viewIdF3 = 0x7f0905fa;

    public static int viewIdF4 = 0x7f090779;

    public static int viewIdF5 = 0x7f09080a;

    public static int viewIdF6 = 0x7f090a88;

    public static int viewIdG = 0x7f0900e1;

    public static int viewIdG0 = 0x7f0901c8;

    public static int viewIdG1 = 0x7f0902d4;

    public static int viewIdG2 = 0x7f090411;

    public static int viewIdG3 = 0x7f0905fb;

    public static int viewIdG4 = 0x7f090780;

    public static int viewIdG5 = 0x7f09080b;

    public static int viewIdG6 = 0x7f090a89;

    /**
     * Some stretches are consecutive: H to N in the bare run (0x00e3 to 0x00e9), and A3 to G3 in
     * the 3 run (0x05f5 to 0x05fb). Every run also has at least one gap, such as A to B (0x00c7 to
     * 0x00ca), so a value cannot be derived from a letter's position.
     */
    public static int viewIdH = 0x7f0900e3;

    public static int viewIdH0 = 0x7f0901c9;

    public static int viewIdH1 = 0x7f0902d5;

    public static int viewIdH2 = 0x7f09041a;

    public static int viewIdH3 = 0x7f0905fe;

    public static int viewIdH4 = 0x7f090784;

    public static int viewIdH5 = 0x7f09080c;

    public static int viewIdH6 = 0x7f090a92;

    public static int viewIdI = 0x7f0900e4;

    public static int viewIdI0 = 0x7f0901e4;

    public static int viewIdI1 = 0x7f0902d6;

    public static int viewIdI2 = 0x7f09041b;

    public static int viewIdI3 = 0x7f090602;

    public static int viewIdI4 = 0x7f090793;

    public static int viewIdI5 = 0x7f09080d;

    public static int viewIdI6 = 0x7f090a94;

    public static int viewIdJ = 0x7f0900e5;

    public static int viewIdJ0 = 0x7f0901f6;

    public static int viewIdJ1 = 0x7f0902e6;

    public static int viewIdJ2 = 0x7f090426;

    public static int viewIdJ3 = 0x7f090603;

    public static int viewIdJ4 = 0x7f090799;

    public static int viewIdJ5 = 0x7f090810;

    public static int viewIdJ6 = 0x7f090a97;

    public static int viewIdK = 0x7f0900e6;

    public static int viewIdK0 = 0x7f0901f8;

    public static int viewIdK1 = 0x7f0902e9;

    public static int viewIdK2 = 0x7f09042c;

    public static int viewIdK3 = 0x7f090604;

    public static int viewIdK4 = 0x7f0907a0;

    public static int viewIdK5 = 0x7f090811;

    public static int viewIdK6 = 0x7f090a98;

    public static int viewIdL = 0x7f0900e7;

    public static int viewIdL0 = 0x7f090204;

    public static int viewIdL1 = 0x7f0902f7;

    public static int viewIdL2 = 0x7f090432;

    public static int viewIdL3 = 0x7f090605;

    public static int viewIdL4 = 0x7f0907a1;

    public static int viewIdL5 = 0x7f090812;

    public static int viewIdL6 = 0x7f090a99;

    public static int viewIdM = 0x7f0900e8;

    public static int viewIdM0 = 0x7f090209;

    public static int viewIdM1 = 0x7f0902fd;

    public static int viewIdM2 = 0x7f09043e;

    public static int viewIdM3 = 0x7f09061e;

    public static int viewIdM4 = 0x7f0907a2;

    public static int viewIdM5 = 0x7f090821;

    public static int viewIdM6 = 0x7f090a9a;

    public static int viewIdN = 0x7f0900e9;

    public static int viewIdN0 = 0x7f09020e;

    public static int viewIdN1 = 0x7f090310;

    public static int viewIdN2 = 0x7f090466;

    public static int viewIdN3 = 0x7f09061f;

    public static int viewIdN4 = 0x7f0907a3;

    public static int viewIdN5 = 0x7f090823;

    public static int viewIdN6 = 0x7f090a9b;

    public static int viewIdO = 0x7f0900eb;

    public static int viewIdO0 = 0x7f090216;

    public static int viewIdO1 = 0x7f090318;

    public static int viewIdO2 = 0x7f090470;

    public static int viewIdO3 = 0x7f090625;

    public static int viewIdO4 = 0x7f0907a9;

    public static int viewIdO5 = 0x7f090824;

    public static int viewIdO6 = 0x7f090a9c;

    public static int viewIdP = 0x7f0900ef;

    public static int viewIdP0 = 0x7f090225;

    public static int viewIdP1 = 0x7f09031a;

    public static int viewIdP2 = 0x7f090474;

    public static int viewIdP3 = 0x7f09062c;

    public static int viewIdP4 = 0x7f0907ac;

    public static int viewIdP5 = 0x7f090827;

    public static int viewIdP6 = 0x7f090a9e;

    public static int viewIdQ = 0x7f0900f1;

    public static int viewIdQ0 = 0x7f090226;

    public static int viewIdQ1 = 0x7f09031b;

    public static int viewIdQ2 = 0x7f090499;

    public static int viewIdQ3 = 0x7f090632;

    public static int viewIdQ4 = 0x7f0907ad;

    public static int viewIdQ5 = 0x7f09082b;

    public static int viewIdQ6 = 0x7f090aaf;

    public static int viewIdR = 0x7f0900f2;

    public static int viewIdR0 = 0x7f09022b;

    public static int viewIdR1 = 0x7f09031c;

    public static int viewIdR2 = 0x7f0904ac;

    public static int viewIdR3 = 0x7f090637;

    public static int viewIdR4 = 0x7f0907ae;

    public static int viewIdR5 = 0x7f09085d;

    public static int viewIdR6 = 0x7f090ab1;

    public static int viewIdS = 0x7f0900f3;

    public static int viewIdS0 = 0x7f09022f;

    public static int viewIdS1 = 0x7f09031e;

    public static int viewIdS2 = 0x7f0904c6;

    public static int viewIdS3 = 0x7f090638;

    public static int viewIdS4 = 0x7f0907b6;

    public static int viewIdS5 = 0x7f090868;

    public static int viewIdS6 = 0x7f090ab6;

    public static int viewIdT = 0x7f0900f4;

    public static int viewIdT0 = 0x7f09023a;

    public static int viewIdT1 = 0x7f09032f;

    public static int viewIdT2 = 0x7f0904d9;

    public static int viewIdT3 = 0x7f090639;

    public static int viewIdT4 = 0x7f0907b8;

    public static int viewIdT5 = 0x7f090874;

    public static int viewIdT6 = 0x7f090ab8;

    public static int viewIdU = 0x7f0900f7;

    public static int viewIdU0 = 0x7f09023b;

    public static int viewIdU1 = 0x7f090330;

    public static int viewIdU2 = 0x7f0904de;

    public static int viewIdU3 = 0x7f09063b;

    public static int viewIdU4 = 0x7f0907b9;

    public static int viewIdU5 = 0x7f09087f;

    public static int viewIdU6 = 0x7f090abb;

    public static int viewIdV = 0x7f0900fe;

    public static int viewIdV0 = 0x7f09023d;

    public static int viewIdV1 = 0x7f09033e;

    public static int viewIdV2 = 0x7f0904e1;

    public static int viewIdV3 = 0x7f09063d;

    public static int viewIdV4 = 0x7f0907ba;

    public static int viewIdV5 = 0x7f09088c;

    public static int viewIdV6 = 0x7f090abd;

    public static int viewIdW = 0x7f0900ff;

    public static int viewIdW0 = 0x7f09023e;

    public static int viewIdW1 = 0x7f09035b;

    public static int viewIdW2 = 0x7f0904e3;

    public static int viewIdW3 = 0x7f090648;

    public static int viewIdW4 = 0x7f0907bc;

    public static int viewIdW5 = 0x7f090890;

    public static int viewIdW6 = 0x7f090ac3;

    public static int viewIdX = 0x7f090107;

    public static int viewIdX0 = 0x7f09023f;

    public static int viewIdX1 = 0x7f090361;

    public static int viewIdX2 = 0x7f0904e7;

    public static int viewIdX3 = 0x7f090649;

    public static int viewIdX4 = 0x7f0907bd;

    public static int viewIdX5 = 0x7f090891;

    public static int viewIdX6 = 0x7f090ac5;

    public static int viewIdY = 0x7f090109;

    public static int viewIdY0 = 0x7f090241;

    public static int viewIdY1 = 0x7f090364;

    public static int viewIdY2 = 0x7f0904e8;

    public static int viewIdY3 = 0x7f09064a;

    public static int viewIdY4 = 0x7f0907bf;

    public static int viewIdY5 = 0x7f09089c;

    public static int viewIdY6 = 0x7f090ac9;

    public static int viewIdZ = 0x7f09010a;

    public static int viewIdZ0 = 0x7f090242;

    public static int viewIdZ1 = 0x7f090365;

    public static int viewIdZ2 = 0x7f0904e9;

    public static int viewIdZ3 = 0x7f09064c;

    public static int viewIdZ4 = 0x7f0907c0;

    public static int viewIdZ5 = 0x7f0908a7;

    public static int viewIdZ6 = 0x7f090acd;

    /**
     * At every digit the L-prefixed run sorts before the unprefixed one. viewIdLA at 0x7f090048 is
     * the smallest literal in the class. LZ at 0x7f0900c6 is one below viewIdA, and LA0 at
     * 0x7f090110 follows Z at 0x7f09010a. Reading LA…LZ, A…Z, LA0…LZ0, A0…Z0 and so on up to
     * LA7…LP7 gives a strictly rising sequence, so no two literals are equal.
     */
    public static int viewIdLA = 0x7f090048;

    public static int viewIdLA0 = 0x7f090110;

    public static int viewIdLA1 = 0x7f090243;

    public static int viewIdLA2 = 0x7f090366;

    public static int viewIdLA3 = 0x7f0904ee;

    public static int viewIdLA4 = 0x7f090653;

    public static int viewIdLA5 = 0x7f0907c2;

    public static int viewIdLA6 = 0x7f0908b4;

    public static int viewIdLA7 = 0x7f090ad7;

    public static int viewIdLB = 0x7f09004a;

    public static int viewIdLB0 = 0x7f090117;

    public static int viewIdLB1 = 0x7f090245;

    public static int viewIdLB2 = 0x7f090367;

    public static int viewIdLB3 = 0x7f0904ef;

    public static int viewIdLB4 = 0x7f090657;

    public static int viewIdLB5 = 0x7f0907c3;

    public static int viewIdLB6 = 0x7f0908b9;

    public static int viewIdLB7 = 0x7f090adc;

    public static int viewIdLC = 0x7f090050;

    public static int viewIdLC0 = 0x7f09011b;

    public static int viewIdLC1 = 0x7f090246;

    public static int viewIdLC2 = 0x7f090368;

    public static int viewIdLC3 = 0x7f0904f3;

    public static int viewIdLC4 = 0x7f090659;

    public static int viewIdLC5 = 0x7f0907c4;

    public static int viewIdLC6 = 0x7f0908c9;

    public static int viewIdLC7 = 0x7f090aeb;

    public static int viewIdLD = 0x7f090051;

    public static int viewIdLD0 = 0x7f090123;

    public static int viewIdLD1 = 0x7f09024b;

    public static int viewIdLD2 = 0x7f090369;

    public static int viewIdLD3 = 0x7f0904f4;

    public static int viewIdLD4 = 0x7f09065d;

    public static int viewIdLD5 = 0x7f0907ca;

    public static int viewIdLD6 = 0x7f0908d1;

    public static int viewIdLD7 = 0x7f090aec;

    public static int viewIdLE = 0x7f090059;

    public static int viewIdLE0 = 0x7f09012b;

    public static int viewIdLE1 = 0x7f09024c;

    public static int viewIdLE2 = 0x7f09036a;

    /**
     * LE3, at 0x7f090557, follows LD3 at 0x7f0904f4, a step of 0x63. That is the widest gap
     * between neighbours in the L-prefixed 3 run. The run then climbs in smaller steps to LZ3 at
     * 0x7f0905f4, one below A3.
     */
    public static int viewIdLE3 = 0x7f090557;

    public static int viewIdLE4 = 0x7f090660;

    public static int viewIdLE5 = 0x7f0907d1;

    public static int viewIdLE6 = 0x7f090900;

    public static int viewIdLE7 = 0x7f090af2;

    public static int viewIdLF = 0x7f09005a;

    public static int viewIdLF0 = 0x7f09012c;

    public static int viewIdLF1 = 0x7f09024d;

    public static int viewIdLF2 = 0x7f090373;

    public static int viewIdLF3 = 0x7f09058e;

    public static int viewIdLF4 = 0x7f090661;

    public static int viewIdLF5 = 0x7f0907d2;

    public static int viewIdLF6 = 0x7f090901;

    public static int viewIdLF7 = 0x7f090af4;

    public static int viewIdLG = 0x7f09005c;

    public static int viewIdLG0 = 0x7f09012f;

    public static int viewIdLG1 = 0x7f09024f;

    public static int viewIdLG2 = 0x7f090375;

    public static int viewIdLG3 = 0x7f09058f;

    public static int viewIdLG4 = 0x7f090662;

    public static int viewIdLG5 = 0x7f0907d3;

    public static int viewIdLG6 = 0x7f090903;

    public static int viewIdLG7 = 0x7f090af5;

    public static int viewIdLH = 0x7f09005d;

    public static int viewIdLH0 = 0x7f090133;

    public static int viewIdLH1 = 0x7f090256;

    public static int viewIdLH2 = 0x7f090379;

    public static int viewIdLH3 = 0x7f090590;

    public static int viewIdLH4 = 0x7f090667;

    public static int viewIdLH5 = 0x7f0907d4;

    public static int viewIdLH6 = 0x7f090934;

    public static int viewIdLH7 = 0x7f090af6;

    public static int viewIdLI = 0x7f09005f;

    public static int viewIdLI0 = 0x7f090139;

    public static int viewIdLI1 = 0x7f090259;

    public static int viewIdLI2 = 0x7f09037c;

    public static int viewIdLI3 = 0x7f090591;

    public static int viewIdLI4 = 0x7f090669;

    public static int viewIdLI5 = 0x7f0907d5;

    public static int viewIdLI6 = 0x7f090953;

    public static int viewIdLI7 = 0x7f090af7;

    public static int viewIdLJ = 0x7f09006a;

    public static int viewIdLJ0 = 0x7f09013a;

    public static int viewIdLJ1 = 0x7f09025d;

    public static int viewIdLJ2 = 0x7f09038b;

    public static int viewIdLJ3 = 0x7f090595;

    public static int viewIdLJ4 = 0x7f09066a;

    public static int viewIdLJ5 = 0x7f0907d6;

    public static int viewIdLJ6 = 0x7f090958;

    public static int viewIdLJ7 = 0x7f090afd;

    public static int viewIdLK = 0x7f09006b;

    public static int viewIdLK0 = 0x7f09013e;

    public static int viewIdLK1 = 0x7f09025e;

    public static int viewIdLK2 = 0x7f09038c;

    public static int viewIdLK3 = 0x7f090596;

    public static int viewIdLK4 = 0x7f09066b;

    public static int viewIdLK5 = 0x7f0907d7;

    public static int viewIdLK6 = 0x7f090959;

    public static int viewIdLK7 = 0x7f090afe;

    public static int viewIdLL = 0x7f09006c;

    public static int viewIdLL0 = 0x7f090141;

    public static int viewIdLL1 = 0x7f090265;

    public static int viewIdLL2 = 0x7f090391;

    public static int viewIdLL3 = 0x7f0905b4;

    public static int viewIdLL4 = 0x7f090671;

    public static int viewIdLL5 = 0x7f0907df;

    public static int viewIdLL6 = 0x7f09095a;

    public static int viewIdLL7 = 0x7f090b01;

    public static int viewIdLM = 0x7f09006d;

    public static int viewIdLM0 = 0x7f090142;

    public static int viewIdLM1 = 0x7f09026b;

    public static int viewIdLM2 = 0x7f090392;

    public static int viewIdLM3 = 0x7f0905c7;

    public static int viewIdLM4 = 0x7f090685;

    public static int viewIdLM5 = 0x7f0907e0;

    public static int viewIdLM6 = 0x7f09097a;

    public static int viewIdLM7 = 0x7f090b02;

    public static int viewIdLN = 0x7f090070;

    public static int viewIdLN0 = 0x7f090143;

    public static int viewIdLN1 = 0x7f09026c;

    public static int viewIdLN2 = 0x7f090393;

    public static int viewIdLN3 = 0x7f0905c8;

    public static int viewIdLN4 = 0x7f090688;

    public static int viewIdLN5 = 0x7f0907e1;

    public static int viewIdLN6 = 0x7f090981;

    public static int viewIdLN7 = 0x7f090b04;

    public static int viewIdLO = 0x7f090076;

    public static int viewIdLO0 = 0x7f090144;

    public static int viewIdLO1 = 0x7f09027b;

    public static int viewIdLO2 = 0x7f090398;

    public static int viewIdLO3 = 0x7f0905c9;

    public static int viewIdLO4 = 0x7f090689;

    public static int viewIdLO5 = 0x7f0907e2;

    public static int viewIdLO6 = 0x7f090989;

    public static int viewIdLO7 = 0x7f090b05;

    /**
     * LP7, at 0x7f090b06, is the largest literal in the class. The 7 suffix exists only for LA to
     * LP.
     */
    public static int viewIdLP = 0x7f09007f;

    public static int viewIdLP0 = 0x7f090145;

    public static int viewIdLP1 = 0x7f09027c;

    public static int viewIdLP2 = 0x7f09039b;

    public static int viewIdLP3 = 0x7f0905ca;

    public static int viewIdLP4 = 0x7f09068c;

    public static int viewIdLP5 = 0x7f0907e4;

    public static int viewIdLP6 = 0x7f0909a6;

    public static int viewIdLP7 = 0x7f090b06;

    /**
     * From LQ onward each L letter stops at the 6 variant. A name such as viewIdLQ7 does not
     * exist, and any reference to one fails to compile.
     */
    public static int viewIdLQ = 0x7f090080;

    public static int viewIdLQ0 = 0x7f090146;

    public static int viewIdLQ1 = 0x7f09027d;

    public static int viewIdLQ2 = 0x7f0903a4;

    public static int viewIdLQ3 = 0x7f0905cb;

    public static int viewIdLQ4 = 0x7f0906c2;

    public static int viewIdLQ5 = 0x7f0907e8;

    public static int viewIdLQ6 = 0x7f0909d6;

    public static int viewIdLR = 0x7f090082;

    public static int viewIdLR0 = 0x7f090147;

    public static int viewIdLR1 = 0x7f09027e;

    public static int viewIdLR2 = 0x7f0903a5;

    public static int viewIdLR3 = 0x7f0905cc;

    public static int viewIdLR4 = 0x7f0906df;

    public static int viewIdLR5 = 0x7f0907e9;

    public static int viewIdLR6 = 0x7f0909d9;

    public static int viewIdLS = 0x7f090087;

    public static int viewIdLS0 = 0x7f090148;

    public static int viewIdLS1 = 0x7f09027f;

    public static int viewIdLS2 = 0x7f0903a6;

    public static int viewIdLS3 = 0x7f0905d5;

    public static int viewIdLS4 = 0x7f0906e0;

    public static int viewIdLS5 = 0x7f0907ea;

    public static int viewIdLS6 = 0x7f0909ed;

    public static int viewIdLT = 0x7f09008d;

    public static int viewIdLT0 = 0x7f090149;

    public static int viewIdLT1 = 0x7f090280;

    public static int viewIdLT2 = 0x7f0903be;

    public static int viewIdLT3 = 0x7f0905d6;

    public static int viewIdLT4 = 0x7f0906e5;

    public static int viewIdLT5 = 0x7f0907eb;

    public static int viewIdLT6 = 0x7f0909f2;

    public static int viewIdLU = 0x7f09008f;

    public static int viewIdLU0 = 0x7f09014d;

    public static int viewIdLU1 = 0x7f090281;

    public static int viewIdLU2 = 0x7f0903c3;

    public static int viewIdLU3 = 0x7f0905ec;

    public static int viewIdLU4 = 0x7f0906e8;

    public static int viewIdLU5 = 0x7f0907ed;

    public static int viewIdLU6 = 0x7f090a11;

    public static int viewIdLV = 0x7f09009f;

    public static int viewIdLV0 = 0x7f09014f;

    public static int viewIdLV1 = 0x7f090282;

    public static int viewIdLV2 = 0x7f0903c4;

    public static int viewIdLV3 = 0x7f0905ed;

    public static int viewIdLV4 = 0x7f0906e9;

    public static int viewIdLV5 = 0x7f0907ee;

    public static int viewIdLV6 = 0x7f090a14;

    public static int viewIdLW = 0x7f0900aa;

    public static int viewIdLW0 = 0x7f09017a;

    public static int viewIdLW1 = 0x7f090287;

    public static int viewIdLW2 = 0x7f0903df;

    public static int viewIdLW3 = 0x7f0905ee;

    public static int viewIdLW4 = 0x7f0906f0;

    public static int viewIdLW5 = 0x7f0907ef;

    public static int viewIdLW6 = 0x7f090a23;

    public static int viewIdLX = 0x7f0900bd;

    public static int viewIdLX0 = 0x7f09017b;

    public static int viewIdLX1 = 0x7f0902a0;

    public static int viewIdLX2 = 0x7f0903e0;

    public static int viewIdLX3 = 0x7f0905ef;

    public static int viewIdLX4 = 0x7f0906f8;

    public static int viewIdLX5 = 0x7f0907f3;

    public static int viewIdLX6 = 0x7f090a37;

    public static int viewIdLY = 0x7f0900be;

    public static int viewIdLY0 = 0x7f09017c;

    public static int viewIdLY1 = 0x7f0902a2;

    public static int viewIdLY2 = 0x7f0903e2;

    public static int viewIdLY3 = 0x7f0905f1;

    public static int viewIdLY4 = 0x7f090700;

    public static int viewIdLY5 = 0x7f0907f5;

    public static int viewIdLY6 = 0x7f090a41;

    /**
     * The LZ fields join the L runs to the unprefixed runs. LZ at 0x7f0900c6 is one below viewIdA,
     * and LZ6 at 0x7f090a58 is one below viewIdA6.
     */
    public static int viewIdLZ = 0x7f0900c6;

    public static int viewIdLZ0 = 0x7f090184;

    public static int viewIdLZ1 = 0x7f0902a3;

    public static int viewIdLZ2 = 0x7f0903e5;

    public static int viewIdLZ3 = 0x7f0905f4;

    public static int viewIdLZ4 = 0x7f090763;

    public static int viewIdLZ5 = 0x7f0907fd;

    public static int viewIdLZ6 = 0x7f090a58;

    /** The names the task screens read, bound to R. */
    public static int btnGroup = R.id.btnGroup;
    /**
     * From here each field is copied from R.id when the class initialises, in declaration order. R
     * is unqualified and the file imports nothing, so it is this package's R and not android.R.
     */
    public static int btnNegative = R.id.btnNegative;
    public static int btnPositive = R.id.btnPositive;
    public static int contentLayoutHandle = R.id.contentLayoutHandle;
    public static int coordinatorLayout = R.id.coordinatorLayout;
    /**
     * FRAGMENT_CONTAINER_VIEW and flContainer, the next field, both copy R.id.flContainer, so a
     * lookup by either finds the same view. Reassigning one does not change the other.
     */
    public static int FRAGMENT_CONTAINER_VIEW = R.id.flContainer;
    public static int flContainer = R.id.flContainer;
    public static int handle_list = R.id.handle_list;
    public static int handle_subtitle = R.id.handle_subtitle;
    public static int handle_title = R.id.handle_title;
    public static int handleBinding = R.id.handleBinding;
    public static int middle_placeholder = R.id.middle_placeholder;
    public static int SEARCH = R.id.SEARCH;
    public static int actionButton = R.id.actionButton;
    public static int actionSearch = R.id.actionSearch;
    public static int actionText = R.id.actionText;
    public static int action_bar = R.id.action_bar;
    public static int action_button = R.id.action_button;
    public static int addressText = R.id.addressText;
    public static int agreeCheck = R.id.agreeCheck;
    public static int amountText = R.id.amountText;
    /**
     * appbarLayout, appBarLayout and app_bar copy three different R.id names that differ only in
     * case or underscores; backButton and back_button below are another such pair. Resource names
     * are case-sensitive, so each is a separate id. findViewById with an id not present in the
     * view hierarchy returns null.
     */
    public static int appbarLayout = R.id.appbarLayout;
    public static int appBarLayout = R.id.appBarLayout;
    public static int app_bar = R.id.app_bar;
    public static int attachment_layout = R.id.attachment_layout;
    public static int audioView = R.id.audioView;
    public static int avatar = R.id.avatar;
    public static int avatarImage = R.id.avatarImage;
    public static int backButton = R.id.backButton;
    public static int back_button = R.id.back_button;
    public static int badgeText = R.id.badgeText;
    public static int banner_layout = R.id.banner_layout;
    public static int barrier = R.id.barrier;
    public static int bottomBar = R.id.bottomBar;
    public static int bottomDivider = R.id.bottomDivider;
    public static int bottomLayout = R.id.bottomLayout;
    public static int bottomLine = R.id.bottomLine;
    // PlanJobPageFragment's cache bar (frame_web): the banner's start button, the progress panel.
    public static int btnCancelCache = R.id.panel_layout;
    // TaskClassifyPopWindow's recycler_pair: the backdrop (its root), the reset and the confirm button.
    public static int btnClose = R.id.content_layout;
    /**
     * btnConfirm copies second_button and btnReset copies first_button. No other field in the
     * class copies either entry, so these are the only names here for those two ids.
     */
    public static int btnConfirm = R.id.second_button;
    public static int btnFilterIcon = R.id.btnFilterIcon;
    public static int btnPrimary = R.id.btnPrimary;
    public static int btnReset = R.id.first_button;
    public static int btnSecondary = R.id.btnSecondary;
    public static int btnShow = R.id.btnShow;
    /**
     * btnStartCache copies item_action_button, the same entry the item_action_button field further
     * down copies. The two are equal unless one is reassigned, and renaming that resource means
     * editing both lines.
     */
    public static int btnStartCache = R.id.item_action_button;
    public static int btn_switch = R.id.btn_switch;
    public static int button = R.id.button;
    public static int buttonOne = R.id.buttonOne;
    public static int buttonThree = R.id.buttonThree;
    public static int buttonTwo = R.id.buttonTwo;
    /**
     * cacheTime and cacheTimeText are separate R.id entries with separate values, not one id under
     * two names. The same goes for createTime and createTimeText below.
     */
    public static int cacheTime = R.id.cacheTime;
    public static int cacheTimeText = R.id.cacheTimeText;
    public static int cancelView = R.id.cancelView;
    public static int cancel_button = R.id.cancel_button;
    public static int change_pay = R.id.change_pay;
    public static int checkBox = R.id.checkBox;
    public static int checkGroup = R.id.checkGroup;
    public static int checkedText = R.id.checkedText;
    public static int choiceText = R.id.choiceText;
    public static int clMemberView = R.id.clMemberView;
    public static int classifyNameText = R.id.classifyNameText;
    public static int clearIcon = R.id.clearIcon;
    public static int closeArea = R.id.closeArea;
    public static int closeButton = R.id.closeButton;
    public static int collapsingScrollView = R.id.collapsingScrollView;
    public static int collapsingToolbar = R.id.collapsingToolbar;
    /**
     * collapsingToolbar and collapsing_toolbar are separate R.id entries.
     * LayoutIds.collapsingToolbar is something else again, the layout collapsing_toolbar2. A view
     * id and a layout id live under different R types, so passing one where the other is expected
     * does not resolve the intended resource.
     */
    public static int collapsing_toolbar = R.id.collapsing_toolbar;
    public static int commentAdd = R.id.commentAdd;
    public static int commentImages = R.id.commentImages;
    public static int commentList = R.id.commentList;
    public static int commentTab = R.id.commentTab;
    public static int commentTitle = R.id.commentTitle;
    public static int confirmButton = R.id.confirmButton;
    public static int confirm_button = R.id.confirm_button;
    public static int constraintLayout = R.id.constraintLayout;
    public static int contentBinding = R.id.contentBinding;
    public static int contentContainer = R.id.contentContainer;
    public static int contentFrame = R.id.contentFrame;
    public static int contentLayout = R.id.contentLayout;
    public static int contentText = R.id.contentText;
    public static int content_layout = R.id.content_layout;
    public static int content_text = R.id.content_text;
    public static int copyButton = R.id.copyButton;
    public static int countLabel = R.id.countLabel;
    public static int countText = R.id.countText;
    public static int count_text = R.id.count_text;
    public static int createTime = R.id.createTime;
    public static int createTimeText = R.id.createTimeText;
    /**
     * This crlandGroup is the view id R.id.crlandGroup, while LayoutIds.crlandGroup holds the
     * layout crland_group. Static-importing both classes' members makes the simple name ambiguous
     * where it is used.
     */
    public static int crlandGroup = R.id.crlandGroup;
    public static int ctvTime = R.id.ctvTime;
    public static int ctv_check = R.id.ctv_check;
    /**
     * customOption copies radioButtonOne, the entry the radioButtonOne field also copies, so the
     * two compare equal.
     */
    public static int customOption = R.id.radioButtonOne;
    public static int datePicker = R.id.datePicker;
    public static int dateText = R.id.dateText;
    public static int descriptionText = R.id.descriptionText;
    public static int detailPanel = R.id.detailPanel;
    public static int detailStatusText = R.id.detailStatusText;
    public static int detailTitleText = R.id.detailTitleText;
    public static int device_avatar = R.id.device_avatar;
    public static int divider = R.id.divider;
    public static int divider1 = R.id.divider1;
    public static int divider2 = R.id.divider2;
    public static int dividerView = R.id.dividerView;
    public static int emptyContentLayout = R.id.emptyContentLayout;
    public static int emptyFrame = R.id.emptyFrame;
    public static int emptyLayout = R.id.emptyLayout;
    public static int emptyState = R.id.emptyState;
    public static int emptyText = R.id.emptyText;
    public static int emptyView = R.id.emptyView;
    public static int endDateText = R.id.endDateText;
    public static int errorFrame = R.id.errorFrame;
    public static int errorView = R.id.errorView;
    public static int filterBar = R.id.filterBar;
    public static int filterChoices = R.id.filterChoices;
    /**
     * filterFirstOption and filterSecondOption copy firstOption and secondOption, which the fields
     * firstOption and secondOption also copy. A checked-id comparison against either name of a
     * pair gives the same result.
     */
    public static int filterFirstOption = R.id.firstOption;
    public static int filterSecondOption = R.id.secondOption;
    public static int filterSubtitle = R.id.filterSubtitle;
    public static int filterText = R.id.filterText;
    public static int filterTitle = R.id.filterTitle;
    public static int filter_bar = R.id.filter_bar;
    public static int firstButton = R.id.firstButton;
    public static int firstCountText = R.id.firstCountText;
    public static int firstIcon = R.id.firstIcon;
    public static int firstInclude = R.id.firstInclude;
    public static int firstList = R.id.firstList;
    public static int firstOption = R.id.firstOption;
    /**
     * firstRadio and secondRadio copy the snake-case first_radio and second_radio. These are
     * different entries from form_first_radio, rating_first_radio and their second counterparts,
     * so the values are not interchangeable.
     */
    public static int firstRadio = R.id.first_radio;
    public static int firstRow = R.id.firstRow;
    public static int firstSpinner = R.id.firstSpinner;
    public static int firstTab = R.id.firstTab;
    public static int footerLayout = R.id.footerLayout;
    public static int footerStatusText = R.id.footerStatusText;
    public static int footerSubtitle = R.id.footerSubtitle;
    public static int footerText = R.id.footerText;
    public static int footerTitle = R.id.footerTitle;
    public static int footerView = R.id.footerView;
    public static int footer_layout = R.id.footer_layout;
    public static int footer_text = R.id.footer_text;
    public static int formBody = R.id.formBody;
    public static int formHeader = R.id.formHeader;
    public static int formSelector = R.id.formSelector;
    public static int formTitle = R.id.formTitle;
    public static int formTitleText = R.id.formTitleText;
    public static int form_button = R.id.form_button;
    public static int form_first_radio = R.id.form_first_radio;
    public static int form_input_info = R.id.form_input_info;
    public static int form_layout = R.id.form_layout;
    public static int form_radio_group = R.id.form_radio_group;
    public static int form_second_radio = R.id.form_second_radio;
    public static int form_third_radio = R.id.form_third_radio;
    public static int form_title = R.id.form_title;
    public static int handlerAvatar = R.id.handlerAvatar;
    public static int handlerCheckBox = R.id.handlerCheckBox;
    public static int handlerJob = R.id.handlerJob;
    public static int handlerName = R.id.handlerName;
    public static int handlerStatus = R.id.handlerStatus;
    public static int header = R.id.header;
    public static int headerLayout = R.id.headerLayout;
    public static int headerTitleText = R.id.headerTitleText;
    public static int header_layout = R.id.header_layout;
    public static int hintText = R.id.hintText;
    public static int hint_text = R.id.hint_text;
    public static int icon = R.id.icon;
    public static int iconImage = R.id.iconImage;
    public static int iconView = R.id.iconView;
    public static int imageLabels = R.id.imageLabels;
    /**
     * The imageLabels label fields are listed alphabetically, so Eighth comes before Fifth and
     * First. Each copies its own R.id entry, so the listing order has no effect on the values.
     */
    public static int imageLabelsEighthLabel = R.id.imageLabelsEighthLabel;
    public static int imageLabelsFifthLabel = R.id.imageLabelsFifthLabel;
    public static int imageLabelsFirstLabel = R.id.imageLabelsFirstLabel;
    public static int imageLabelsFourthLabel = R.id.imageLabelsFourthLabel;
    public static int imageLabelsImage = R.id.imageLabelsImage;
    public static int imageLabelsSecondLabel = R.id.imageLabelsSecondLabel;
    public static int imageLabelsSeventhLabel = R.id.imageLabelsSeventhLabel;
    public static int imageLabelsSixthLabel = R.id.imageLabelsSixthLabel;
    public static int imageLabelsThirdLabel = R.id.imageLabelsThirdLabel;
    public static int imageTextButton = R.id.imageTextButton;
    public static int imageTextGroup = R.id.imageTextGroup;
    public static int imageTextImage = R.id.imageTextImage;
    public static int imageTextTextView = R.id.imageTextTextView;
    public static int imageView = R.id.imageView;
    public static int img = R.id.img;
    public static int imgShow = R.id.imgShow;
    public static int includedBar = R.id.includedBar;
    public static int includedPanel = R.id.includedPanel;
    public static int includedToolbar = R.id.includedToolbar;
    public static int infoGroup = R.id.infoGroup;
    public static int info_layout = R.id.info_layout;
    public static int inputInfo = R.id.inputInfo;
    public static int inputInfoTextView = R.id.inputInfoTextView;
    public static int input_info_layout = R.id.input_info_layout;
    public static int isCrlandView = R.id.isCrlandView;
    public static int itemContentLayout = R.id.itemContentLayout;
    public static int itemList = R.id.itemList;
    public static int item_action_button = R.id.item_action_button;
    public static int item_button = R.id.item_button;
    public static int item_caption = R.id.item_caption;
    public static int item_footer = R.id.item_footer;
    public static int item_icon = R.id.item_icon;
    public static int item_image = R.id.item_image;
    public static int item_image_action_button = R.id.item_image_action_button;
    public static int item_info = R.id.item_info;
    public static int item_label = R.id.item_label;
    public static int item_layout = R.id.item_layout;
    public static int item_subtitle = R.id.item_subtitle;
    public static int item_title = R.id.item_title;
    public static int ivChecked = R.id.ivChecked;
    public static int ivDelete = R.id.ivDelete;
    public static int iv_avatar = R.id.iv_avatar;
    public static int labelOne = R.id.labelOne;
    public static int labelText = R.id.labelText;
    public static int labelTwo = R.id.labelTwo;
    public static int line = R.id.line;
    public static int list = R.id.list;
    public static int listDetailBottomDivider = R.id.listDetailBottomDivider;
    public static int listDetailBottomLayout = R.id.listDetailBottomLayout;
    public static int listDetailFooterDivider = R.id.listDetailFooterDivider;
    public static int listDetailFooterView = R.id.listDetailFooterView;
    public static int listDetailListView = R.id.listDetailListView;
    public static int listDetailSecondListView = R.id.listDetailSecondListView;
    public static int listDetailThirdListView = R.id.listDetailThirdListView;
    public static int listDetailTitle = R.id.listDetailTitle;
    public static int listDetailTopDivider = R.id.listDetailTopDivider;
    public static int listOne = R.id.listOne;
    public static int listRecyclerView = R.id.listRecyclerView;
    public static int listThree = R.id.listThree;
    public static int listTwo = R.id.listTwo;
    public static int listView = R.id.listView;
    public static int list_container = R.id.list_container;
    public static int list_search_input = R.id.list_search_input;
    public static int loadMoreView = R.id.loadMoreView;
    public static int loadStatusText = R.id.loadStatusText;
    public static int loadingContainer = R.id.loadingContainer;
    public static int loadingTitle = R.id.loadingTitle;
    public static int lowerDivider = R.id.lowerDivider;
    /**
     * The menu-named fields copy R.id entries, which are item ids. The TaskMenuIds fields hold
     * R.menu resource ids, so a value from one class cannot stand in for the other.
     */
    public static int menuCancel = R.id.menuCancel;
    public static int menuChangePay = R.id.menuChangePay;
    public static int menuForceFinish = R.id.menuForceFinish;
    public static int menuHang = R.id.menuHang;
    public static int menuTransfer = R.id.menuTransfer;
    public static int menuTransferCrland = R.id.menuTransferCrland;
    public static int menu_more = R.id.menu_more;
    public static int menu_scan = R.id.menu_scan;
    public static int messageText = R.id.messageText;
    public static int nameInput = R.id.nameInput;
    public static int nameText = R.id.nameText;
    public static int nestedScrollView = R.id.nestedScrollView;
    public static int noteText = R.id.noteText;
    public static int noticeCard = R.id.noticeCard;
    public static int optionGroup = R.id.optionGroup;
    public static int option_group = R.id.option_group;
    public static int option_one = R.id.option_one;
    public static int option_two = R.id.option_two;
    public static int outsideArea = R.id.outsideArea;
    public static int overlayView = R.id.overlayView;
    public static int pageContainer = R.id.pageContainer;
    public static int pairActionButton = R.id.pairActionButton;
    public static int panelTitle = R.id.panelTitle;
    public static int panel_layout = R.id.panel_layout;
    public static int pay_layout = R.id.pay_layout;
    public static int paymentNoText = R.id.paymentNoText;
    public static int phoneCall = R.id.phoneCall;
    public static int phoneInput = R.id.phoneInput;
    public static int placeholderView = R.id.placeholderView;
    public static int plainView = R.id.plainView;
    public static int primaryButton = R.id.primaryButton;
    public static int problemDescText = R.id.problemDescText;
    public static int progressBar = R.id.progressBar;
    public static int progressTab = R.id.progressTab;
    public static int progressTitle = R.id.progressTitle;
    public static int radioButton = R.id.radioButton;
    public static int radioButton2 = R.id.radioButton2;
    public static int radioButtonFour = R.id.radioButtonFour;
    public static int radioButtonOne = R.id.radioButtonOne;
    public static int radioButtonThree = R.id.radioButtonThree;
    public static int radioButtonTwo = R.id.radioButtonTwo;
    public static int radioDefault = R.id.radioDefault;
    public static int radioGroup = R.id.radioGroup;
    /**
     * radioNoPay, radioOffline and radioOnline copy form_first_radio, form_second_radio and
     * form_third_radio, the same entries the form_…_radio fields above copy. For example,
     * radioOnline == form_third_radio holds until one of them is reassigned.
     */
    public static int radioNoPay = R.id.form_first_radio;
    public static int radioOffline = R.id.form_second_radio;
    public static int radioOnline = R.id.form_third_radio;
    public static int radioTypeOne = R.id.radioTypeOne;
    public static int radioTypeZero = R.id.radioTypeZero;
    /**
     * ratingBar and rating_bar are distinct R.id entries. The rating_ snake-case fields that
     * follow each copy their own entry as well.
     */
    public static int ratingBar = R.id.ratingBar;
    public static int rating_bar = R.id.rating_bar;
    public static int rating_button = R.id.rating_button;
    public static int rating_container = R.id.rating_container;
    public static int rating_content = R.id.rating_content;
    public static int rating_first_radio = R.id.rating_first_radio;
    public static int rating_input_info = R.id.rating_input_info;
    public static int rating_radio_group = R.id.rating_radio_group;
    public static int rating_second_radio = R.id.rating_second_radio;
    public static int rating_subtitle = R.id.rating_subtitle;
    public static int rating_summary = R.id.rating_summary;
    public static int rating_title = R.id.rating_title;
    public static int receivedTask = R.id.receivedTask;
    public static int recordAudio = R.id.recordAudio;
    public static int recordImages = R.id.recordImages;
    public static int recordList = R.id.recordList;
    public static int recordListMore = R.id.recordListMore;
    /**
     * recyclerView and recycler_view are distinct R.id entries. LayoutIds.recycler_view is a
     * separate field that holds the layout task_recycler_view.
     */
    public static int recyclerView = R.id.recyclerView;
    public static int recycler_view = R.id.recycler_view;
    public static int refreshContainer = R.id.refreshContainer;
    public static int refreshContentLayout = R.id.refreshContentLayout;
    public static int refreshLayout = R.id.refreshLayout;
    public static int refreshSubtitleView = R.id.refreshSubtitleView;
    public static int refreshTitleView = R.id.refreshTitleView;
    public static int resetButton = R.id.resetButton;
    public static int scrollContentLayout = R.id.scrollContentLayout;
    public static int scrollTextView = R.id.scrollTextView;
    public static int scrollToolbarScrollView = R.id.scrollToolbarScrollView;
    public static int scrollView = R.id.scrollView;
    public static int scroll_container = R.id.scroll_container;
    public static int scroll_view = R.id.scroll_view;
    /**
     * searchEdit, searchEditText, searchInput and search_input are four separate entries, and
     * etSearch near the end is a fifth. Use the one matching the view's actual id, because a
     * different one refers to a different view or to none.
     */
    public static int searchEdit = R.id.searchEdit;
    public static int searchEditText = R.id.searchEditText;
    public static int searchFilterLayout = R.id.searchFilterLayout;
    public static int searchGroup = R.id.searchGroup;
    public static int searchIcon = R.id.searchIcon;
    public static int searchInput = R.id.searchInput;
    public static int search_bar = R.id.search_bar;
    public static int search_hint = R.id.search_hint;
    public static int search_input = R.id.search_input;
    public static int secondButton = R.id.secondButton;
    public static int secondCountText = R.id.secondCountText;
    public static int secondIcon = R.id.secondIcon;
    public static int secondInclude = R.id.secondInclude;
    public static int secondLineText = R.id.secondLineText;
    public static int secondList = R.id.secondList;
    public static int secondOption = R.id.secondOption;
    public static int secondRadio = R.id.second_radio;
    public static int secondRow = R.id.secondRow;
    public static int secondSpinner = R.id.secondSpinner;
    public static int secondTab = R.id.secondTab;
    public static int segmentTabView = R.id.segmentTabView;
    public static int selectedIndicator = R.id.selectedIndicator;
    public static int separatorView = R.id.separatorView;
    /**
     * single_text_card here is a view id, while LayoutIds.singleTextCard holds the layout of the
     * same resource name. The two are separate resources under R.id and R.layout.
     */
    public static int single_text_card = R.id.single_text_card;
    public static int specialJobSource = R.id.specialJobSource;
    public static int specialJobText = R.id.specialJobText;
    public static int spinnerTitle = R.id.spinnerTitle;
    public static int startDateText = R.id.startDateText;
    public static int statusIcon = R.id.statusIcon;
    public static int statusNameText = R.id.statusNameText;
    public static int statusText = R.id.statusText;
    public static int status_text = R.id.status_text;
    public static int status_view = R.id.status_view;
    public static int stepCheck = R.id.stepCheck;
    public static int subTitle = R.id.subTitle;
    public static int subTitleText = R.id.subTitleText;
    public static int submitButton = R.id.submitButton;
    public static int subtitleText = R.id.subtitleText;
    public static int subtitle_text = R.id.subtitle_text;
    public static int subtitle_view = R.id.subtitle_view;
    public static int summaryActionButton = R.id.summaryActionButton;
    public static int summaryButton = R.id.summaryButton;
    public static int summaryDateText = R.id.summaryDateText;
    public static int summaryDetail = R.id.summaryDetail;
    public static int summaryTitle = R.id.summaryTitle;
    public static int summaryTitleText = R.id.summaryTitleText;
    /**
     * swipeRefreshLayout and swipe_refresh are distinct R.id entries, as are refreshLayout and
     * refreshContainer above.
     */
    public static int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static int swipe_refresh = R.id.swipe_refresh;
    public static int tabContent = R.id.tabContent;
    public static int tabContainer = R.id.tabContainer;
    public static int tabLayout = R.id.tabLayout;
    public static int tag_list = R.id.tag_list;
    public static int tag_title = R.id.tag_title;
    public static int tagList = R.id.tagList;
    /**
     * task_footer, task_summary and task_three_button are view ids. LayoutIds.taskFooter,
     * taskSummary and taskThreeButton hold R.layout entries with the same resource names, so the
     * values are not interchangeable.
     */
    public static int task_footer = R.id.task_footer;
    public static int task_summary = R.id.task_summary;
    public static int task_three_button = R.id.task_three_button;
    public static int taskInfo = R.id.taskInfo;
    public static int taskItem = R.id.taskItem;
    public static int taskList = R.id.taskList;
    public static int taskSituation = R.id.taskSituation;
    /**
     * text1 to text8 copy R.id.text1 to R.id.text8 from this package's R. android.R.id.text1 is a
     * separate platform id, and none of these fields holds it.
     */
    public static int text1 = R.id.text1;
    public static int text2 = R.id.text2;
    public static int text3 = R.id.text3;
    public static int text4 = R.id.text4;
    public static int text5 = R.id.text5;
    public static int text6 = R.id.text6;
    public static int text7 = R.id.text7;
    public static int text8 = R.id.text8;
    public static int textSubTitle = R.id.textSubTitle;
    public static int textTips = R.id.textTips;
    public static int textTitle = R.id.textTitle;
    public static int textUseTime = R.id.textUseTime;
    public static int textView = R.id.textView;
    public static int text_content = R.id.text_content;
    public static int text_title = R.id.text_title;
    public static int thirdList = R.id.thirdList;
    public static int thirdSpinner = R.id.thirdSpinner;
    /**
     * thisMonthOption copies radioButtonTwo, thisWeekOption radioButtonFour and todayOption
     * radioButtonThree; each equals the radioButton field with the same entry. With customOption,
     * the four options map to One, Three, Two and Four in the order custom, today, month, week.
     */
    public static int thisMonthOption = R.id.radioButtonTwo;
    public static int thisWeekOption = R.id.radioButtonFour;
    public static int timeText = R.id.timeText;
    public static int title = R.id.title;
    public static int titleText = R.id.titleText;
    public static int title_text = R.id.title_text;
    public static int title_view = R.id.title_view;
    public static int todayOption = R.id.radioButtonThree;
    public static int toolbar = R.id.toolbar;
    public static int toolbarInclude = R.id.toolbarInclude;
    public static int toolbar_layout = R.id.toolbar_layout;
    public static int top_placeholder = R.id.top_placeholder;
    public static int topBar = R.id.topBar;
    public static int topBarLayout = R.id.topBarLayout;
    public static int topBarSubContainer = R.id.topBarSubContainer;
    public static int topBarTitle = R.id.topBarTitle;
    public static int topLine = R.id.topLine;
    public static int transferTypeText = R.id.transferTypeText;
    public static int tvContractName = R.id.tvContractName;
    public static int tvContractNo = R.id.tvContractNo;
    public static int tvMore = R.id.tvMore;
    public static int tvQualityTitle = R.id.tvQualityTitle;
    public static int tvResultTitle = R.id.tvResultTitle;
    public static int tvTitle = R.id.tvTitle;
    public static int tv_asset_info = R.id.tv_asset_info;
    public static int tv_device_detail_location = R.id.tv_device_detail_location;
    public static int tv_device_location = R.id.tv_device_location;
    public static int tv_house_address = R.id.tv_house_address;
    public static int tv_name = R.id.tv_name;
    public static int tv_parking_lot = R.id.tv_parking_lot;
    public static int tv_selected = R.id.tv_selected;
    public static int tv_sub_title = R.id.tv_sub_title;
    public static int tv_user_house = R.id.tv_user_house;
    public static int unreceivedTask = R.id.unreceivedTask;
    public static int uploadImages = R.id.uploadImages;
    public static int upload_images = R.id.upload_images;
    public static int upload_images_layout = R.id.upload_images_layout;
    public static int upperDivider = R.id.upperDivider;
    public static int userAvatar = R.id.userAvatar;
    public static int userCommunityAddress = R.id.userCommunityAddress;
    public static int userHouseAddress = R.id.userHouseAddress;
    public static int userInfo = R.id.userInfo;
    public static int userName = R.id.userName;
    public static int user_info = R.id.user_info;
    public static int vCheckBox = R.id.vCheckBox;
    public static int vCommentImages = R.id.vCommentImages;
    public static int vDateText = R.id.vDateText;
    public static int vDueGroup = R.id.vDueGroup;
    public static int vNonPendingGroup = R.id.vNonPendingGroup;
    public static int vStatusText = R.id.vStatusText;
    public static int valueFour = R.id.valueFour;
    public static int valueOne = R.id.valueOne;
    public static int valueText = R.id.valueText;
    public static int valueThree = R.id.valueThree;
    public static int valueTwo = R.id.valueTwo;
    public static int view = R.id.view;
    public static int view11 = R.id.view11;
    public static int viewGroup = R.id.viewGroup;
    public static int viewMask = R.id.viewMask;
    public static int vpContent = R.id.vpContent;
    public static int viewLine = R.id.viewLine;
    public static int viewPager = R.id.viewPager;
    public static int view_line = R.id.view_line;
    public static int visibilityGroup = R.id.visibilityGroup;
    public static int webContentLayout = R.id.webContentLayout;
    /**
     * webView and web_view are distinct entries, and webContentLayout above is a third, separate
     * id.
     */
    public static int webView = R.id.webView;
    public static int web_view = R.id.web_view;
    /**
     * From here the fields no longer follow the rough alphabetical order used above. Since order
     * does not affect values, new names can go anywhere, but search the whole class first, because
     * declaring a name twice does not compile.
     */
    public static int btnWorkOrderStatus = R.id.btnWorkOrderStatus;
    public static int btnWorkOrderType = R.id.btnWorkOrderType;
    public static int btnWorkOrderDatetime = R.id.btnWorkOrderDatetime;
    public static int btnWorkOrderFilter = R.id.btnWorkOrderFilter;
    public static int etSearch = R.id.etSearch;
    public static int tvCancel = R.id.tvCancel;
    public static int contentGroup = R.id.contentGroup;
    public static int clContent = R.id.clContent;
    public static int ivBack = R.id.ivBack;
    public static int crlandPosition = R.id.crlandPosition;
    public static int crlandPositionTitle = R.id.crlandPositionTitle;
    public static int crlandProblemType = R.id.crlandProblemType;
    public static int crlandProblemTypeTitle = R.id.crlandProblemTypeTitle;
    public static int crlandCopy = R.id.crlandCopy;
    public static int crlandWorkOrderId = R.id.crlandWorkOrderId;
    public static int crlandWorkOrderIdTitle = R.id.crlandWorkOrderIdTitle;
    public static int transferTime = R.id.transferTime;
    public static int transferTimeTitle = R.id.transferTimeTitle;
    public static int audioPlayView = R.id.audioPlayView;
    public static int contactContent = R.id.contactContent;
    public static int contactTitle = R.id.contactTitle;
    public static int rvContents = R.id.rvContents;
    public static int description = R.id.description;
    public static int problemLocationContent = R.id.problemLocationContent;
    public static int problemLocationTitle = R.id.problemLocationTitle;
    public static int descriptionLeft = R.id.descriptionLeft;
    public static int descriptionRight = R.id.descriptionRight;
    public static int problemTypeContent = R.id.problemTypeContent;
    public static int rvImages = R.id.rvImages;
    public static int ivCopyId = R.id.ivCopyId;
    public static int problemTypeTitle = R.id.problemTypeTitle;
    public static int requestContent = R.id.requestContent;
    public static int requestTitle = R.id.requestTitle;
    public static int tvBorrowKey = R.id.tvBorrowKey;
    public static int tvBorrowKeyCome = R.id.tvBorrowKeyCome;
    public static int tvBorrowKeyTime = R.id.tvBorrowKeyTime;
    public static int tvWorkOrderId = R.id.tvWorkOrderId;
    public static int typeContent = R.id.typeContent;
    public static int textView15 = R.id.textView15;
    public static int textView16 = R.id.textView16;
    public static int textView17 = R.id.textView17;
    public static int tabGroup = R.id.tabGroup;
    public static int infoPanel = R.id.infoPanel;
    public static int crlandHeader = R.id.crlandHeader;
    public static int crlandPanel = R.id.crlandPanel;
    /**
     * infoText1 to infoText18 each copy their own R.id entry. The number is part of each resource
     * name, so no value is computed from another and the fields are independent.
     */
    public static int infoText1 = R.id.infoText1;
    public static int infoText2 = R.id.infoText2;
    public static int infoText3 = R.id.infoText3;
    public static int infoText4 = R.id.infoText4;
    public static int infoText5 = R.id.infoText5;
    public static int infoText6 = R.id.infoText6;
    public static int infoText8 = R.id.infoText8;
    public static int infoText9 = R.id.infoText9;
    public static int infoText10 = R.id.infoText10;
    public static int infoText11 = R.id.infoText11;
    public static int infoText12 = R.id.infoText12;
    public static int infoText13 = R.id.infoText13;
    public static int infoText14 = R.id.infoText14;
    public static int infoText15 = R.id.infoText15;
    public static int infoText16 = R.id.infoText16;
    public static int infoText17 = R.id.infoText17;
    /**
     * As with every field here, this value is set when ViewIds is initialised. Initialisation
     * happens the first time any of its static fields is read or assigned, and later changes to R
     * do not reach the copy.
     */
    public static int infoText18 = R.id.infoText18;
}
