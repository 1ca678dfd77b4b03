/*
 * Callback that receives the integer index of a selected item.
 */
package guide;

public interface IndexCallback {
    void onItemSelected(int index);
}
