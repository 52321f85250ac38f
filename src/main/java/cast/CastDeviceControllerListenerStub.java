/*
 * Incoming binder endpoint for the device controller listener. For each transaction code from 1 to
 * 15, it reads the arguments from the parcel in a fixed order, checks the parcel with
 * checkFullyRead, and only then calls the matching listener method. Subclasses supply the listener
 * methods, and this class only does the decoding.
 */
package cast;

import android.os.Parcel;

import binder.ParcelHelper;
import binder.RemoteStub;
import cast.internal.ApplicationMetadata;

public abstract class CastDeviceControllerListenerStub
extends RemoteStub
implements CastDeviceControllerListener {
    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    // Reads the arguments of each incoming call and forwards them to the listener method.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Codes outside 1 to 15 return false. Every handled code returns true after its listener
        // call.
        switch (code) {
            default: {
                return false;
            }
            case 15: {
                int value = data.readInt();
                // Every case calls checkFullyRead after its last read and before the listener, so
                // a listener never runs ahead of that check.
                ParcelHelper.checkFullyRead(data);
                this.onActiveInput(value);
                return true;
            }
            case 14: {
                int value = data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onInitialized(value);
                return true;
            }
            case 13: {
                // Status and app identifier arrive as parcelables and are rebuilt through their
                // CREATOR objects.
                DeviceStatus status = (DeviceStatus) ParcelHelper.readParcelable(data, DeviceStatus.CREATOR);
                ParcelHelper.checkFullyRead(data);
                this.onStatus(status);
                return true;
            }
            case 12: {
                AppIdentifier appIdentifier = (AppIdentifier) ParcelHelper.readParcelable(data, AppIdentifier.CREATOR);
                ParcelHelper.checkFullyRead(data);
                this.onApplicationInfo(appIdentifier);
                return true;
            }
            case 11: {
                // The leading string is read and dropped only to reach the long, and onSeekDone
                // receives just the long.
                data.readString();
                long value = data.readLong();
                ParcelHelper.checkFullyRead(data);
                this.onSeekDone(value);
                return true;
            }
            case 10: {
                // Same layout as code 11 plus a trailing int: the string is dropped, then a long
                // time and an int value are read in that order.
                data.readString();
                long time = data.readLong();
                int value = data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onTimeProgress(time, value);
                return true;
            }
            case 9: {
                int value = data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onErrorCode(value);
                return true;
            }
            case 8: {
                int value = data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onStopped(value);
                return true;
            }
            case 7: {
                int value = data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onMuteChanged(value);
                return true;
            }
            case 6: {
                String namespace = data.readString();
                // The payload is read as a length-prefixed byte array, so a null array written by
                // the sender arrives as null.
                byte[] payload = data.createByteArray();
                ParcelHelper.checkFullyRead(data);
                this.onBinaryMessage(namespace, payload);
                return true;
            }
            case 5: {
                String namespace = data.readString();
                String message = data.readString();
                ParcelHelper.checkFullyRead(data);
                this.onTextMessage(namespace, message);
                return true;
            }
            case 4: {
                // All three values (string, double, int) are read and discarded. onStatusUpdate
                // takes no arguments, but the reads are still needed so checkFullyRead sees the
                // whole parcel consumed.
                data.readString();
                data.readDouble();
                int marker = ParcelHelper.CLASS_MARKER;
                data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onStatusUpdate();
                return true;
            }
            case 3: {
                int value = data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onStandby(value);
                return true;
            }
            case 2: {
                // Fields arrive as metadata, two strings and then an int flag. Any non-zero int
                // counts as true, so 2 gives true and 0 gives false.
                ApplicationMetadata metadata = (ApplicationMetadata) ParcelHelper.readParcelable(data, ApplicationMetadata.CREATOR);
                String firstText = data.readString();
                String secondText = data.readString();
                boolean flag = data.readInt() != 0;
                ParcelHelper.checkFullyRead(data);
                this.onApplicationStatus(metadata, firstText, secondText, flag);
                return true;
            }
            case 1: {
                int value = data.readInt();
                ParcelHelper.checkFullyRead(data);
                this.onVolumeChanged(value);
                return true;
            }
        }
    }
}
