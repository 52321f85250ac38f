/*
 * Reacts to a track selection by working out which audio track and audio quality now play for a
 * period, and records them in the source store. onTracksSelected picks the audio selection from
 * the array and maps its track group to a track id through AudioTrackIdStorage. It matches that id
 * against the store's available audio for the period, then matches the selected format id against
 * that track's qualities. The result goes out as an UpdateSelectedAudio action, together with
 * whether the quality differs from the preferred one.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AudioQualityUpdater implements TrackSelectionCallback {

  public final String sourceId;
  public final SourceStore2 store;
  public final AudioTrackIdStorage audioTrackIdStorage;

  public AudioQualityUpdater(
      String sourceId, SourceStore2 store, AudioTrackIdStorage audioTrackIdStorage) {
    this.sourceId = sourceId;
    this.store = store;
    this.audioTrackIdStorage = audioTrackIdStorage;
  }

  @Override
  public void onTracksSelected(ExoTrackSelection[] exoTrackSelections, CombinedPeriodId periodId) {
    ExoTrackSelection audioSelection = null;
    // Only the first non-null selection whose selected format has a MIME type starting with
    // "audio" is used; null entries are skipped.
    for (ExoTrackSelection exoTrackSelection : exoTrackSelections) {
      if (exoTrackSelection == null) {
        continue;
      }
      String sampleMimeType = exoTrackSelection.getSelectedFormat().sampleMimeType;
      if (sampleMimeType != null && sampleMimeType.startsWith("audio")) {
        audioSelection = exoTrackSelection;
        break;
      }
    }
    if (audioSelection == null) {
      return;
    }
    Map<AudioTrack, List<AudioQuality>> qualitiesForPeriod =
        store.getSourceState().availableAudio.getValue().get(periodId);
    // A period with no entry in the store's available audio is ignored, so nothing is dispatched
    // for it.
    if (qualitiesForPeriod == null) {
      return;
    }

    String audioTrackId = this.audioTrackIdStorage.findTrackId(audioSelection.getTrackGroup());
    Object next = null;
    AudioTrack selectedTrack = null;
    for (AudioTrack audioTrack : qualitiesForPeriod.keySet()) {
      if (Objects.equals(audioTrack.getId(), audioTrackId)) {
        selectedTrack = audioTrack;
        break;
      }
    }
    Iterable iterable = (Iterable) qualitiesForPeriod.get(selectedTrack);
    if (iterable != null) {
      Iterator iterator = iterable.iterator();
      while (true) {
        if (iterator.hasNext()) {
          Object next2 = iterator.next();
          if (Objects.equals(((AudioQuality) next2).getId(), audioSelection.getSelectedFormat().id)) {
            next = next2;
            break;
          }
        } else {
          break;
        }
      }
    }
    // Stays null when no quality id equals the selected format id or no track matched; the action
    // is then dispatched with a null quality.
    AudioQuality selectedQuality = (AudioQuality) next;

    // Compared with Objects.equals, so a null selected quality and a null preferred quality count
    // as not auto selected; any mismatch, such as a preferred 128k quality while 64k plays, counts
    // as auto selected.
    boolean isQualityAutoSelected =
        !Objects.equals(store.getSourceState().preferredAudioQuality.getValue(), selectedQuality);
    store.dispatch(
        new SourceAction.UpdateSelectedAudio(
            sourceId, periodId, selectedTrack, selectedQuality, isQualityAutoSelected));
  }
}
