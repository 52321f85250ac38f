/*
 * Extends DefaultTrackSelector with hooks that other code fills in through public fields: a
 * TrackParametersResolver for per-period parameters, language maps for audio and text, an
 * IndexResolver for video selections and an optional FormatListener. s picks the parameters for a
 * period, delegating to the resolver when one is set. k lets the parent build the selections, then
 * hands the IndexResolver to video ConstrainedAdaptiveTrackSelection instances and clears it on
 * audio ones. x forwards format changes to the listener. The two maps are read without null
 * checks, so they must be assigned before t or p runs.
 */
package com.bitmovin.player.core.trackselection;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.RendererConfiguration;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PlayerTrackSelector extends DefaultTrackSelector {

    public interface FormatListener {
        void onFormatChanged(String exoRendererId, Format format);
    }

    public TrackParametersResolver parametersResolver;
    public Map<String, List<String>> audioLanguages;
    public Map<String, List<String>> textLanguages;
    public ConstrainedAdaptiveTrackSelection.IndexResolver indexResolver;

    @Nullable
    public FormatListener formatListener;

    public PlayerTrackSelector(ExoTrackSelection.Factory factory) {
        super(Parameters.q2, factory, null);
    }

    @Override
    public final boolean A(@NonNull Format format, @Nullable String selectedAudioLanguage, @Nullable String rendererMimeType) {
        String emsg = "application/x-emsg";
        String eventMessage = null;
        // Only a format of type "application/x-emsg" whose f ends in ":emsg" yields a prefix: for
        // f of "abc:emsg" the prefix is "abc", since ":emsg" is five characters long.
        if (emsg.equals(format.A0) && format.f != null && format.f.endsWith(":emsg")) {
            eventMessage = format.f.substring(0, format.f.length() - 5);
        }

        // True only when such a prefix exists and equals neither argument; every other format
        // gives false.
        return eventMessage != null && !eventMessage.equals(selectedAudioLanguage) && !eventMessage.equals(rendererMimeType);
    }

    @NonNull
    @Override
    public final List<String> t(@Nullable String language) {
        // A missing key gives an empty list rather than null; p follows the same rule for the text
        // map.
        List<String> audioLanguages = this.audioLanguages.get(language);

        if (audioLanguages != null) {
            return audioLanguages;
        }

        return Collections.emptyList();
    }

    @NonNull
    @Override
    public final List<String> p(@Nullable String language) {
        List<String> textLanguages = this.textLanguages.get(language);

        if (textLanguages != null) {
            return textLanguages;
        }

        return Collections.emptyList();
    }

    @Override
    public final void x(String exoRendererId, Format format) {
        // With no listener set, the change is dropped.
        if (formatListener != null) {
            formatListener.onFormatChanged(exoRendererId, format);
        }
    }

    @Override
    public final Pair<RendererConfiguration[], ExoTrackSelection[]> k(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports,
            int[] rendererMixedMimeTypeAdaptationSupports,
            MediaSource.MediaPeriodId mediaPeriodId,
            Timeline timeline, Boolean isAudioVideoSeparated) {
        Pair<RendererConfiguration[], ExoTrackSelection[]> pair = super.k(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, mediaPeriodId, timeline, isAudioVideoSeparated);
        // When the flag is true, the selections are returned exactly as the parent made them and
        // no resolver is touched.
        if(isAudioVideoSeparated){
            return pair;
        }
        for (int i = 0; i < pair.second.length; i++) {
            ExoTrackSelection exoTrackSelection = pair.second[i];
            if (exoTrackSelection instanceof ConstrainedAdaptiveTrackSelection){
                // The renderer type in mappedTrackInfo.b decides the case: type 2 receives this
                // selector's indexResolver, type 1 gets null so its selection keeps the parent's
                // choice, and any other type is left alone.
                switch (mappedTrackInfo.b[i]) {
                    case 2: // video
                        ((ConstrainedAdaptiveTrackSelection)exoTrackSelection).indexResolver = indexResolver;
                        break;
                    case 1: // audio
                        ((ConstrainedAdaptiveTrackSelection)exoTrackSelection).indexResolver = null;
                        break;
                }
            }
        }
        return pair;
    }

    @NonNull
    @Override
    public final Parameters s(
            @NonNull MediaSource.MediaPeriodId mediaPeriodId,
            @NonNull Timeline timeline,
            @NonNull MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        // h is read on each call; it is returned unchanged when no source id is found for the
        // period or no resolver is set.
        Parameters parameters = h;
        String sourceId = TimelineUtilsKt.getSourceIdForPeriod(timeline, mediaPeriodId);
        if (sourceId == null || parametersResolver == null) {
            return parameters;
        }

        return parametersResolver.resolve(parameters, sourceId, mediaPeriodId, mappedTrackInfo);
    }
}
