/*
 * Callback with one method that hands the selected item's int index to the implementer.
 */
package app.wheel;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
