package keyboard;

/**
 * Told about the plate typed on the plate keyboard.
 */
public interface KeyboardListener {

    /** The plate changed; complete once it has the 7 characters of a plate. */
    void onChanged(String number, boolean complete);

    /** The OK key was pressed. */
    void onCompleted(String number, boolean complete);
}
