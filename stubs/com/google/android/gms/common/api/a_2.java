// Stands in for Play services' Api under its shrunk name (com.google.android.gms.common.api.a_2).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import client.ClientConfig;

public class a_2<O extends a_2.d_2> {
    public final String name;
    public final a_3 clientBuilder;
    public final g_2 clientKey;

    public a_2(String name, a_3 clientBuilder, g_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Options handed to the client builder. */
    public interface d_2 {
        c_2 m1 = new c_2();

        /** No options. */
        final class c_2 implements d_2 {
            private c_2() {
            }
        }
    }

    /** A connection to one service. */
    public interface f_2 {
        void connect();

        void disconnect();

        boolean isConnected();
    }

    /** Builds the client of an Api. */
    public abstract static class a_3 {
        public abstract f_2 a(Context context, Looper looper, ClientConfig clientConfig, Object options,
                c_2.a_2 callbacks, c_2.b_2 failureListener);
    }

    /** Identifies the client type of an Api. */
    public static final class g_2<C extends f_2> {
    }
}
