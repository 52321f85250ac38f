package com.bitmovin.player.core.datasource;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.mobile.FileServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectTrackingHttpDataSourceTest {
    @Rule
    public final FileServer server = new FileServer();

    @Test
    public void withoutTrackingTheResponseCodeIsTheServers() throws Exception {
        server.put("/file", "body");
        RedirectTrackingHttpDataSource dataSource = new RedirectTrackingHttpDataSource("test", 8000, 8000, false,
                new HttpDataSource.RequestProperties());
        dataSource.open(new DataSpec(Uri.parse(server.url("/file"))));
        assertEquals(200, dataSource.getResponseCode());
        dataSource.close();
    }
}
