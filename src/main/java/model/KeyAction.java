package model;

import com.belbeza.keyboard.engine.KeyType;

/**
 * A function key pressed on the plate keyboard, handed to KeyboardListener.onKeyAction.
 */
public class KeyAction {

    public final KeyType type;

    public KeyAction(KeyType type) {
        this.type = type;
    }
}
