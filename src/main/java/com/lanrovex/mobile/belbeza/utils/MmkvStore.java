/*
 * Wraps one MMKV key-value store behind a lazily created singleton, with typed getters, a put that
 * chooses the encoder by the value's runtime type, and helpers that store any object as
 * Java-serialized bytes. init must run before any method that uses mmkv directly. Only getBytes
 * checks for a missing store; the other getters and put would throw a NullPointerException.
 * getObject and putObject go through getBytes and put, so they share the same store and keys.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MmkvStore {
    /**
     * volatile makes the fully built instance visible to other threads that pass the
     * unsynchronized null check in getInstance.
     */
    public static volatile MmkvStore instance;
    public MMKV mmkv;
    public static final String storeId = "belbeza";

    /**
     * Double-checked locking: the second null check inside the lock stops two racing threads from
     * each creating an instance.
     */
    public static MmkvStore getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
        }
        return instance;
    }

    public void clear2() {
        this.mmkv.clearAll();
    }

    public void clearAll() {
        this.mmkv.clearAll();
    }

    /**
     * decodeBool returns a primitive that is boxed here, so callers never get null, even for a key
     * that was never written.
     */
    public Boolean getBoolean(String key) {
        return this.mmkv.decodeBool(key);
    }

    public byte[] getBytes(String key) {
        if (mmkv != null) {
            return mmkv.decodeBytes(key);
        }
        else {
            return null;
        }
    }

    public Double getDouble(String key) {
        return this.mmkv.decodeDouble(key);
    }

    public Float getFloat(String key) {
        return this.mmkv.decodeFloat(key);
    }

    public Integer getInt(String key) {
        return this.mmkv.decodeInt(key);
    }

    public Long getLong(String key) {
        return this.mmkv.decodeLong(key);
    }

    /**
     * A missing key yields "" because of the default passed here.
     */
    public String getString(String key) {
        return this.mmkv.decodeString(key, "");
    }

    /**
     * Values of any type not listed, including null, are dropped without any write or error. The
     * Integer branch unboxes through the (int) cast.
     */
    public void put(String key, Object value) {
        if (value instanceof String) {
            this.mmkv.encode(key, (String) value);
        }
        else if (value instanceof Integer) {
            this.mmkv.encode(key, (int) value);
        }
        else if (value instanceof Boolean) {
            this.mmkv.encode(key, (Boolean) value);
        }
        else if (value instanceof Long) {
            this.mmkv.encode(key, (Long) value);
        }
        else if (value instanceof Float) {
            this.mmkv.encode(key, (Float) value);
        }
        else if (value instanceof Double) {
            this.mmkv.encode(key, (Double) value);
        }
        else if (value instanceof byte[]) {
            this.mmkv.encode(key, (byte[]) value);
        }
    }

    /**
     * Imports into a separate MMKV instance opened under its own id, not into the store held in
     * mmkv. MMKV.initialize must already have run. Clearing the old preferences after the import
     * means a second call finds nothing left to copy.
     */
    public void migrateFromSharedPreferences(Context context)
    {
        MMKV mmkv = MMKV.mmkvWithID("huodeUserDataOfHuozhu");
        String mmkvId = "huodeUserDataOfHuozhu";
        SharedPreferences oldPreferences = context.getSharedPreferences(mmkvId, Context.MODE_PRIVATE);

        mmkv.importFromSharedPreferences(oldPreferences);
        oldPreferences.edit().clear().apply();
    }

    public void init(Context context) {
        MMKV.initialize(context);
        this.mmkv = MMKV.mmkvWithID(storeId);
        // The field ends up holding the instance opened in multi-process mode on this line,
        // replacing the one from the line above.
        this.mmkv = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Returns null both when the key is missing and when deserialization fails, so callers cannot
     * tell the two cases apart.
     */
    public Object getObject(String key) {
        byte[] bytes = this.getBytes(key);
        if (bytes == null) {
            return null;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois;
        Object object = null;

        try {
            ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * writeObject needs a Serializable object graph. The bytes are stored through put's byte[]
     * branch, which is what getObject reads back.
     */
    public void putObject(String key, Object objectData) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);

            oos.writeObject(objectData);
            oos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.put(key, baos.toByteArray());
    }
}
