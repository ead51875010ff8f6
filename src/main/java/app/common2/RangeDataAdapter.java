/*
 * Serves the inclusive integer range from start to end as items.
 */
package app.common2;

public class RangeDataAdapter implements DataAdapter {

    public int start;
    public int end;

    public RangeDataAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getCount() {
        // Both ends count, so start 1 and end 31 give 31.
        return end - start + 1;
    }

    @Override
    public int indexOf(Object item) {
        try {
            // A non-Integer item fails the cast and gives -1; the result is not checked against
            // the range, so 40 with start 1 gives 39.
            return (int) item - start;
        } catch (Exception ex) {
            return -1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the range give 0.
        return position < 0 || position >= getCount() ? 0 : start + position;
    }
}
