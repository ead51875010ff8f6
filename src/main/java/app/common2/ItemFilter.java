package app.common2;

import java.util.LinkedList;
import java.util.List;

/**
 * Selects days that have a non-zero weight and decorates them with an amount label span.
 */
public class ItemFilter implements SelectionListener {

    public ItemFilter(List<WeightedItem> weightedItems) {
        this.weightedItems = weightedItems;
    }

    public List<WeightedItem> weightedItems;

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // day.day is 1-based: day 1 reads weightedItems[0], so index 0 would throw.
        return weightedItems.get(day.day-1).weight != 0;
    }

    @Override
    public void decorate(DrawableState state) {


        AmountLabelSpan span = new AmountLabelSpan(weightedItems);

        LinkedList<DrawableState.Payload> mPayloads = state.payloads;
        // The span is added, and checked set, only when the state already has a payload list.
        if (mPayloads != null) {
            mPayloads.add(new DrawableState.Payload(span));
            state.checked = true;
        }

    }


}
