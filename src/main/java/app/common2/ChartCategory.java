/*
 * Plain record of one entry for charting: amount, kind, classification id, note, date, account
 * name and remark. Sorting orders entries by amount.
 */
package app.common2;

import java.util.Date;

public class ChartCategory implements Comparable {

    public Long id;

    public int classifyId;

    public float amount;

    public int kind;

    public String note;

    public Date date;

    public String accountName;

    public String remark;

    public ChartCategory() {
    }

    public ChartCategory(Long id, float amount, int kind, String note, int classifyId, Date date, String accountName, String remark) {
        this.id = id;
        this.amount = amount;
        this.kind = kind;
        this.note = note;
        this.classifyId = classifyId;
        this.date = date;
        this.accountName = accountName;
        this.remark = remark;
    }

    @Override
    public int compareTo(Object o) {
        // The argument is cast to ChartCategory, so comparing with another type throws
        // ClassCastException. Amounts 3.5 and 7 give -1, equal amounts give 0, and a NaN amount
        // compares as 0 with everything.
        float otherAmount = ((ChartCategory) o).amount;
        return amount < otherAmount ? -1 : (amount > otherAmount ? 1 : 0);
    }
}
