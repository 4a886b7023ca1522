/*
 * Holds integer id arrays in public static fields, together with integer fields that name fixed
 * positions inside some of those arrays. A caller gets a single value by subscripting an array
 * with its matching position field: attrSet26[attrSet26Index11] gives 2130968756. Every member is
 * static and gets its value from a plain initializer when the class is first initialized, so there
 * are no methods and no call order to respect. None of the fields is final, so readers fetch each
 * value at run time instead of having it inlined, and an assignment to any field is seen by every
 * later reader in the process.
 */
package app.resources;

/**
 * Attribute id arrays, together with the positions of single attributes inside those arrays.
 * A field named attrSetNIndexK holds position K within the array attrSetN.
 */
public final class ResourceIds {
        
        /**
         * The value of each attrSetNIndexK field equals the K in its name, and it is only
         * meaningful as a subscript into attrSetN. attrSet26 has 42 entries, so its position
         * fields must stay within 0 to 41. Here position 11 selects 2130968756. Because these
         * fields are not final, they are not compile-time constants and cannot be used as case
         * labels in a switch.
         */
        public static int attrSet26Index11 = 11;
        /**
         * attrSet31 has 23 entries, and its fields cover every position from 0 to 22. Position 5
         * selects 2130969017, so attrSet31[attrSet31Index5] returns that value.
         */
        public static int attrSet31Index5 = 5;
        /**
         * attrSet72 has 10 entries, and the fields attrSet72Index0 through attrSet72Index9 cover
         * each of them. Position 0 selects 16843191.
         */
        public static int attrSet72Index0 = 0;
        /**
         * attrSet120 holds 26 entries, and the fields for positions 0 to 25 name all of them.
         * Position 7 selects 2130969713.
         */
        public static int attrSet120Index7 = 7;
        /**
         * attrSet123 has 65 entries, so valid positions run from 0 to 64. Position 16 is the first
         * entry of its fifth initializer row, 2130968896.
         */
        public static int attrSet123Index16 = 16;
        public static int attrSet26Index12 = 12;
        public static int attrSet31Index6 = 6;
        public static int attrSet72Index1 = 1;
        /**
         * attrSet100 holds a single value, so 0 is its only valid position. Any other subscript
         * into that array throws ArrayIndexOutOfBoundsException.
         */
        public static int attrSet100Index0 = 0;
        public static int attrSet120Index8 = 8;
        public static int attrSet123Index17 = 17;
        public static int attrSet26Index13 = 13;
        public static int attrSet31Index7 = 7;
        public static int attrSet72Index2 = 2;
        public static int attrSet120Index9 = 9;
        public static int attrSet123Index18 = 18;
        public static int attrSet26Index14 = 14;
        public static int attrSet31Index8 = 8;
        public static int attrSet72Index3 = 3;
        public static int attrSet120Index10 = 10;
        public static int attrSet123Index19 = 19;
        /**
         * attrSet19 has 12 entries, and the fields for positions 0 through 11 cover it completely.
         * Position 0 selects 2130968654.
         */
        public static int attrSet19Index0 = 0;
        public static int attrSet26Index15 = 15;
        public static int attrSet31Index9 = 9;
        public static int attrSet72Index4 = 4;
        public static int attrSet120Index11 = 11;
        public static int attrSet123Index20 = 20;
        public static int attrSet19Index1 = 1;
        public static int attrSet26Index16 = 16;
        public static int attrSet31Index10 = 10;
        public static int attrSet72Index5 = 5;
        public static int attrSet120Index12 = 12;
        public static int attrSet123Index21 = 21;
        public static int attrSet19Index2 = 2;
        public static int attrSet26Index17 = 17;
        public static int attrSet31Index11 = 11;
        public static int attrSet72Index6 = 6;
        public static int attrSet120Index13 = 13;
        public static int attrSet123Index22 = 22;
        public static int attrSet19Index3 = 3;
        public static int attrSet26Index18 = 18;
        public static int attrSet31Index12 = 12;
        public static int attrSet72Index7 = 7;
        /**
         * attrSet105 holds only 2130968681, so this position field can only ever be 0.
         */
        public static int attrSet105Index0 = 0;
        public static int attrSet120Index14 = 14;
        public static int attrSet123Index23 = 23;
        public static int attrSet19Index4 = 4;
        public static int attrSet26Index19 = 19;
        public static int attrSet31Index13 = 13;
        public static int attrSet72Index8 = 8;
        public static int attrSet120Index15 = 15;
        public static int attrSet123Index24 = 24;
        public static int attrSet19Index5 = 5;
        public static int attrSet26Index20 = 20;
        public static int attrSet31Index14 = 14;
        public static int attrSet72Index9 = 9;
        public static int attrSet120Index16 = 16;
        public static int attrSet123Index25 = 25;
        public static int attrSet19Index6 = 6;
        public static int attrSet26Index21 = 21;
        public static int attrSet31Index15 = 15;
        /**
         * attrSet107 has 10 entries, which are named by positions 0 through 9. Position 0 selects
         * 2130968884, and the values rise along the array.
         */
        public static int attrSet107Index0 = 0;
        public static int attrSet120Index17 = 17;
        public static int attrSet123Index26 = 26;
        public static int attrSet19Index7 = 7;
        public static int attrSet26Index22 = 22;
        public static int attrSet31Index16 = 16;
        /**
         * attrSet66 has four consecutive values, 2130968655 to 2130968658, so position K selects
         * 2130968655 plus K.
         */
        public static int attrSet66Index0 = 0;
        public static int attrSet107Index1 = 1;
        public static int attrSet120Index18 = 18;
        public static int attrSet123Index27 = 27;
        public static int attrSet19Index8 = 8;
        public static int attrSet26Index23 = 23;
        public static int attrSet31Index17 = 17;
        public static int attrSet66Index1 = 1;
        /**
         * attrSet74 and attrSet76 are initialized with the same two values, {2130968718,
         * 2130969925}, but they are separate array objects. Writing to one leaves the other
         * unchanged, which is why each has its own position fields.
         */
        public static int attrSet74Index0 = 0;
        public static int attrSet107Index2 = 2;
        public static int attrSet120Index19 = 19;
        public static int attrSet123Index28 = 28;
        public static int attrSet19Index9 = 9;
        public static int attrSet26Index24 = 24;
        public static int attrSet31Index18 = 18;
        public static int attrSet66Index2 = 2;
        public static int attrSet74Index1 = 1;
        public static int attrSet107Index3 = 3;
        public static int attrSet120Index20 = 20;
        public static int attrSet123Index29 = 29;
        public static int attrSet19Index10 = 10;
        public static int attrSet26Index25 = 25;
        public static int attrSet31Index19 = 19;
        public static int attrSet66Index3 = 3;
        public static int attrSet107Index4 = 4;
        public static int attrSet120Index21 = 21;
        public static int attrSet123Index30 = 30;
        public static int attrSet19Index11 = 11;
        public static int attrSet26Index26 = 26;
        public static int attrSet31Index20 = 20;
        public static int attrSet107Index5 = 5;
        public static int attrSet120Index22 = 22;
        public static int attrSet123Index31 = 31;
        public static int attrSet26Index27 = 27;
        public static int attrSet31Index21 = 21;
        /**
         * This field indexes attrSet76, not attrSet74. The two arrays have equal contents, so
         * position 0 reads 2130968718 from either, but the arrays stay independent.
         */
        public static int attrSet76Index0 = 0;
        public static int attrSet107Index6 = 6;
        public static int attrSet120Index23 = 23;
        public static int attrSet123Index32 = 32;
        public static int attrSet26Index28 = 28;
        public static int attrSet31Index22 = 22;
        /**
         * attrSet68 holds only 16843296. The same value sits at position 2 of attrSet106, which
         * shows that a position is tied to one array and cannot be reused on another array that
         * holds the same value.
         */
        public static int attrSet68Index0 = 0;
        public static int attrSet76Index1 = 1;
        public static int attrSet107Index7 = 7;
        public static int attrSet120Index24 = 24;
        public static int attrSet123Index33 = 33;
        public static int attrSet26Index29 = 29;
        public static int attrSet107Index8 = 8;
        public static int attrSet120Index25 = 25;
        public static int attrSet123Index34 = 34;
        public static int attrSet26Index30 = 30;
        /**
         * attrSet32 holds two adjacent values, 2130969226 and 2130969227, at positions 0 and 1.
         */
        public static int attrSet32Index0 = 0;
        /**
         * attrSet69 has 21 entries. Fields exist for positions 0 to 16 and for 19 and 20, but not
         * for 17 or 18. Position 0 selects 16842964.
         */
        public static int attrSet69Index0 = 0;
        /**
         * attrSet77 is {2130969621, 2130969624}. The same pair sits at positions 37 and 38 of
         * attrSet26, so a value's position differs from one array to the next.
         */
        public static int attrSet77Index0 = 0;
        public static int attrSet107Index9 = 9;
        public static int attrSet123Index35 = 35;
        /**
         * attrSet23 has 19 entries. Fields name positions 0 through 17, and position 18, which
         * holds 2130969624, has no field here. Position 0 selects 16843039.
         */
        public static int attrSet23Index0 = 0;
        public static int attrSet26Index31 = 31;
        public static int attrSet32Index1 = 1;
        public static int attrSet69Index1 = 1;
        public static int attrSet77Index1 = 1;
        /**
         * attrSet121 has 16 entries. Fields exist for positions 0 to 10, 12 and 14 only. Position
         * 0 selects 16842901.
         */
        public static int attrSet121Index0 = 0;
        public static int attrSet123Index36 = 36;
        public static int attrSet23Index1 = 1;
        public static int attrSet26Index32 = 32;
        public static int attrSet69Index2 = 2;
        public static int attrSet121Index1 = 1;
        public static int attrSet123Index37 = 37;
        public static int attrSet23Index2 = 2;
        public static int attrSet26Index33 = 33;
        public static int attrSet69Index3 = 3;
        /**
         * attrSet78 and attrSet79 share their last two values, 16844159 and 2130969304, at the
         * same positions 1 and 2, and differ only at position 0.
         */
        public static int attrSet78Index0 = 0;
        public static int attrSet121Index2 = 2;
        public static int attrSet123Index38 = 38;
        public static int attrSet23Index3 = 3;
        public static int attrSet26Index34 = 34;
        public static int attrSet69Index4 = 4;
        public static int attrSet78Index1 = 1;
        public static int attrSet121Index3 = 3;
        public static int attrSet123Index39 = 39;
        public static int attrSet23Index4 = 4;
        public static int attrSet26Index35 = 35;
        public static int attrSet69Index5 = 5;
        public static int attrSet78Index2 = 2;
        /**
         * attrSet111 has 8 entries, which positions 0 to 7 cover completely. Position 0 selects
         * 16843039.
         */
        public static int attrSet111Index0 = 0;
        public static int attrSet121Index4 = 4;
        public static int attrSet123Index40 = 40;
        public static int attrSet23Index5 = 5;
        public static int attrSet26Index36 = 36;
        public static int attrSet69Index6 = 6;
        public static int attrSet111Index1 = 1;
        public static int attrSet121Index5 = 5;
        public static int attrSet123Index41 = 41;
        public static int attrSet23Index6 = 6;
        public static int attrSet26Index37 = 37;
        public static int attrSet69Index7 = 7;
        /**
         * Position 0 of attrSet79 holds 16842804, the same value that opens attrSet26, attrSet17
         * and attrSet124.
         */
        public static int attrSet79Index0 = 0;
        public static int attrSet111Index2 = 2;
        public static int attrSet121Index6 = 6;
        public static int attrSet123Index42 = 42;
        public static int attrSet23Index7 = 7;
        /**
         * This is the first attrSet26 field after a gap. No field names position 38, which holds
         * 2130969624. Position 39 selects 2130969636, and the fields go on through 41, the last
         * position.
         */
        public static int attrSet26Index39 = 39;
        public static int attrSet69Index8 = 8;
        public static int attrSet79Index1 = 1;
        public static int attrSet111Index3 = 3;
        public static int attrSet121Index7 = 7;
        public static int attrSet123Index43 = 43;
        public static int attrSet23Index8 = 8;
        public static int attrSet26Index40 = 40;
        public static int attrSet69Index9 = 9;
        public static int attrSet79Index2 = 2;
        public static int attrSet111Index4 = 4;
        public static int attrSet121Index8 = 8;
        public static int attrSet123Index44 = 44;
        public static int attrSet23Index9 = 9;
        public static int attrSet26Index41 = 41;
        public static int attrSet69Index10 = 10;
        public static int attrSet111Index5 = 5;
        public static int attrSet121Index9 = 9;
        public static int attrSet123Index45 = 45;
        public static int attrSet23Index10 = 10;
        public static int attrSet69Index11 = 11;
        public static int attrSet111Index6 = 6;
        public static int attrSet121Index10 = 10;
        public static int attrSet123Index46 = 46;
        public static int attrSet23Index11 = 11;
        /**
         * attrSet27 has 7 entries, which positions 0 to 6 name. Position 0 selects 2130968748.
         */
        public static int attrSet27Index0 = 0;
        public static int attrSet69Index12 = 12;
        /**
         * attrSet81 has three entries, and position 0 selects 2130969469.
         */
        public static int attrSet81Index0 = 0;
        public static int attrSet111Index7 = 7;
        /**
         * The attrSet121 fields jump from 10 to 12. Position 12 selects 2130969081, while position
         * 11, holding 16844165, has no named field.
         */
        public static int attrSet121Index12 = 12;
        public static int attrSet123Index47 = 47;
        public static int attrSet23Index12 = 12;
        public static int attrSet27Index1 = 1;
        public static int attrSet69Index13 = 13;
        public static int attrSet81Index1 = 1;
        /**
         * attrSet121Index14 selects 2130969740. Position 13, with 2130969090, and the last
         * position, 15, with 2130969795, have no fields in this class.
         */
        public static int attrSet121Index14 = 14;
        public static int attrSet123Index48 = 48;
        public static int attrSet23Index13 = 13;
        public static int attrSet27Index2 = 2;
        public static int attrSet69Index14 = 14;
        public static int attrSet81Index2 = 2;
        public static int attrSet123Index49 = 49;
        public static int attrSet23Index14 = 14;
        public static int attrSet27Index3 = 3;
        /**
         * attrSet45 is {2130968674, 2130968675}. Its first value is also the only entry of
         * attrSet47.
         */
        public static int attrSet45Index0 = 0;
        public static int attrSet69Index15 = 15;
        /**
         * attrSet122 holds only 2130969790, so position 0 is its single valid subscript.
         */
        public static int attrSet122Index0 = 0;
        public static int attrSet123Index50 = 50;
        public static int attrSet23Index15 = 15;
        public static int attrSet27Index4 = 4;
        public static int attrSet45Index1 = 1;
        public static int attrSet69Index16 = 16;
        public static int attrSet123Index51 = 51;
        public static int attrSet23Index16 = 16;
        public static int attrSet27Index5 = 5;
        /**
         * The attrSet69 fields resume at 19 after 16, leaving positions 17 and 18 without names.
         * Position 19 selects 2130969683, and position 20, the last, selects 2130969684.
         */
        public static int attrSet69Index19 = 19;
        /**
         * Position 0 of attrSet123 holds 16842766, its smallest value. Entries in attrSet123 rise
         * from start to end.
         */
        public static int attrSet123Index0 = 0;
        public static int attrSet123Index52 = 52;
        /**
         * attrSet11 has 8 entries, which positions 0 to 7 cover. Its position 3 holds 2130968986,
         * which is also attrSet43[0] and attrSet1[12].
         */
        public static int attrSet11Index0 = 0;
        public static int attrSet23Index17 = 17;
        public static int attrSet27Index6 = 6;
        public static int attrSet69Index20 = 20;
        public static int attrSet123Index1 = 1;
        public static int attrSet123Index53 = 53;
        public static int attrSet11Index1 = 1;
        /**
         * attrSet47 holds only 2130968674, matching attrSet45[0]. Each array still needs its own
         * position field.
         */
        public static int attrSet47Index0 = 0;
        public static int attrSet123Index2 = 2;
        public static int attrSet123Index54 = 54;
        public static int attrSet11Index2 = 2;
        /**
         * attrSet70 is {2130968747, 2130969618, 2130969644}. Positions 1 and 2 match values that
         * attrSet27 keeps at positions 4 and 6.
         */
        public static int attrSet70Index0 = 0;
        /**
         * attrSet118 holds only 2130969925, the value that sits at position 1 of both attrSet74
         * and attrSet76.
         */
        public static int attrSet118Index0 = 0;
        public static int attrSet123Index3 = 3;
        /**
         * The attrSet123 fields skip positions 55 and 56, which hold 2130969621 and 2130969624,
         * and continue at 57, which selects 2130969669.
         */
        public static int attrSet123Index57 = 57;
        public static int attrSet11Index3 = 3;
        /**
         * attrSet29 has two entries, and position 0 selects 2130968792.
         */
        public static int attrSet29Index0 = 0;
        /**
         * attrSet48 is {2130969200, 2130969305}, with positions 0 and 1 both named.
         */
        public static int attrSet48Index0 = 0;
        public static int attrSet70Index1 = 1;
        public static int attrSet123Index4 = 4;
        public static int attrSet123Index58 = 58;
        public static int attrSet11Index4 = 4;
        /**
         * Position 0 of attrSet26 holds 16842804. The array's values rise, so the lowest positions
         * hold the smallest values.
         */
        public static int attrSet26Index0 = 0;
        public static int attrSet29Index1 = 1;
        public static int attrSet48Index1 = 1;
        public static int attrSet70Index2 = 2;
        /**
         * attrSet119 has three entries, and position 0 selects 16842754.
         */
        public static int attrSet119Index0 = 0;
        public static int attrSet123Index5 = 5;
        public static int attrSet123Index59 = 59;
        public static int attrSet11Index5 = 5;
        public static int attrSet26Index1 = 1;
        public static int attrSet119Index1 = 1;
        public static int attrSet123Index6 = 6;
        public static int attrSet123Index60 = 60;
        public static int attrSet11Index6 = 6;
        public static int attrSet26Index2 = 2;
        /**
         * attrSet30 has three entries, which positions 0 to 2 cover. Position 0 selects
         * 2130968793.
         */
        public static int attrSet30Index0 = 0;
        /**
         * attrSet71 has 10 entries. Fields exist for positions 1 to 4 and 6 to 9, but not for 0 or
         * 5. Position 1 selects 2130968926.
         */
        public static int attrSet71Index1 = 1;
        public static int attrSet119Index2 = 2;
        public static int attrSet123Index7 = 7;
        public static int attrSet123Index61 = 61;
        public static int attrSet11Index7 = 7;
        public static int attrSet26Index3 = 3;
        public static int attrSet30Index1 = 1;
        public static int attrSet71Index2 = 2;
        public static int attrSet123Index8 = 8;
        public static int attrSet123Index62 = 62;
        public static int attrSet26Index4 = 4;
        public static int attrSet30Index2 = 2;
        /**
         * attrSet51 has three entries, and position 0 selects 16843017.
         */
        public static int attrSet51Index0 = 0;
        public static int attrSet71Index3 = 3;
        /**
         * Position 0 of attrSet120 selects 2130969706. From there the values rise by one through
         * position 21, 2130969727, and then step by two.
         */
        public static int attrSet120Index0 = 0;
        public static int attrSet123Index9 = 9;
        public static int attrSet123Index63 = 63;
        public static int attrSet26Index5 = 5;
        public static int attrSet51Index1 = 1;
        public static int attrSet71Index4 = 4;
        public static int attrSet120Index1 = 1;
        public static int attrSet123Index10 = 10;
        /**
         * Position 64 is the last valid subscript of attrSet123, which has 65 entries, and it
         * selects 2130969699. A value of 65 or more would throw ArrayIndexOutOfBoundsException.
         */
        public static int attrSet123Index64 = 64;
        /**
         * attrSet13 holds three consecutive values, 2130969296 to 2130969298, at positions 0 to 2.
         */
        public static int attrSet13Index0 = 0;
        public static int attrSet26Index6 = 6;
        /**
         * Position 0 of attrSet31 selects 2130968809, the smallest of its 23 values.
         */
        public static int attrSet31Index0 = 0;
        public static int attrSet51Index2 = 2;
        /**
         * The attrSet71 fields jump from 4 to 6. Position 6 selects 2130969555, and position 5,
         * holding 2130969476, has no name.
         */
        public static int attrSet71Index6 = 6;
        public static int attrSet120Index2 = 2;
        public static int attrSet123Index11 = 11;
        public static int attrSet13Index1 = 1;
        public static int attrSet26Index7 = 7;
        public static int attrSet31Index1 = 1;
        public static int attrSet71Index7 = 7;
        public static int attrSet120Index3 = 3;
        public static int attrSet123Index12 = 12;
        /**
         * attrSet124 is {16842804, 2130968998, 2130968999}, and position 0 selects its first
         * value.
         */
        public static int attrSet124Index0 = 0;
        public static int attrSet13Index2 = 2;
        public static int attrSet26Index8 = 8;
        public static int attrSet31Index2 = 2;
        public static int attrSet71Index8 = 8;
        public static int attrSet120Index4 = 4;
        public static int attrSet123Index13 = 13;
        public static int attrSet124Index1 = 1;
        public static int attrSet26Index9 = 9;
        public static int attrSet31Index3 = 3;
        public static int attrSet71Index9 = 9;
        public static int attrSet120Index5 = 5;
        public static int attrSet123Index14 = 14;
        public static int attrSet124Index2 = 2;
        public static int attrSet26Index10 = 10;
        public static int attrSet31Index4 = 4;
        public static int attrSet120Index6 = 6;
        /**
         * This is the last position field. Position 15 of attrSet123 selects 2130968705, which
         * completes the run of fields 0 through 54 for that array.
         */
        public static int attrSet123Index15 = 15;
    
        /**
         * The arrays are created once, in textual order, during static initialization. A position
         * inside an array is simply its order in the initializer. attrSet1 has 29 entries and no
         * position fields in this class.
         */
        public static int[] attrSet1 = new int[] {
            2130968653,2130968660,2130968661,2130968867,
            2130968868,2130968869,2130968870,2130968871,
            2130968872,2130968912,2130968941,2130968942,
            2130968986,2130969117,2130969124,2130969130,
            2130969131,2130969135,2130969154,2130969189,
            2130969322,2130969470,2130969533,2130969542,
            2130969543,2130969692,2130969696,2130969826,
            2130969839
        };
        /**
         * attrSet2 holds one value, 16842931. The same value also opens attrSet40, attrSet63 and
         * attrSet94.
         */
        public static int[] attrSet2 = new int[] {
            16842931
        };
        public static int[] attrSet3 = new int[] {
            16843071
        };
        /**
         * attrSet4 is empty. Its length is 0, so a loop over it does nothing and any subscript
         * throws ArrayIndexOutOfBoundsException. No position field refers to it.
         */
        public static int[] attrSet4 = new int[] {
        };
        public static int[] attrSet5 = new int[] {
            2130968653,2130968660,2130968803,2130969117,
            2130969696,2130969839
        };
        public static int[] attrSet6 = new int[] {
            2130969010,2130969160
        };
        public static int[] attrSet7 = new int[] {
            16842994,2130968714,2130968715,2130969311,
            2130969312,2130969465,2130969639,2130969642
        };
        /**
         * attrSet8 has the same six values, in the same order, as attrSet114, but each initializer
         * creates its own array.
         */
        public static int[] attrSet8 = new int[] {
            16843036,16843156,16843157,16843158,
            16843532,16843533
        };
        public static int[] attrSet9 = new int[] {
            16842960,16843161
        };
        public static int[] attrSet10 = new int[] {
            16843161,16843849,16843850,16843851
        };
        /**
         * attrSet11 mixes two ranges of values, with the three smaller ones first. Its positions 0
         * to 7 are all named by the attrSet11Index fields.
         */
        public static int[] attrSet11 = new int[] {
            16842964,16843919,16844096,2130968986,
            2130969013,2130969301,2130969302,2130969681
        };
        public static int[] attrSet12 = new int[] {
            2130969675,2130969676,2130969678,2130969679
        };
        public static int[] attrSet13 = new int[] {
            2130969296,2130969297,2130969298
        };
        public static int[] attrSet14 = new int[] {
            16843033,2130969665,2130969824,2130969825
        };
        public static int[] attrSet15 = new int[] {
            16843074,2130969819,2130969820,2130969821
        };
        public static int[] attrSet16 = new int[] {
            16842804,16843117,16843118,16843119,
            16843120,16843666,16843667
        };
        public static int[] attrSet17 = new int[] {
            16842804,2130968647,2130968648,2130968649,
            2130968650,2130968651,2130968967,2130968968,
            2130968969,2130968970,2130968972,2130968973,
            2130968974,2130968975,2130968990,2130969046,
            2130969081,2130969090,2130969216,2130969304,
            2130969740,2130969795
        };
        /**
         * attrSet18 is the second largest array in this class, and no position field here refers
         * to it. Its values rise along the array.
         */
        public static int[] attrSet18 = new int[] {
            16842839,16842926,2130968579,2130968580,
            2130968581,2130968582,2130968583,2130968584,
            2130968585,2130968586,2130968587,2130968588,
            2130968589,2130968590,2130968591,2130968593,
            2130968594,2130968595,2130968596,2130968597,
            2130968598,2130968599,2130968600,2130968601,
            2130968602,2130968603,2130968604,2130968605,
            2130968606,2130968607,2130968608,2130968609,
            2130968610,2130968611,2130968616,2130968618,
            2130968619,2130968620,2130968621,2130968646,
            2130968689,2130968707,2130968708,2130968709,
            2130968710,2130968711,2130968716,2130968717,
            2130968745,2130968755,2130968818,2130968819,
            2130968820,2130968822,2130968823,2130968824,
            2130968825,2130968842,2130968844,2130968854,
            2130968882,2130968938,2130968939,2130968940,
            2130968947,2130968952,2130968979,2130968980,
            2130968983,2130968984,2130968985,2130969130,
            2130969147,2130969307,2130969308,2130969309,
            2130969310,2130969313,2130969314,2130969315,
            2130969316,2130969317,2130969318,2130969319,
            2130969320,2130969321,2130969498,2130969499,
            2130969500,2130969532,2130969534,2130969554,
            2130969556,2130969557,2130969558,2130969608,
            2130969611,2130969616,2130969617,2130969652,
            2130969653,2130969704,2130969763,2130969765,
            2130969766,2130969767,2130969769,2130969770,
            2130969771,2130969772,2130969783,2130969784,
            2130969843,2130969844,2130969846,2130969847,
            2130969929,2130969957,2130969958,2130969959,
            2130969960,2130969961,2130969962,2130969963,
            2130969964,2130969965,2130969966
        };
        public static int[] attrSet19 = new int[] {
            2130968654,2130968664,2130968665,2130968667,
            2130968668,2130968669,2130969132,2130969133,
            2130969383,2130969478,2130969927,2130969928
        };
        public static int[] attrSet20 = new int[] {
            16843065,2130969122,2130969155,2130969417,
            2130969627,2130969630,2130969855,2130969858,
            2130969860
        };
        public static int[] attrSet21 = new int[] {
            2130968662,2130968986,2130969031,2130969032,
            2130969033,2130969034,2130969035,2130969125,
            2130969469,2130969490,2130969492,2130969493
        };
        public static int[] attrSet22 = new int[] {
            16843072,2130969183
        };
        public static int[] attrSet23 = new int[] {
            16843039,16843040,16843840,2130968662,
            2130968676,2130968677,2130968678,2130968679,
            2130968680,2130968682,2130968683,2130968684,
            2130969110,2130969490,2130969492,2130969493,
            2130969496,2130969621,2130969624
        };
        public static int[] attrSet24 = new int[] {
            2130968624
        };
        public static int[] attrSet25 = new int[] {
            16843071,16843072,2130968722,2130968723,
            2130968724,2130968726,2130968727,2130968729,
            2130968873,2130968874,2130968876,2130968877,
            2130968879
        };
        /**
         * attrSet26 has 42 entries. The attrSet26Index fields name every position except 38.
         */
        public static int[] attrSet26 = new int[] {
            16842804,16842901,16842904,16842923,
            16843039,16843087,16843237,2130968749,
            2130968750,2130968753,2130968754,2130968756,
            2130968757,2130968758,2130968760,2130968761,
            2130968762,2130968763,2130968764,2130968765,
            2130968766,2130968771,2130968772,2130968773,
            2130968775,2130968796,2130968797,2130968798,
            2130968799,2130968800,2130968801,2130968802,
            2130969000,2130969123,2130969136,2130969141,
            2130969576,2130969621,2130969624,2130969636,
            2130969785,2130969800
        };
        public static int[] attrSet27 = new int[] {
            2130968748,2130968767,2130968768,2130968769,
            2130969618,2130969643,2130969644
        };
        public static int[] attrSet28 = new int[] {
            2130969156,2130969158,2130969159
        };
        public static int[] attrSet29 = new int[] {
            2130968792,2130968795
        };
        public static int[] attrSet30 = new int[] {
            2130968793,2130969371,2130969619
        };
        public static int[] attrSet31 = new int[] {
            2130968809,2130968810,2130968811,2130968880,
            2130969016,2130969017,2130969018,2130969019,
            2130969020,2130969021,2130969022,2130969023,
            2130969030,2130969092,2130969388,2130969603,
            2130969605,2130969682,2130969826,2130969828,
            2130969829,2130969836,2130969842
        };
        public static int[] attrSet32 = new int[] {
            2130969226,2130969227
        };
        public static int[] attrSet33 = new int[] {
            16843173,16843551,16844359,2130968625,
            2130969212
        };
        public static int[] attrSet34 = new int[] {
            16843015,2130968712,2130968718,2130968719
        };
        /**
         * attrSet35, attrSet36 and attrSet38 share long runs of the same values, but the runs
         * start at different positions. An index taken from one therefore selects a different
         * value in another.
         */
        public static int[] attrSet35 = new int[] {
            16842948,16842960,16842972,16842996,
            16842997,16842999,16843000,16843001,
            16843002,16843039,16843040,16843071,
            16843072,16843551,16843552,16843553,
            16843554,16843555,16843556,16843557,
            16843558,16843559,16843560,16843701,
            16843702,16843770,16843840,2130968631,
            2130968632,2130968671,2130968672,2130968673,
            2130968741,2130968862,2130968863,2130968966,
            2130969059,2130969060,2130969061,2130969062,
            2130969063,2130969064,2130969065,2130969066,
            2130969067,2130969068,2130969069,2130969070,
            2130969071,2130969073,2130969074,2130969075,
            2130969076,2130969077,2130969113,2130969228,
            2130969229,2130969230,2130969231,2130969232,
            2130969233,2130969234,2130969235,2130969236,
            2130969237,2130969238,2130969239,2130969240,
            2130969241,2130969242,2130969243,2130969244,
            2130969245,2130969246,2130969247,2130969248,
            2130969249,2130969250,2130969251,2130969252,
            2130969253,2130969254,2130969255,2130969256,
            2130969257,2130969258,2130969259,2130969260,
            2130969261,2130969262,2130969263,2130969264,
            2130969265,2130969266,2130969267,2130969268,
            2130969269,2130969270,2130969271,2130969272,
            2130969273,2130969275,2130969276,2130969280,
            2130969281,2130969282,2130969283,2130969284,
            2130969285,2130969286,2130969289,2130969300,
            2130969450,2130969451,2130969506,2130969519,
            2130969525,2130969547,2130969548,2130969549,
            2130969863,2130969865,2130969867,2130969934
        };
        public static int[] attrSet36 = new int[] {
            16842948,16842965,16842966,16842967,
            16842968,16842969,16842972,16842996,
            16842997,16842998,16842999,16843000,
            16843001,16843002,16843039,16843040,
            16843071,16843072,16843699,16843700,
            16843701,16843702,16843840,16844091,
            16844092,2130968671,2130968672,2130968673,
            2130968741,2130968779,2130968780,2130968781,
            2130968782,2130968783,2130968859,2130968862,
            2130968863,2130969059,2130969060,2130969061,
            2130969062,2130969063,2130969064,2130969065,
            2130969066,2130969067,2130969068,2130969069,
            2130969070,2130969071,2130969073,2130969074,
            2130969075,2130969076,2130969077,2130969113,
            2130969219,2130969228,2130969229,2130969230,
            2130969231,2130969232,2130969233,2130969234,
            2130969235,2130969236,2130969237,2130969238,
            2130969239,2130969240,2130969241,2130969242,
            2130969243,2130969244,2130969245,2130969246,
            2130969247,2130969248,2130969249,2130969250,
            2130969251,2130969252,2130969253,2130969254,
            2130969255,2130969256,2130969257,2130969258,
            2130969259,2130969260,2130969261,2130969262,
            2130969263,2130969264,2130969265,2130969266,
            2130969267,2130969268,2130969269,2130969270,
            2130969271,2130969272,2130969273,2130969275,
            2130969276,2130969280,2130969281,2130969282,
            2130969283,2130969284,2130969285,2130969286,
            2130969289,2130969294,2130969300
        };
        public static int[] attrSet37 = new int[] {
            2130968865,2130969524
        };
        public static int[] attrSet38 = new int[] {
            16842948,16842960,16842972,16842996,
            16842997,16842999,16843000,16843001,
            16843002,16843039,16843040,16843071,
            16843072,16843189,16843190,16843551,
            16843552,16843553,16843554,16843555,
            16843556,16843557,16843558,16843559,
            16843560,16843701,16843702,16843770,
            16843840,2130968631,2130968632,2130968671,
            2130968672,2130968673,2130968741,2130968858,
            2130968862,2130968863,2130968936,2130968966,
            2130969059,2130969060,2130969061,2130969062,
            2130969063,2130969064,2130969065,2130969066,
            2130969067,2130969068,2130969069,2130969070,
            2130969071,2130969073,2130969074,2130969075,
            2130969076,2130969077,2130969113,2130969228,
            2130969229,2130969230,2130969231,2130969232,
            2130969233,2130969234,2130969235,2130969236,
            2130969237,2130969238,2130969239,2130969240,
            2130969241,2130969242,2130969243,2130969244,
            2130969245,2130969247,2130969248,2130969249,
            2130969250,2130969251,2130969252,2130969253,
            2130969254,2130969255,2130969256,2130969257,
            2130969258,2130969259,2130969260,2130969261,
            2130969262,2130969263,2130969264,2130969265,
            2130969266,2130969267,2130969268,2130969270,
            2130969271,2130969272,2130969273,2130969275,
            2130969276,2130969280,2130969281,2130969282,
            2130969283,2130969284,2130969285,2130969286,
            2130969289,2130969300,2130969450,2130969451,
            2130969506,2130969519,2130969525,2130969549,
            2130969865,2130969867
        };
        public static int[] attrSet39 = new int[] {
            2130969211,2130969680
        };
        public static int[] attrSet40 = new int[] {
            16842931,2130969223,2130969224,2130969225,
            2130969274,2130969287,2130969288
        };
        public static int[] attrSet41 = new int[] {
            2130968644,2130968906,2130968907,2130968908,
            2130968909,2130968910,2130968911,2130968913,
            2130968914,2130968915,2130969414
        };
        public static int[] attrSet42 = new int[] {
            2130968639,2130968642,2130968670,2130968817,
            2130968971,2130969109,2130969651,2130969807
        };
        public static int[] attrSet43 = new int[] {
            2130968986
        };
        public static int[] attrSet44 = new int[] {
            2130968808,2130968986,2130969024,2130969123,
            2130969636,2130969641
        };
        public static int[] attrSet45 = new int[] {
            2130968674,2130968675
        };
        public static int[] attrSet46 = new int[] {
            16842766,2130968662,2130968663,2130968688,
            2130968986,2130969000,2130969036,2130969037,
            2130969123,2130969134,2130969386,2130969540,
            2130969576,2130969621,2130969624,2130969636,
            2130969924
        };
        public static int[] attrSet47 = new int[] {
            2130968674
        };
        public static int[] attrSet48 = new int[] {
            2130969200,2130969305
        };
        public static int[] attrSet49 = new int[] {
            2130969082,2130969083,2130969084,2130969085,
            2130969086,2130969087,2130969088
        };
        public static int[] attrSet50 = new int[] {
            16844082,16844083,16844095,16844143,
            16844144,2130969080,2130969089,2130969090,
            2130969091,2130969904
        };
        public static int[] attrSet51 = new int[] {
            16843017,16843264,2130969093
        };
        public static int[] attrSet52 = new int[] {
            16843165,16843166,16843169,16843170,
            16843171,16843172,16843265,16843275,
            16844048,16844049,16844050,16844051
        };
        public static int[] attrSet53 = new int[] {
            16843173,16844052
        };
        public static int[] attrSet54 = new int[] {
            2130968627,2130968685,2130968706,2130968881,
            2130968902,2130969148,2130969149,2130969150,
            2130969151,2130969488,2130969578,2130969579,
            2130969581,2130969936
        };
        public static int[] attrSet55 = new int[] {
            2130969490,2130969492,2130969493,2130969496
        };
        public static int[] attrSet56 = new int[] {
            16843551,16843552,16843553,16843554,
            16843555,16843556,16843557,16843558,
            16843559,16843560,16843770,16843840,
            2130968905,2130969108,2130969450,2130969452,
            2130969863,2130969865,2130969867
        };
        public static int[] attrSet57 = new int[] {
            16843551,16843554,16843555,16843556,
            16843557,16843558,16843559,16843560,
            16843770,16843840,2130968905,2130969108,
            2130969450,2130969452,2130969865,2130969867,
            2130969938,2130969939,2130969940,2130969941,
            2130969942
        };
        public static int[] attrSet58 = new int[] {
            2130968905,2130968966,2130969108,2130969209,
            2130969452,2130969506,2130969508,2130969509,
            2130969510,2130969511,2130969645,2130969865
        };
        public static int[] attrSet59 = new int[] {
            16843551,16843554,16843555,16843556,
            16843557,16843558,16843559,16843560,
            16843770,16843840,2130968905,2130969108,
            2130969450,2130969452,2130969865,2130969867,
            2130969937,2130969938,2130969939,2130969940,
            2130969941
        };
        public static int[] attrSet60 = new int[] {
            2130969108,2130969452,2130969453,2130969454,
            2130969480,2130969482,2130969483,2130969869,
            2130969870,2130969871,2130969931,2130969932,
            2130969933
        };
        public static int[] attrSet61 = new int[] {
            16842948,16842996,16842997,16842999,
            16843000,16843001,16843002,16843701,
            16843702,2130968671,2130968672,2130968673,
            2130968741,2130968862,2130968863,2130969113,
            2130969228,2130969229,2130969230,2130969231,
            2130969232,2130969233,2130969234,2130969235,
            2130969236,2130969237,2130969238,2130969239,
            2130969240,2130969241,2130969242,2130969243,
            2130969244,2130969245,2130969246,2130969247,
            2130969248,2130969249,2130969250,2130969251,
            2130969252,2130969253,2130969254,2130969255,
            2130969256,2130969257,2130969258,2130969259,
            2130969260,2130969261,2130969263,2130969264,
            2130969265,2130969266,2130969267,2130969268,
            2130969269,2130969270,2130969271,2130969272,
            2130969273,2130969275,2130969276,2130969280,
            2130969281,2130969282,2130969283,2130969284,
            2130969285,2130969286,2130969289,2130969300,
            2130969385,2130969392,2130969416,2130969420
        };
        public static int[] attrSet62 = new int[] {
            16842927,16842948,16843046,16843047,
            16843048,2130968942,2130968950,2130969411,
            2130969635
        };
        public static int[] attrSet63 = new int[] {
            16842931,16842996,16842997,16843137
        };
        public static int[] attrSet64 = new int[] {
            2130969153,2130969157
        };
        public static int[] attrSet65 = new int[] {
            16843436,16843437
        };
        /**
         * Every value of attrSet66 is named by the fields attrSet66Index0 to attrSet66Index3.
         */
        public static int[] attrSet66 = new int[] {
            2130968655,2130968656,2130968657,2130968658
        };
        public static int[] attrSet67 = new int[] {
            2130969343,2130969344,2130969345,2130969346,
            2130969347,2130969348
        };
        public static int[] attrSet68 = new int[] {
            16843296
        };
        /**
         * attrSet69 ends with 2130969683 and 2130969684 at positions 19 and 20. The same pair ends
         * attrSet73.
         */
        public static int[] attrSet69 = new int[] {
            16842964,16843191,16843192,16843193,
            16843194,16843237,2130968662,2130968663,
            2130968889,2130968986,2130969135,2130969137,
            2130969138,2130969140,2130969142,2130969143,
            2130969576,2130969621,2130969624,2130969683,
            2130969684
        };
        public static int[] attrSet70 = new int[] {
            2130968747,2130969618,2130969644
        };
        public static int[] attrSet71 = new int[] {
            16843277,2130968926,2130968927,2130968928,
            2130968929,2130969476,2130969555,2130969967,
            2130969968,2130969969
        };
        public static int[] attrSet72 = new int[] {
            16843191,16843192,16843193,16843194,
            2130969181,2130969193,2130969194,2130969201,
            2130969202,2130969206
        };
        public static int[] attrSet73 = new int[] {
            16843237,2130968725,2130968749,2130968751,
            2130968752,2130968753,2130969576,2130969621,
            2130969624,2130969677,2130969683,2130969684
        };
        /**
         * This is the first of the two equal arrays. attrSet74Index0 and attrSet74Index1 index
         * this one.
         */
        public static int[] attrSet74 = new int[] {
            2130968718,2130969925
        };
        public static int[] attrSet75 = new int[] {
            2130968943,2130968948,2130968949,2130968951
        };
        /**
         * This array is equal in content to attrSet74 but is a distinct object. Its positions are
         * named by attrSet76Index0 and attrSet76Index1.
         */
        public static int[] attrSet76 = new int[] {
            2130968718,2130969925
        };
        public static int[] attrSet77 = new int[] {
            2130969621,2130969624
        };
        public static int[] attrSet78 = new int[] {
            16843958,16844159,2130969304
        };
        public static int[] attrSet79 = new int[] {
            16842804,16844159,2130969304
        };
        public static int[] attrSet80 = new int[] {
            2130968794,2130969210
        };
        public static int[] attrSet81 = new int[] {
            2130969469,2130969693,2130969827
        };
        public static int[] attrSet82 = new int[] {
            16842766,16842960,16843156,16843230,
            16843231,16843232
        };
        public static int[] attrSet83 = new int[] {
            16842754,16842766,16842960,16843014,
            16843156,16843230,16843231,16843233,
            16843234,16843235,16843236,16843237,
            16843375,2130968592,2130968612,2130968614,
            2130968626,2130968866,2130969142,2130969143,
            2130969479,2130969628,2130969849
        };
        public static int[] attrSet84 = new int[] {
            16842926,16843052,16843053,16843054,
            16843055,16843056,16843057,2130969539,
            2130969686
        };
        public static int[] attrSet85 = new int[] {
            2130969421,2130969422,2130969423,2130969424,
            2130969425,2130969426
        };
        public static int[] attrSet86 = new int[] {
            2130968631,2130968632,2130968966,2130969449,
            2130969451,2130969506,2130969547,2130969548,
            2130969549,2130969865
        };
        public static int[] attrSet87 = new int[] {
            2130969481,2130969484
        };
        public static int[] attrSet88 = new int[] {
            2130968635,2130968904,2130969219,2130969427,
            2130969450,2130969637
        };
        public static int[] attrSet89 = new int[] {
            2130968930,2130969220
        };
        public static int[] attrSet90 = new int[] {
            2130969736,2130969737,2130969738
        };
        public static int[] attrSet91 = new int[] {
            16843093,16843097,16843173,2130969342,
            2130969621
        };
        public static int[] attrSet92 = new int[] {
            2130968662,2130968986,2130969179,2130969180,
            2130969185,2130969186,2130969190,2130969191,
            2130969192,2130969204,2130969205,2130969206,
            2130969215,2130969412
        };
        public static int[] attrSet93 = new int[] {
            2130969116,2130969188,2130969413
        };
        public static int[] attrSet94 = new int[] {
            16842931,16842964,16842973,16843039,
            2130968691,2130968948,2130968949,2130968977,
            2130968986,2130969116,2130969180,2130969182,
            2130969184,2130969185,2130969186,2130969187,
            2130969193,2130969194,2130969195,2130969196,
            2130969197,2130969198,2130969199,2130969203,
            2130969206,2130969207,2130969412,2130969621,
            2130969624,2130969687,2130969688,2130969689,
            2130969690,2130969850
        };
        public static int[] attrSet95 = new int[] {
            2130968791,2130969734
        };
        public static int[] attrSet96 = new int[] {
            2130968645,2130968963,2130968964,2130968965,
            2130969303,2130969380,2130969391,2130969455,
            2130969474,2130969486,2130969577,2130969659,
            2130969660,2130969661,2130969662,2130969663,
            2130969851,2130969852,2130969853
        };
        public static int[] attrSet97 = new int[] {
            16843126,16843465,2130969487
        };
        public static int[] attrSet98 = new int[] {
            2130969674
        };
        public static int[] attrSet99 = new int[] {
            16842972,16843551,2130969262,2130969450,
            2130969934
        };
        public static int[] attrSet100 = new int[] {
            2130969371
        };
        public static int[] attrSet101 = new int[] {
            2130969418,2130969926
        };
        public static int[] attrSet102 = new int[] {
            2130969489,2130969495
        };
        public static int[] attrSet103 = new int[] {
            16842948,16842987,16842993,2130969038,
            2130969039,2130969040,2130969041,2130969042,
            2130969221,2130969572,2130969650,2130969666
        };
        public static int[] attrSet104 = new int[] {
            2130969169
        };
        public static int[] attrSet105 = new int[] {
            2130968681
        };
        public static int[] attrSet106 = new int[] {
            16842970,16843039,16843296,16843364,
            2130968796,2130968857,2130968932,2130969111,
            2130969144,2130969218,2130969550,2130969551,
            2130969606,2130969607,2130969691,2130969700,
            2130969935
        };
        public static int[] attrSet107 = new int[] {
            2130968884,2130968885,2130968886,2130968887,
            2130968888,2130968890,2130968891,2130968892,
            2130968893,2130968894
        };
        public static int[] attrSet108 = new int[] {
            2130968873,2130968874,2130968875,2130968876,
            2130968877,2130968878,2130968879,2130969621,
            2130969624,2130969683,2130969684
        };
        public static int[] attrSet109 = new int[] {
            16842766,16842788,16843078,16843486,
            16843487,2130969114,2130969115,2130969213,
            2130969214,2130969808,2130969809,2130969810,
            2130969811,2130969812,2130969816,2130969817,
            2130969818,2130969822,2130969855,2130969856,
            2130969857,2130969859
        };
        public static int[] attrSet110 = new int[] {
            2130969647,2130969648,2130969649
        };
        public static int[] attrSet111 = new int[] {
            16843039,2130968613,2130968633,2130968659,
            2130968662,2130968663,2130968986,2130969381
        };
        public static int[] attrSet112 = new int[] {
            16842930,16843126,16843131,16843362,
            2130969533
        };
        public static int[] attrSet113 = new int[] {
            16842960,2130968864
        };
        /**
         * attrSet114 repeats the contents of attrSet8. Comparing the two with == gives false,
         * while java.util.Arrays.equals gives true.
         */
        public static int[] attrSet114 = new int[] {
            16843036,16843156,16843157,16843158,
            16843532,16843533
        };
        public static int[] attrSet115 = new int[] {
            16843161
        };
        public static int[] attrSet116 = new int[] {
            2130968933
        };
        public static int[] attrSet117 = new int[] {
            16843044,16843045,16843074,2130969638,
            2130969658,2130969702,2130969703,2130969705,
            2130969813,2130969814,2130969815,2130969854,
            2130969861,2130969862
        };
        public static int[] attrSet118 = new int[] {
            2130969925
        };
        public static int[] attrSet119 = new int[] {
            16842754,16842994,16843087
        };
        /**
         * attrSet120 has 26 entries, all named by attrSet120Index0 to attrSet120Index25.
         */
        public static int[] attrSet120 = new int[] {
            2130969706,2130969707,2130969708,2130969709,
            2130969710,2130969711,2130969712,2130969713,
            2130969714,2130969715,2130969716,2130969717,
            2130969718,2130969719,2130969720,2130969721,
            2130969722,2130969723,2130969724,2130969725,
            2130969726,2130969727,2130969729,2130969731,
            2130969732,2130969733
        };
        /**
         * attrSet121 has 16 entries, and only positions 0 to 10, 12 and 14 have fields.
         */
        public static int[] attrSet121 = new int[] {
            16842901,16842902,16842903,16842904,
            16842906,16842907,16843105,16843106,
            16843107,16843108,16843692,16844165,
            2130969081,2130969090,2130969740,2130969795
        };
        public static int[] attrSet122 = new int[] {
            2130969790
        };
        /**
         * attrSet123 is the largest array with position fields, holding 65 entries. Fields cover
         * positions 0 to 54 and 57 to 64.
         */
        public static int[] attrSet123 = new int[] {
            16842766,16842906,16843039,16843071,
            16843088,2130968695,2130968696,2130968697,
            2130968698,2130968699,2130968700,2130968701,
            2130968702,2130968703,2130968704,2130968705,
            2130968896,2130968897,2130968898,2130968899,
            2130968900,2130968901,2130968992,2130968993,
            2130968994,2130968995,2130968996,2130968997,
            2130969002,2130969003,2130969004,2130969005,
            2130969006,2130969007,2130969008,2130969014,
            2130969118,2130969119,2130969120,2130969121,
            2130969126,2130969127,2130969128,2130969129,
            2130969501,2130969502,2130969503,2130969504,
            2130969505,2130969521,2130969522,2130969523,
            2130969536,2130969537,2130969538,2130969621,
            2130969624,2130969669,2130969670,2130969671,
            2130969672,2130969673,2130969697,2130969698,
            2130969699
        };
        public static int[] attrSet124 = new int[] {
            16842804,2130968998,2130968999
        };
        public static int[] attrSet125 = new int[] {
            16842927,16843072,2130968713,2130968805,
            2130968807,2130968867,2130968868,2130968869,
            2130968870,2130968871,2130968872,2130969322,
            2130969323,2130969382,2130969412,2130969467,
            2130969468,2130969533,2130969692,2130969694,
            2130969695,2130969826,2130969830,2130969831,
            2130969832,2130969833,2130969834,2130969835,
            2130969837,2130969838
        };
        public static int[] attrSet126 = new int[] {
            16842804,16842904,16842965,16842998,
            16843071,16843072,16843087,2130968662
        };
        public static int[] attrSet127 = new int[] {
            16843552,16843553,16843554,16843555,
            16843556,16843557,16843558,16843559,
            16843560,16843770,16843840,2130969863
        };
        public static int[] attrSet128 = new int[] {
            16842960,2130968652,2130968860,2130968861,
            2130968981,2130969220,2130969447,2130969506,
            2130969667,2130969864,2130969866
        };
        public static int[] attrSet129 = new int[] {
            2130968864,2130969567,2130969568,2130969569,
            2130969570
        };
        public static int[] attrSet130 = new int[] {
            16842752,16842970,2130969491,2130969494,
            2130969805
        };
        public static int[] attrSet131 = new int[] {
            16842964,2130968662,2130968663
        };
        public static int[] attrSet132 = new int[] {
            16842948
        };
        /**
         * attrSet133 is the last array and has three entries. No position field refers to it.
         */
        public static int[] attrSet133 = new int[] {
            16842960,16842994,16842995
        };
    
}
