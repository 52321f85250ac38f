package sdk.pendo.io.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.pendo.io.PendoInternal;

@RunWith(RobolectricTestRunner.class)
public class EndpointResolverTest {
    @Test
    public void regionResolvesToItsEndpointUnlessAUrlIsConfigured() {
        Context context = RuntimeEnvironment.getApplication();
        PendoInternal.context = context;
        // Both static fields are set before the resolver is first used.
        PendoInternal.region = "eu";

        assertEquals("https://data.eu.analytics.example", EndpointResolver.instance.getBaseUri().toString());
        assertEquals("https://data.eu.analytics.example", EndpointResolver.instance.getGuidesUri().toString());

        // commit() writes at once, so the next call reads the custom URL. It replaces the region
        // endpoint for guides; only getGuidesUri is checked after.
        context.getSharedPreferences(AdRequestConfig.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("customDataUrl", "http://127.0.0.1:8080/data").commit();
        assertEquals("http://127.0.0.1:8080/data", EndpointResolver.instance.getGuidesUri().toString());
    }
}
