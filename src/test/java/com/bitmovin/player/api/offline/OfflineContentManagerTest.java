package com.bitmovin.player.api.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.download3.TrackStateFile;
import com.bitmovin.player.core.streams.SourceTypes;

import com.mobile.LicensingStandIn;
import com.mobile.OfflineDownloadService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class OfflineContentManagerTest {
    /** Refuses every key; holds its answer until the test lets it go. */
    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<OfflineContentOptions> reported = new ArrayList<>();

    @Before
    public void holdTheRefusal() {
        LICENSING.hold(60);
    }

    @After
    public void answer() {
        LICENSING.answer();
    }

    @Test
    public void queuedDownloadWaitsBehindTheRefusedLicenceAndDeleteAllLeavesNoFiles() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/movie.mp4", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, 4);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(new byte[4]);
            }
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            Bundle metaData = new Bundle();
            metaData.putString("BITMOVIN_PLAYER_LICENSE_KEY", "key");
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                    .applicationInfo.metaData = metaData;
            SourceConfig source = new SourceConfig("http://127.0.0.1:" + server.getAddress().getPort() + "/movie.mp4",
                    SourceType.Progressive);
            OfflineContentManager manager = OfflineContentManager.Companion.getOfflineContentManager(
                    source, folder.getRoot().getPath(), "movie", new Recorder(), context);

            manager.getOptions();
            OfflineContentOptions options = await(1);
            assertEquals(1, options.getVideoEntries().size());
            assertEquals(OfflineOptionEntryState.NotDownloaded, options.getVideoEntries().get(0).getState());

            options.getVideoEntries().get(0).download();
            manager.process(options);
            OfflineContentOptions queued = await(2);
            assertEquals(OfflineOptionEntryState.Suspended, queued.getVideoEntries().get(0).getState());
            File contentFolder = new File(folder.getRoot(), "movie");
            assertEquals(new File(contentFolder, "data"), manager.getOfflineSourceConfig().cacheDir);
            assertTrue(new File(contentFolder, "data").isDirectory());
            TrackStateFile trackStates = new TrackStateFile(new File(contentFolder, "movie-data"));
            for (int i = 0; i < 500 && !trackStates.file.exists(); i++) {
                Thread.sleep(10);
            }
            assertEquals(1, trackStates.read(SourceTypes.supportedSourceTypes).length);

            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(OfflineDownloadService.class.getName(), started.getComponent().getClassName());
            ServiceController<OfflineDownloadService> service =
                    Robolectric.buildService(OfflineDownloadService.class, started).create().startCommand(0, 1);
            LICENSING.awaitLicenceRequest();
            LICENSING.answer();
            for (int i = 0; i < 500 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            assertEquals(0, requests.get());

            manager.deleteAll();
            for (int i = 0; i < 500 && (contentFolder.list().length > 0 || reported.get(reported.size() - 1)
                    .getVideoEntries().get(0).getState() != OfflineOptionEntryState.NotDownloaded); i++) {
                ShadowLooper.idleMainLooper();
                manager.getOptions();
                Thread.sleep(10);
            }
            assertEquals(List.of(), Arrays.asList(contentFolder.list()));
            manager.release();
        } finally {
            server.stop(0);
        }
    }

    private OfflineContentOptions await(int count) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            synchronized (reported) {
                if (reported.size() >= count) {
                    return reported.get(reported.size() - 1);
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("options not reported " + reported);
    }

    private final class Recorder implements OfflineContentManagerListener {
        @Override
        public void b(ErrorEvent error) {
            throw new AssertionError("error " + error.a());
        }

        @Override
        public void onOptionsAvailable(SourceConfig sourceConfig, OfflineContentOptions options) {
            synchronized (reported) {
                reported.add(options);
            }
        }

        @Override
        public void onProgress(SourceConfig sourceConfig, float progress) {
        }

        @Override
        public void onCompleted(SourceConfig sourceConfig, OfflineContentOptions options) {
        }

        @Override
        public void onSuspended(SourceConfig sourceConfig) {
        }

        @Override
        public void onResumed(SourceConfig sourceConfig) {
        }

        @Override
        public void onDrmLicenseUpdated(SourceConfig sourceConfig) {
        }

        @Override
        public void onCancelled() {
        }
    }
}
