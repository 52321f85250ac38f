package cast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cast.internal.CastApi;
import cast.internal.CastSession2;
import cast.internal.SessionHolder;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusDispatchTest {

    @Test
    public void firstStatusNotifiesEveryListenerAndAnUnchangedOneNone() {
        List<String> heard = new ArrayList<>();
        // Each override records a label so the order of the callbacks can be checked.
        CastApi.CastListener listener = new CastApi.CastListener() {
            @Override public void onMuteChanged() { heard.add("mute"); }
            @Override public void onConnectionFailed(int input) { heard.add("input " + input); }
            @Override public void onVolumeChanged(int standby) { heard.add("standby " + standby); }
        };
        CastDevice device = new CastDevice("device-1", null, "Living room", null, null, 8009, null, 0, 0, null, null, 0,
                null, null, null, false, null);
        CastSession2 session = new CastSession2(RuntimeEnvironment.getApplication(), device, listener);
        SessionHolder holder = new SessionHolder(session);
        DeviceStatus status = new DeviceStatus(0.5, false, 1, null, 0, null, Double.NaN);

        // The first status differs from the session's initial state, so every listener fires once.
        // Delivery is posted to the main looper.
        holder.onStatus(status);
        shadowOf(Looper.getMainLooper()).idle();
        // The identical status again changes nothing, so the list must stay at three entries.
        holder.onStatus(status);
        shadowOf(Looper.getMainLooper()).idle();

        // The callbacks fire in a fixed order: mute, then input, then standby.
        assertEquals(List.of("mute", "input 1", "standby 0"), heard);
        // The session keeps the 0.5 volume from the status.
        assertEquals(0.5, session.volume, 0.0);
    }
}
