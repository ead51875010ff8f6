package org.brilaria.account.db;

/**
 * A bookkeeping reminder: period is the index into AccountRemindAddActivity.periods, time is "HH:mm".
 */
public class Reminder {
    public Long id;
    public int period;
    /**
     * Text such as "08:30"; nothing here checks the format.
     */
    public String time;
}
