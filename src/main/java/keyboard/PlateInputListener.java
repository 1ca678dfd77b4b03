package keyboard;

/**
 * The plate keyboard listener under the name PlateKeyboardHelper's callers use.
 */
public interface PlateInputListener extends KeyboardListener {
}
