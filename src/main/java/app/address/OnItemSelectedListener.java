/*
 * Callback contract that passes a chosen item's string to the caller.
 */
package app.address;

public interface OnItemSelectedListener {

	public void onItemSelected(String item);
}
