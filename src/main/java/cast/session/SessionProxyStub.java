/*
 * Receives binder transactions for a session proxy and forwards each known method code to the
 * ProxiedSession held by SessionProxyImpl. Calls that carry a Bundle read an optional typed Bundle
 * and check that no data remains. They then call the session and write an empty success reply. The
 * descriptor passed to the superclass names the remote interface this binder answers for.
 */
package cast.session;

import android.os.Bundle;
import android.os.Parcel;

import app.cast.ParcelUtils;
import app.cast.ServiceBinder;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class SessionProxyStub extends ServiceBinder implements ISessionProxy
{
    public SessionProxyStub()
    {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }

    /**
     * Every handled branch casts this to SessionProxyImpl, so a subclass must be that type. The
     * method returns true after a handled code has written its reply. For any code outside 1 to 9
     * it returns false and leaves the reply untouched.
     */
    @Override
    public final boolean dispatchTransaction(int method, Parcel data, Parcel reply)
    {
        Bundle bundle;
        switch (method) {
        case 1:
            // Code 1 hands back the session itself. It is wrapped in an ObjectWrapper and written
            // as a binder interface after the no-exception marker.
            ProxiedSession session = ((SessionProxyImpl) this).session;
            ObjectWrapper wrapper = new ObjectWrapper<>(session);
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, wrapper);
            break;

        case 2:
            bundle = ParcelUtils.createTypedObject(data, Bundle.CREATOR);
            // The request is checked for leftover data after the Bundle is read and before the
            // session acts on it.
            ParcelUtils.enforceNoDataAvail(data);
            ((SessionProxyImpl) this).session.start(bundle);
            reply.writeNoException();
            break;

        case 3:
            bundle = ParcelUtils.createTypedObject(data, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((SessionProxyImpl) this).session.resume(bundle);
            reply.writeNoException();
            break;

        case 4: {
                // Value unused; the read only touches ParcelUtils.
                int marker = ParcelUtils.initMarker;
                // Any non-zero int is read as true.
                boolean resumeSession = data.readInt() != 0;
                ParcelUtils.enforceNoDataAvail(data);
                ((SessionProxyImpl) this).session.end(resumeSession);
                reply.writeNoException();
                break;
            }

        case 5: {
                long remainingTime = ((SessionProxyImpl) this).session.getSessionRemainingTimeMs();
                reply.writeNoException();
                reply.writeLong(remainingTime);
                break;
            }

        case 6:
            reply.writeNoException();
            // This fixed int is returned as it is, without reading the request or calling the
            // session.
            reply.writeInt(12451000);
            break;

        case 7:
            bundle = ParcelUtils.createTypedObject(data, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((SessionProxyImpl) this).session.onStarting(bundle);
            reply.writeNoException();
            break;

        case 8:
            bundle = ParcelUtils.createTypedObject(data, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((SessionProxyImpl) this).session.onResuming(bundle);
            reply.writeNoException();
            break;

        case 9:
            bundle = ParcelUtils.createTypedObject(data, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((SessionProxyImpl) this).session.onTransferred(bundle);
            reply.writeNoException();
            break;

        default:
            return false;
        }

        return true;
    }
}
