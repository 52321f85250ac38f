package com.bitmovin.player.core.datasource;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectTrackingHttpDataSourceTest {

    @Test
    public void withoutTrackingTheResponseCodeIsTheServers() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            RedirectTrackingHttpDataSource dataSource = new RedirectTrackingHttpDataSource("test", 8000, 8000, false,
                    new HttpDataSource.RequestProperties());
            dataSource.open(new DataSpec(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/file")));
            assertEquals(200, dataSource.getResponseCode());
            dataSource.close();
        } finally {
            server.stop(0);
        }
    }
}
