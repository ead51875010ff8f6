/*
 * Declares one method that formats a CalendarDay into a CharSequence.
 */
package app.common2;

public interface PointFormatter {

    CharSequence format(CalendarDay mDate);
}
