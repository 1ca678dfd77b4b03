package model;

import com.belbeza.keyboard.engine.KeyType;

/**
 * One key of the plate keyboard; its type tells a plain key from the function keys.
 */
public class Key {

    public final KeyType type;

    public Key(KeyType type) {
        this.type = type;
    }
}
