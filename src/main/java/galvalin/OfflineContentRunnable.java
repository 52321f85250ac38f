/*
 * Runs one of two actions chosen by kind, with target, argument and extra cast differently per
 * branch. Kind 0 reports a new video input format, together with its decoder reuse evaluation, to
 * the dispatcher's listener. Any other kind updates an offline content item's stored track state
 * so that it matches a download. It reads the track entries from the content's track state file,
 * then keeps only those found in the sources mapped from the download and writes the rest back.
 */
package galvalin;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.player.core.download3.Persistable;
import com.bitmovin.player.core.download3.TrackStateEntry;
import com.bitmovin.player.core.download3.TrackStateFile;
import com.bitmovin.player.core.offline3.OfflineStreamMapper;
import com.bitmovin.player.core.streams.OfflineContentPaths;
import com.bitmovin.player.core.streams.SourceTypes;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.core.Intrinsics;

import listutil.CollectionIndex;

import offline.ContainsItemPredicate;

import collections.ListAddAllKt;

public final class OfflineContentRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int kind;

    public OfflineContentRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                Format format = (Format) argument;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) extra;
                VideoRendererEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // onBeforeVideoInputFormatChanged is called on the listener first, then
                // onVideoInputFormatChanged with the format and evaluation, so listeners see the
                // two calls in that order.
                listener.onBeforeVideoInputFormatChanged();
                dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
                return;
            default:
                OfflineContent offlineContent = (OfflineContent) target;
                OfflineStreamMapper mapper = (OfflineStreamMapper) argument;
                OfflineStreamMapper.Companion companion = OfflineStreamMapper.Companion;
                Download download = (Download) extra;
                Intrinsics.checkNotNullParameter(offlineContent, "$offlineContent");
                Intrinsics.checkNotNullParameter(mapper, "this$0");
                Intrinsics.checkNotNullParameter(download, "$download");
                // The file is located from the offline content; only read and write below touch
                // the disk.
                TrackStateFile trackStateFile = new TrackStateFile(OfflineContentPaths.getContentFile(offlineContent));
                List list = mapper.mapDownloadToSources(download);
                try {
                    Persistable.TrackDeserializer[] types = SourceTypes.supportedSourceTypes;
                    // Entries are read using every supported source type as a deserializer; a copy
                    // of the array is passed rather than the shared static array itself.
                    TrackStateEntry[] entries = trackStateFile.read(Arrays.copyOf(types, types.length));
                    List entryList = CollectionIndex.mutableListOf(Arrays.copyOf(entries, entries.length));
                    // An empty mapping means the download maps to no sources, so every stored
                    // entry is dropped and an empty array is written.
                    if (list.isEmpty()) {
                        entryList.clear();
                    } else {
                        // Otherwise the entries matched by ContainsItemPredicate against the
                        // mapped source list are removed from the list before it is written back.
                        ListAddAllKt.removeAll(entryList, new ContainsItemPredicate(list));
                    }
                    TrackStateEntry[] entries2 = (TrackStateEntry[]) entryList.toArray(new TrackStateEntry[0]);
                    trackStateFile.write(Arrays.copyOf(entries2, entries2.length));
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
        }
    }
}
