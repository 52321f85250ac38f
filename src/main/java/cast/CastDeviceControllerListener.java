/*
 * Callbacks the cast device controller service delivers to the app, one for each incoming
 * transaction code. CastDeviceControllerListenerStub decodes each call's parcel and invokes the
 * matching method here, so the parameter order follows the order in which the stub reads values.
 * None of the methods returns a value.
 */
package cast;

import android.os.IInterface;

import cast.internal.ApplicationMetadata;

public interface CastDeviceControllerListener
extends IInterface {
    public void onActiveInput(int value);

    public void onApplicationInfo(AppIdentifier appIdentifier);

    public void onApplicationStatus(ApplicationMetadata metadata, String firstText, String secondText, boolean flag);

    public void onBinaryMessage(String namespace, byte[] payload);

    public void onErrorCode(int value);

    public void onInitialized(int value);

    public void onMuteChanged(int value);

    public void onSeekDone(long value);

    public void onStandby(int value);

    public void onStatus(DeviceStatus status);

    public void onStatusUpdate();

    public void onStopped(int value);

    public void onTextMessage(String namespace, String message);

    public void onTimeProgress(long time, int value);

    public void onVolumeChanged(int value);
}
