/*
 * Marks today's date: shouldDecorate matches the day equal to today, and decorate adds a circle
 * outline payload and sets checked.
 */
package app.common2;

import java.util.LinkedList;

public class TodayDecorator implements SelectionListener {


    @Override
    public void decorate(DrawableState state) {
        CircleHighlightSpan circleHighlightSpan = new CircleHighlightSpan();
        LinkedList<DrawableState.Payload> payloads = state.payloads;
        // If payloads is null, nothing is added and checked is left as it was.
        if (payloads != null) {
            payloads.add(new DrawableState.Payload(circleHighlightSpan));
            state.checked = true;
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        if (day.getDate().equals(CalendarDay.from(CalendarUtils.today()).getDate())) {
            return true;
        }

        return false;

    }
}
