package i1;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.bitmovin.media3.exoplayer.source.ConcatenatingMediaSource2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConcatSourceHandlerTest {

    @Test
    public void theTimelineUpdateMessageIsHandled() {
        ConcatenatingMediaSource2 source = new ConcatenatingMediaSource2();
        source.A0 = true;
        Message message = new Message();
        message.what = 0;
        assertTrue(new ConcatSourceHandler(source).handleMessage(message));
        assertFalse(source.A0);
    }
}
