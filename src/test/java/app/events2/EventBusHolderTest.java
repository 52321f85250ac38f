package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusHolderTest {

    public static final class Receiver {
        final List<String> events = new ArrayList<>();
        Thread thread;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(String event) {
            events.add(event);
            thread = Thread.currentThread();
        }
    }

    @Test
    public void postFromAWorkerReachesTheSubscriberOnTheMainThread() throws Exception {
        // Only checks that the shared holder is created. The test posts on a bus of its own, so no
        // subscribers leak into it.
        assertNotNull(EventBusHolder.instance);
        EventBus bus = EventBus.builder().build();
        Receiver receiver = new Receiver();
        bus.register(receiver);

        // Posting from a worker thread forces MAIN mode to queue delivery to the main looper
        // instead of calling the subscriber inline.
        Thread worker = new Thread(() -> bus.post("ready"));
        worker.start();
        worker.join();
        // Nothing reaches the subscriber until the main looper is idled.
        assertTrue(receiver.events.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("ready"), receiver.events);
        // Delivery must happen on the main looper's thread, not on the worker.
        assertSame(Looper.getMainLooper().getThread(), receiver.thread);
    }
}
