package com.belberio.norvatro.work;

/**
 * 0x7f0404f1 is 0x7f040000 (2130968576) plus 1265, which gives 2130969841. The array name matches
 * the single ID it holds.
 */
public final class AttrIds {
    /**
     * Each array holds exactly one ID, so the only valid index into it is 0.
     */
    public static int[] attrs7f0404f1 = new int[]{2130969841};
    // Index of the attribute inside attrs7f0404f1
    public static int attrs7f0404f1Index = 0;
    /**
     * This ID is one below the ID in attrs7f0404f1, but it is held in its own array, and no index
     * field is declared for it.
     */
    public static int[] attrs7f0404f0 = new int[]{2130969840};

    // the names its callers read, bound to R
    public static int[] AuthCheckCustomerIdItemCard = R.styleable.AuthCheckCustomerIdItemCard;
    public static int[] AuthCheckCustomerInfoItemCard = R.styleable.AuthCheckCustomerInfoItemCard;
    public static int AuthCheckCustomerInfoItemCard_title = R.styleable.AuthCheckCustomerInfoItemCard_title;
}
