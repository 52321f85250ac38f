package cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.internal.CastDeviceController;
import com.google.android.gms.common.internal.ServiceBroker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cast.internal.CastApi;
import cast.internal.CastSession2;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class CastMessageChannelTest {
    /**
     * Set by the broker when the session binds. The test uses it to deliver messages and inspect
     * what was sent.
     */
    private CastDeviceController controller;

    @Test
    public void namespacedMessagesTravelBothWaysBetweenSessionAndDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stands in for the Cast service. It builds the controller around the "listener" binder
        // that the session passes in the bind extras.
        ServiceBroker broker = new ServiceBroker() {
            @Override
            protected IBinder onGetService(int serviceId, Bundle extras) {
                try {
                    controller = new CastDeviceController(extras.getBinder("listener"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return controller;
            }
        };
        // Routes the session's bindService for this action and package to the broker, so no real
        // service is needed.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "CastService"), broker);
        CastDevice device = new CastDevice("device-1", null, "Living room", null, null, 8009, null, 0, 0, null, null, 0,
                null, null, null, false, null);
        CastSession2 session = new CastSession2(app, device, new CastApi.CastListener());

        List<String> received = new ArrayList<>();
        PendingTask registered = session.setMessageReceivedCallbacks("urn:x-cast:com.example.chat",
                (from, namespace, message) -> received.add(from.getFriendlyName() + "|" + namespace + "|" + message));
        // Binding and registration complete through main-looper callbacks, so the looper must be
        // idled before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(registered.isSuccessful());
        assertTrue(controller.namespaces.contains("urn:x-cast:com.example.chat"));
        // After idling, the session has reached connection state 2.
        assertEquals(2, session.connectionState);

        controller.deliverMessage("urn:x-cast:com.example.chat", "{\"text\":\"hi\"}");
        // A namespace with no registered callback must not reach the callback for the chat
        // namespace.
        controller.deliverMessage("urn:x-cast:com.example.other", "dropped");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // The callback receives the device's friendly name, the namespace and the raw message
        // string unchanged.
        assertEquals("Living room|urn:x-cast:com.example.chat|{\"text\":\"hi\"}", received.get(0));

        PendingTask sent = session.sendMessage("urn:x-cast:com.example.chat", "{\"text\":\"hello\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent.isSuccessful());
        // The controller records each outgoing message with its namespace.
        assertEquals(1, controller.messages.size());
        assertEquals("urn:x-cast:com.example.chat", controller.messages.get(0).namespace);
        assertEquals("{\"text\":\"hello\"}", controller.messages.get(0).message);
    }
}
