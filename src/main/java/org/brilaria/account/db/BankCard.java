package org.brilaria.account.db;

/**
 * A bank card added on CardAddActivity; type 0 is a deposit card, 1 a credit card.
 */
public class BankCard {
    /**
     * Null until inserted; the DAO then writes the row id here.
     */
    public Long id;
    public String number;
    public String bank;
    public int type;
    public String name;
    public String phone;
}
