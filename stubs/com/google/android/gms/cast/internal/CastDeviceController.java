// Stands in for the cast device controller service of Play services (the other side of ICastDeviceController): keeps what the client sent and talks back through the client's listener.
package com.google.android.gms.cast.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CastDeviceController extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceController";
    public static final String LISTENER = "com.google.android.gms.cast.internal.ICastDeviceControllerListener";

    /** One message the client sent to the receiver. */
    public static final class SentMessage {
        public final String namespace;
        public final String message;
        public final long requestId;

        SentMessage(String namespace, String message, long requestId) {
            this.namespace = namespace;
            this.message = message;
            this.requestId = requestId;
        }
    }

    public final IBinder listener;
    public final List<SentMessage> messages = new ArrayList<>();
    public final Set<String> namespaces = new LinkedHashSet<>();
    public double volume;
    public boolean muted;
    public boolean connected;

    public CastDeviceController(IBinder listener) throws RemoteException {
        this.listener = listener;
        this.connected = true;
        callListener(14, data -> data.writeInt(0));
    }

    private interface Writer {
        void write(Parcel data);
    }

    private void callListener(int code, Writer writer) throws RemoteException {
        if (listener == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(LISTENER);
            writer.write(data);
            listener.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** Sends a message from the receiver to the client. */
    public void deliverMessage(String namespace, String message) throws RemoteException {
        callListener(5, data -> {
            data.writeString(namespace);
            data.writeString(message);
        });
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                connected = false;
                callListener(1, out -> out.writeInt(0));
                break;
            case 7:
                volume = data.readDouble();
                break;
            case 8:
                muted = data.readInt() != 0;
                break;
            case 9: {
                String namespace = data.readString();
                String message = data.readString();
                long requestId = data.readLong();
                messages.add(new SentMessage(namespace, message, requestId));
                callListener(11, out -> {
                    out.writeString(namespace);
                    out.writeLong(requestId);
                });
                break;
            }
            case 11:
                namespaces.add(data.readString());
                break;
            case 12:
                namespaces.remove(data.readString());
                break;
            default:
                return false;
        }
        return true;
    }
}
