/*
 * Dispatches incoming Binder transactions by code. b7 reads each call's arguments from the request
 * parcel in a fixed order, forwards them to the SignalBridge that this object must be, and writes
 * the reply. Some codes call the bridge's own methods, some call methods on adapter.a directly,
 * and several wrap the arguments in a yc task object handed to client.c. Every handled code writes
 * the no-exception header before any result, and codes outside 1 to 19 return false.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class AppMeasurementProxyStub extends y1_2 implements ee0 {
    @Override
    public final boolean b7(int i, Parcel parcel, Parcel parcel2) {
        // Each branch casts this to SignalBridge, so a subclass that is not a SignalBridge fails
        // with ClassCastException on the first handled call.
        switch (i) {
            case 1: {
                // Codes 1 and 2 make the same g call except for the flag: 1 passes false and
                // discards the result, while 2 passes true and writes the returned Bundle into the
                // reply.
                Bundle bundle = z1_2.a(parcel, Bundle.CREATOR);
                ((SignalBridge) this).adapter.a.g(bundle, false);
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                Bundle bundle = z1_2.a(parcel, Bundle.CREATOR);
                Bundle result = ((SignalBridge) this).adapter.a.g(bundle, true);
                parcel2.writeNoException();
                z1_2.c(parcel2, result);
                return true;
            }
            case 3: {
                // Arguments are read strictly in the order the caller wrote them; swapping these
                // reads would hand each value to the wrong parameter.
                String first = parcel.readString();
                String second = parcel.readString();
                Bundle bundle = z1_2.a(parcel, Bundle.CREATOR);
                ((SignalBridge) this).adapter.a(first, second, bundle);
                parcel2.writeNoException();
                return true;
            }
            case 4: {
                String first = parcel.readString();
                String second = parcel.readString();
                gc.b_2 wrapper = gc.b_2.a_2.e0(parcel.readStrongBinder());
                hd.AdapterHost host = ((SignalBridge) this).adapter;
                // A null binder yields a null value, otherwise the object unwrapped by gc.d_2.q3;
                // the trailing true is passed into the yc.g2_2 task.
                Object value = wrapper != null ? gc.d_2.q3(wrapper) : null;
                yc.s2_2 client = host.a;
                // Throws NullPointerException before queuing anything when adapter.a is null.
                Objects.requireNonNull(client);
                client.c(new yc.g2_2(client, first, second, value, true));
                parcel2.writeNoException();
                return true;
            }
            case 5: {
                String first = parcel.readString();
                String second = parcel.readString();
                ClassLoader classLoader = z1_2.a;
                // The boolean travels as an int, and any non-zero value counts as true; the
                // returned Map is written with writeMap.
                boolean flag = parcel.readInt() != 0;
                Map map = ((SignalBridge) this).adapter.a.j(first, second, flag);
                parcel2.writeNoException();
                parcel2.writeMap(map);
                return true;
            }
            case 6: {
                String first = parcel.readString();
                int result = ((SignalBridge) this).adapter.a.e(first);
                parcel2.writeNoException();
                parcel2.writeInt(result);
                return true;
            }
            case 7: {
                Bundle bundle = z1_2.a(parcel, Bundle.CREATOR);
                yc.s2_2 client = ((SignalBridge) this).adapter.a;
                Objects.requireNonNull(client);
                // Codes 4, 7, 8, 13, 14 and 19 queue a new yc task through client.c and reply with
                // nothing but the header.
                client.c(new yc.e1_2(client, bundle));
                parcel2.writeNoException();
                return true;
            }
            case 8: {
                String first = parcel.readString();
                String second = parcel.readString();
                Bundle bundle = z1_2.a(parcel, Bundle.CREATOR);
                yc.s2_2 client = ((SignalBridge) this).adapter.a;
                Objects.requireNonNull(client);
                client.c(new yc.f1_2(client, first, second, bundle));
                parcel2.writeNoException();
                return true;
            }
            case 9: {
                String first = parcel.readString();
                String second = parcel.readString();
                List list = ((SignalBridge) this).adapter.a.i(first, second);
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            }
            case 10: {
                // Codes 10, 11, 16 and 17 read no arguments and reply with a string from the
                // matching SignalBridge method.
                String result = ((SignalBridge) this).getAdToken();
                parcel2.writeNoException();
                parcel2.writeString(result);
                return true;
            }
            case 11: {
                String result = ((SignalBridge) this).getBuildToken();
                parcel2.writeNoException();
                parcel2.writeString(result);
                return true;
            }
            case 12: {
                // The long comes straight from adapter.a.f(), with no arguments read.
                long value = ((SignalBridge) this).adapter.a.f();
                parcel2.writeNoException();
                parcel2.writeLong(value);
                return true;
            }
            case 13: {
                String first = parcel.readString();
                yc.s2_2 client = ((SignalBridge) this).adapter.a;
                Objects.requireNonNull(client);
                client.c(new yc.o1_2(client, first));
                parcel2.writeNoException();
                return true;
            }
            case 14: {
                String first = parcel.readString();
                yc.s2_2 client = ((SignalBridge) this).adapter.a;
                Objects.requireNonNull(client);
                client.c(new yc.p1_2(client, first));
                parcel2.writeNoException();
                return true;
            }
            case 15: {
                // Here the binder comes first, before the two strings, unlike code 4 where it
                // follows them.
                gc.b_2 wrapper = gc.b_2.a_2.e0(parcel.readStrongBinder());
                String first = parcel.readString();
                String second = parcel.readString();
                ((SignalBridge) this).reportEvent(wrapper, first, second);
                parcel2.writeNoException();
                return true;
            }
            case 16: {
                String result = ((SignalBridge) this).getSignals();
                parcel2.writeNoException();
                parcel2.writeString(result);
                return true;
            }
            case 17: {
                String result = ((SignalBridge) this).getSessionToken();
                parcel2.writeNoException();
                parcel2.writeString(result);
                return true;
            }
            case 18: {
                // Replies with the h field of adapter.a directly rather than calling a method.
                String result = ((SignalBridge) this).adapter.a.h;
                parcel2.writeNoException();
                parcel2.writeString(result);
                return true;
            }
            case 19: {
                Bundle bundle = z1_2.a(parcel, Bundle.CREATOR);
                yc.s2_2 client = ((SignalBridge) this).adapter.a;
                Objects.requireNonNull(client);
                client.c(new yc.k1_2(client, bundle));
                parcel2.writeNoException();
                return true;
            }
            // Unknown codes read and write nothing and return false.
            default:
                return false;
        }
    }

    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }
}
