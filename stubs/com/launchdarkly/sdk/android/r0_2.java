// Stands in for the LaunchDarkly SDK's SharedPreferences-backed store under its shrunk name: one preferences file per namespace.
package com.launchdarkly.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;

import store.PersistentStore;

public final class r0_2 implements PersistentStore {
    public final Context a;

    public r0_2(Context a) {
        this.a = a;
    }

    /** The preferences of a namespace. */
    public SharedPreferences a(String namespace) {
        return a.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    @Override
    public String b(String namespace, String key) {
        return a(namespace).getString(key, null);
    }

    @Override
    public void c(String namespace, String key, String value) {
        SharedPreferences.Editor editor = a(namespace).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }
}
