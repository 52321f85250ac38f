package com.amazon.device.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewScriptRunnableTest {

    @Test
    public void kindZeroRunsTheScriptInTheAdView() {
        DTBAdView view = new DTBAdView(RuntimeEnvironment.getApplication());
        // With kind 0, running the task evaluates the script in the view. Robolectric's shadow
        // records the last script evaluated.
        new f0_2(view, "window.mraid.fireReadyEvent()", 0).run();
        assertEquals("window.mraid.fireReadyEvent()", shadowOf(view).getLastEvaluatedJavascript());
    }
}
