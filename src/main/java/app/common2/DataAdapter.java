/*
 * Indexed item source offering a count, the item at a position and the position of an item.
 */
package app.common2;

public interface DataAdapter<T> {

    int getCount();

    T getItem(int position);

    int indexOf(T item);
}
