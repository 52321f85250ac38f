package com.bitmovin.player.api.offline;

import android.content.Context;
import android.os.Handler;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.OfflineEventEmitter;
import com.bitmovin.player.core.offline3.DefaultOfflineDrmLicenseManager;
import com.bitmovin.player.core.offline3.NetworkStatusChecker;
import com.bitmovin.player.core.offline3.OfflineContentManagerProxy;
import com.bitmovin.player.core.offline3.OfflineDefaults;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.service.a_2;

/**
 * Downloads and manages one offline content kept in its own folder; it reports through its
 * listener and offline events.
 */
public interface OfflineContentManager extends EventEmitter<OfflineEvent> {
    Companion Companion = new Companion();

    /**
     * Reports the content's options and their states to the listener once they are known.
     */
    void getOptions();

    /**
     * Downloads the entries marked for download and deletes the ones marked for deletion.
     */
    void process(OfflineContentOptions options) throws NoConnectionException;

    void suspend();

    void resume();

    void deleteAll();

    OfflineSourceConfig getOfflineSourceConfig();

    long getUsedStorage();

    void renewOfflineLicense() throws NoConnectionException;

    void release();

    /**
     * The private constructor keeps this single instance, reached through
     * OfflineContentManager.Companion.
     */
    final class Companion {
        private Companion() {
        }

        /**
         * The content is kept in the folder named id under location.
         */
        public OfflineContentManager getOfflineContentManager(SourceConfig sourceConfig, String location, String id,
                                                              OfflineContentManagerListener listener, Context context) {
            OfflineContent content = OfflineContent.Companion.create(sourceConfig, location, id, null);
            // The emitter gets a Handler on the context's main looper. The same emitter is shared
            // by both managers and the proxy, so they all report on one stream.
            OfflineEventEmitter eventEmitter = new OfflineEventEmitter(new Handler(context.getMainLooper()));
            a_2 downloadManager = new a_2(content, context, eventEmitter, listener);
            // The license manager gets the same content and listener as the download manager, plus
            // a network checker built from the context.
            DefaultOfflineDrmLicenseManager licenseManager = new DefaultOfflineDrmLicenseManager(content, listener,
                    eventEmitter, context, new NetworkStatusChecker(context), OfflineDefaults.sharedScope);
            // Callers only ever see the proxy, which joins the license manager, the download
            // manager and the shared emitter.
            return new OfflineContentManagerProxy(licenseManager, downloadManager, eventEmitter);
        }
    }
}
