// Stands in for Play services' GoogleApi under its shrunk name (com.google.android.gms.common.api.b_2): builds the Api's client, connects it and runs calls on it once connected.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apicall.ApiCallSpec;
import client.ClientConfig;
import tasks.PendingTask;
import wb.ListenerRegistry;

public class b_2<O extends com.google.android.gms.common.api.a_2.d_2> {
    /** Settings of a GoogleApi. */
    public static final class a_2 {
        public static final a_2 c = new a_2();

        private a_2() {
        }
    }

    public final Context context;
    public final com.google.android.gms.common.api.a_2<O> api;
    public final com.google.android.gms.common.api.a_2.d_2 options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private final Map<ListenerRegistry.ListenerKey, Runnable> listeners = new HashMap<>();
    private com.google.android.gms.common.api.a_2.f_2 client;
    private boolean connected;
    private ConnectionResult failure;

    public b_2(Context context, com.google.android.gms.common.api.a_2<O> api,
            com.google.android.gms.common.api.a_2.d_2 options, a_2 settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
    }

    public final com.google.android.gms.common.api.a_2.f_2 getClient() {
        synchronized (pending) {
            if (client == null) {
                client = api.clientBuilder.a(context, Looper.getMainLooper(), new ClientConfig(), options,
                        new c_2.a_2() {
                            @Override
                            public void onConnected(Bundle connectionHint) {
                                List<Runnable> calls;
                                synchronized (pending) {
                                    connected = true;
                                    calls = new ArrayList<>(pending);
                                    pending.clear();
                                }
                                for (Runnable call : calls) {
                                    call.run();
                                }
                            }

                            @Override
                            public void onConnectionSuspended(int cause) {
                                synchronized (pending) {
                                    connected = false;
                                }
                            }
                        },
                        result -> {
                            List<Runnable> calls;
                            synchronized (pending) {
                                failure = result;
                                calls = new ArrayList<>(pending);
                                pending.clear();
                            }
                            for (Runnable call : calls) {
                                call.run();
                            }
                        });
                client.connect();
            }
            return client;
        }
    }

    /** Runs the call on the connected client; the returned task completes through the call. */
    public final PendingTask e(int kind, ApiCallSpec spec) {
        app.tasks.Publisher source = new app.tasks.Publisher<>();
        com.google.android.gms.common.api.a_2.f_2 target = getClient();
        Runnable call = () -> {
            ConnectionResult failed;
            synchronized (pending) {
                failed = failure;
            }
            if (failed != null) {
                // The resolution is dropped here; Play services gives a ResolvableApiException
                // when the failure carries one.
                source.trySetException(new ApiException(new Status(failed.statusCode, failed.message)));
                return;
            }
            try {
                spec.call.invoke(target, source);
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        };
        synchronized (pending) {
            // A failure sticks here, so every later call fails at once; Play services would try to
            // connect again.
            if (!connected && failure == null) {
                pending.add(call);
                return (PendingTask) source.getTask();
            }
        }
        handler.post(call);
        return (PendingTask) source.getTask();
    }

    /** Keeps a listener registration under its key until c() removes it and runs its undo action. */
    public final void registerListener(ListenerRegistry.ListenerKey key, Runnable unregister) {
        synchronized (listeners) {
            listeners.put(key, unregister);
        }
    }

    /** Removes the listener registered under the key; the task tells whether one was there. */
    public final PendingTask c(ListenerRegistry.ListenerKey key, int methodKey) {
        app.tasks.Publisher<Boolean> source = new app.tasks.Publisher<>();
        Runnable unregister;
        synchronized (listeners) {
            unregister = listeners.remove(key);
        }
        if (unregister != null) {
            unregister.run();
        }
        source.setResult(unregister != null);
        return (PendingTask) source.getTask();
    }
}
