/*
 * Binder interface for reading a flag value of one of four types by name, with a default and a
 * flag source, plus an init call.
 */
package app.flags;

import android.os.IInterface;

public interface FlagProvider extends IInterface {
    boolean getBooleanFlagValue(String name, boolean defaultValue, int flagSource);

    int getIntFlagValue(String name, int defaultValue, int flagSource);

    long getLongFlagValue(String name, long defaultValue, int flagSource);

    String getStringFlagValue(String name, String defaultValue, int flagSource);

    void init(com.google.android.gms.dynamic.IObjectWrapper viewHandle);
}
