// Stand-in for Tencent MMKV (com.tencent:mmkv), NOT the real library: the real one needs its Android
// native library. This one keeps every value in a SharedPreferences file. Written from the app's calls
// (tool/extension/StorageExtensionKt.kt).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class MMKV {

    private static final String FILE = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    /** Must run before defaultMMKV(); returns the directory where the data lives. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The path returned is the app's shared_prefs directory, which holds the mmkv.default
        // preferences file. The real MMKV.initialize returns its own root directory, by default
        // the files directory followed by /mmkv, so nothing the real library stored there is read
        // by this class.
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    /** The file of the context that initialize() was last given, so a new Application gets its own. */
    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    // ---- encode ----

    public boolean encode(String key, int value) {
        // Each encode here commits the key through SharedPreferences, which rewrites the whole
        // preferences file before returning; the real MMKV instead appends the value to a
        // memory-mapped file.
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    /** Stored as the Base64 of the object's marshalled Parcel. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putStringSet(key, new HashSet<>(value)).commit();
    }

    // ---- decode: a missing key (or one holding another type) gives the default ----

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        try {
            if (!prefs().contains(key)) {
                return defaultValue;
            }
            return Double.longBitsToDouble(prefs().getLong(key, 0L));
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs().getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public byte[] decodeBytes(String key) {
        String s = decodeString(key, null);
        if (s == null) {
            return null;
        }
        try {
            return Base64.decode(s, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field field = tClass.getField("CREATOR");
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) field.get(null);
            Object value = creator.createFromParcel(parcel);
            return tClass.cast(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try {
            Set<String> set = prefs().getStringSet(key, null);
            return set == null ? defaultValue : new HashSet<>(set);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
