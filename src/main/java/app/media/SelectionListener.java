/*
 * Callback that receives a selected item together with its row index.
 */
package app.media;

public interface SelectionListener {

    void onItemSelected(
        SelectableItem item,
        int rowIndex
    );
}
