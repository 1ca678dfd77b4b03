/*
 * Callback contract a keyboard uses to report character input, cancel, delete and function-key
 * actions, plus an adapter whose methods do nothing.
 */
package com.belbeza.keyboard.view;

import model.KeyAction;

public interface KeyboardListener {
    /**
     * 输入按键
     *
     * @param key 输入的按键值
     */
    void onInput(String key);

    /**
     * 取消按键
     */
    void onCancel();

    /**
     * 删除按键
     */
    void onDelete();

    /**
     * 功能按键
     *
     * @param action 功能按键
     */
    void onKeyAction(KeyAction action);

    /**
     * Subclasses can extend this and override only the callbacks they need, leaving the rest as
     * no-ops.
     */
    class KeyboardListenerAdapter implements KeyboardListener {
        @Override
        public void onInput(String key) {
            // do nothing
        }

        @Override
        public void onCancel() {
            // do nothing.
        }

        @Override
        public void onDelete() {
        }

        @Override
        public void onKeyAction(KeyAction action) {

        }
    }
}
