package adapter;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.datasource.StatsHttpDataSource;
import com.bitmovin.player.core.datasource.TransferStats;
import com.bitmovin.player.core.events.SourceEventEmitter2;

/**
 * Reports each finished transfer as a source DownloadFinished event.
 */
public final class EventEmitterAdapter implements StatsHttpDataSource.TransferStatsListener {
    public final SourceEventEmitter2 eventEmitter;

    public EventEmitterAdapter(SourceEventEmitter2 eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void onTransferComplete(TransferStats stats) {
        // Converts milliseconds to seconds, so start 1000 and end 3500 gives 2.5. Dividing by
        // 1000.0 keeps the fraction.
        double downloadTime = (stats.endTimeMillis - stats.startTimeMillis) / 1000.0;
        // The success flag is passed on unchanged, so listeners must check it rather than assume
        // the download worked.
        eventEmitter.emit(new SourceEvent.DownloadFinished(stats.requestType, stats.url, stats.responseUri,
                downloadTime, stats.responseCode, stats.bytesTransferred, stats.success));
    }
}
