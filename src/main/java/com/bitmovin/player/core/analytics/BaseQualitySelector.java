/*
 * Keeps the list of selectable qualities for one track type in step with the player and reports
 * quality changes to subclasses. The analytics listener rebuilds the list through updateQualities
 * when the active track group of that type changes. It also feeds input format changes into
 * onFormatChanged, which converts each format to a quality and calls onQualityChanged. The index
 * resolver maps a format to another format in the same group whose id equals the label resolved
 * for it. Subclasses supply conversion, labelling and compatibility through the abstract methods,
 * and dispose detaches the listeners and turns later callbacks into no-ops.
 */
package com.bitmovin.player.core.analytics;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.media.TrackLabeler;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.trackselection.ConstrainedAdaptiveTrackSelection;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import app.events.PlaylistTransitionListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class BaseQualitySelector<E extends Quality> implements Disposable {
  @NonNull public Handler handler;
  public final int trackType;
  public final E defaultQuality;
  public GeneralEmitter eventBus;
  public TrackListProvider sourceProvider;
  public PlayerEnvironment configService;
  public PlayerEngine analyticsService;
  public PlayerTrackSelector trackMapper;
  public ExoTrackSelection.Factory trackSelectionFactory;
  public ArrayList<E> qualities;
  public Format currentFormat;
  public TrackGroup currentTrackGroup;
  /**
   * reset sets this to defaultQuality, which the constructor checks for null, so it holds a value
   * from construction on.
   */
  @NonNull public E pendingQuality;
  public E currentQuality;
  public boolean disposed = false;

  /**
   * Returns C.INDEX_UNSET when the selector is disposed or disabled, when the format id is not
   * among the current qualities, or when the resolved label is null or equals the id; otherwise it
   * returns the index of the format whose id equals the label. For example, a format "a" whose
   * label resolves to "b" maps to the index of "b" in the group, or to -1 if no format there has
   * that id.
   */
  public ConstrainedAdaptiveTrackSelection.IndexResolver trackSelectionFilter =
      (group, index) -> {
        if (disposed) {
          return C.INDEX_UNSET;
        }

        // if this filter is disabled, there is no need for mapping
        if (!isEnabled()) {
          return C.INDEX_UNSET;
        }

        Format format = group.getFormat(index);
        if (findQualityById(format.id) == null) {
          return C.INDEX_UNSET;
        }

        String share = resolveLabel(format.id);
        if (share == null || share.equals(format.id)) {
          return C.INDEX_UNSET;
        }

        // search for index where id==share
        return indexOfFormatId(group, share);
      };

  public final AnalyticsListener analyticsListener =
      new AnalyticsListener() {
        @Override
        public void onVideoInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format) {
          if (trackType != C.TRACK_TYPE_VIDEO || disposed) {
            return;
          }

          // Format changes reported for a window other than the current one are ignored, so
          // formats loaded for another playlist item do not replace the current quality.
          if (eventTime.currentWindowIndex != eventTime.windowIndex) {
            return;
          }

          onFormatChanged(format);
        }

        @Override
        public void onAudioInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format) {
          if (trackType != C.TRACK_TYPE_AUDIO || disposed) {
            return;
          }

          if (eventTime.currentWindowIndex != eventTime.windowIndex) {
            return;
          }

          onFormatChanged(format);
        }

        @Override
        public void onTracksChanged(@NonNull EventTime eventTime, @NonNull Tracks tracks) {
          TrackGroup group = null; // (currently) only one active track group of a given trackType
          for (Tracks.Group g : tracks.getGroups()) {
            // Takes the first group of this track type whose b() check passes; if none passes,
            // group stays null and the quality list is emptied below.
            if (g.getMediaTrackGroup().type == trackType && g.b()) {
              group = g.getMediaTrackGroup();
              break;
            }
          }

          // The list is rebuilt only when the group differs by MediaUtils.areEqual, so repeated
          // track events for the same group keep the existing qualities.
          if (!MediaUtils.areEqual(currentTrackGroup, group)) {
            currentTrackGroup = group;
            updateQualities(currentTrackGroup);
          }
        }
      };

  public final PlaylistTransitionListener sessionListener =
      new PlaylistTransitionListener(this);

  public BaseQualitySelector(
      int trackType,
      @NonNull E defaultQuality,
      @NonNull GeneralEmitter eventBus,
      @NonNull TrackListProvider sourceProvider,
      @NonNull PlayerEnvironment configService,
      @NonNull PlayerEngine analyticsService,
      @NonNull PlayerTrackSelector trackMapper,
      @NonNull ExoTrackSelection.Factory trackSelectionFactory,
      @NonNull Handler handler) {
    this.handler = handler;
    // Only these four arguments are checked; a null in any of them throws before the remaining
    // fields are set.
    Intrinsics.checkNotNull(defaultQuality);
    Intrinsics.checkNotNull(analyticsService);
    Intrinsics.checkNotNull(trackMapper);
    Intrinsics.checkNotNull(trackSelectionFactory);

    this.trackType = trackType;
    this.defaultQuality = defaultQuality;

    this.eventBus = eventBus;
    this.sourceProvider = sourceProvider;
    this.configService = configService;
    this.analyticsService = analyticsService;
    this.trackMapper = trackMapper;
    this.trackSelectionFactory = trackSelectionFactory;

    qualities = new ArrayList<>();

    // reset runs first so pendingQuality holds defaultQuality before the onInitialized hook;
    // because this runs inside the base constructor, an override executes before the subclass's
    // own field initializers and constructor body.
    reset();
    onInitialized();
  }

  public void onInitialized() {
    // override in derived classes if needed
  }

  @Override
  public void dispose() {
    // After both listeners are detached the state is cleared and disposed is set, which turns the
    // index resolver and the format callbacks into no-ops if they still fire.
    analyticsService.removeAnalyticsListener(analyticsListener);
    eventBus.off(sessionListener);

    reset();

    disposed = true;
  }

  public final void reset() {
    currentFormat = null;
    currentTrackGroup = null;
    pendingQuality = defaultQuality;
    currentQuality = null;
    // Clears the list in place, whereas updateQualities swaps in a new list.
    qualities.clear();
  }

  /**
   * Returns the first non-null selection with a non-null selected format whose MIME type the
   * subclass accepts, or null when none does.
   */
  public final TrackSelection findSupportedSelection(TrackSelectionArray selections) {
    for (int i = 0; i < selections.length; i++) {
      ExoTrackSelection selection = (ExoTrackSelection) selections.get(i);
      if (selection == null) {
        continue;
      }

      Format format = selection.getSelectedFormat();
      if (format == null) {
        continue;
      }

      if (isQualityCompatible(format.sampleMimeType)) {
        return selection;
      }
    }

    return null;
  }

  public final E toQuality(Format format) {
    E quality = createQuality(format);
    Source source = sourceProvider.getDefaultTrack();
    // The label is resolved against the default track's config, or against a null config when
    // there is no default track; withLabel is called only when that label differs from the one
    // createQuality set.
    String label = TrackLabeler.resolveLabel(source != null ? source.getConfig() : null, quality);
    return !MediaUtils.areEqual(label, quality.getLabel()) ? withLabel(quality, label) : quality;
  }

  public void updateQualities(TrackGroup group) {
    ArrayList<E> newQualities = new ArrayList<>();

    // No active group means an empty quality list.
    if (group == null) {
      qualities = newQualities;
      return;
    }

    MappingTrackSelector.MappedTrackInfo mappedTracks = trackMapper.getCurrentMappedTrackInfo();
    // Without mapped track info the previous list is kept unchanged rather than cleared.
    if (mappedTracks == null) {
      return;
    }

    int formatCount = group.length;
    for (int i = 0; i < formatCount; i++) {
      Format fmt = group.getFormat(i);
      // Formats excluded for the configuration and their renderer support are reported through
      // onSourceQualityUpdate and left out, so qualities holds only the remaining formats, in
      // group order.
      if (MediaFilterSupport.isExcluded(
          configService, group, i, getTrackSupport(mappedTracks, group, i))) {
        onSourceQualityUpdate(sourceProvider.getDefaultTrack(), fmt);
        continue;
      }

      E quality = toQuality(fmt);
      newQualities.add(quality);
    }

    qualities = newQualities;
  }

  // Support of the track by the first renderer of the group's type that maps the group, 0 if none does
  private static int getTrackSupport(
      MappingTrackSelector.MappedTrackInfo mappedTracks, TrackGroup group, int trackIndex) {
    int rendererCount = mappedTracks.getRendererCount();
    for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
      if (mappedTracks.getRendererType(rendererIndex) == group.type) {
        int groupIndex = mappedTracks.getTrackGroups(rendererIndex).indexOf(group);
        // -1 means this renderer does not map the group, so the next renderer of the same type is
        // tried.
        if (groupIndex != -1) {
          return mappedTracks.getTrackSupport(rendererIndex, groupIndex, trackIndex);
        }
      }
    }

    return 0;
  }

  /**
   * Linear search that returns the first quality with this id, or null; a null argument never
   * matches a non-null stored id.
   */
  public final E findQualityById(String id) {
    for (E quality : qualities) {
      if (quality.getId().equals(id)) {
        return quality;
      }
    }

    return null;
  }

  public final void onFormatChanged(Format format) {
    // An equal format, including null when no format is current, changes nothing and does not call
    // onQualityChanged.
    if (MediaUtils.areEqual(format, currentFormat)) {
      return;
    }

    E quality = format == null ? null : toQuality(format);

    E oldQuality = currentQuality;

    // Both fields are updated before onQualityChanged so the subclass already sees the new current
    // quality; a null format clears it.
    currentFormat = format;
    currentQuality = quality;

    onQualityChanged(oldQuality, currentQuality);
  }

  public abstract boolean isQualityCompatible(String format);

  public abstract void onQualityChanged(E previousQuality, E newQuality);

  public abstract E createQuality(Format format);

  public abstract E withLabel(E quality, String label);

  public abstract boolean isEnabled();

  @Nullable
  public abstract String resolveLabel(String id);

  public abstract Format getDefaultFormat();

  public abstract void onSourceQualityUpdate(@Nullable InternalSource source, Format format);

  /**
   * Returns the first index whose format id equals id, skipping formats without an id, or -1 when
   * none matches.
   */
  public static int indexOfFormatId(TrackGroup group, String id) {
    for (int i = 0; i < group.length; ++i) {
      String formatId = group.getFormat(i).id;
      if (formatId != null && formatId.equals(id)) {
        return i;
      }
    }

    return -1;
  }
}
