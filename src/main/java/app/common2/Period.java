/*
 * Two constants, each holding a fixed count: six for MONTHS and one for WEEKS.
 */
package app.common2;

public enum Period {

    MONTHS(6), WEEKS(1);

    public final int count;

    Period(int count) {
        this.count = count;
    }

}
