/*
 * Builds one DefaultTrackSelector.d_2 per track of a TrackGroup, handing each its renderer index,
 * the group, its track index, the stored parameters, its trackSupport entry and the stored
 * language string. Tracks keep their group order in the returned immutable list, and an f of zero
 * gives an empty list.
 */
package media.trackselect;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import collections.ImmutableSets;
import collections.Key;

import java.util.List;

public final class LanguageTrackInfoFactory implements DefaultTrackSelector.TrackInfo.Factory {

	public final DefaultTrackSelector.Parameters parameters;

	public final String language;

	public LanguageTrackInfoFactory(DefaultTrackSelector.Parameters parameters, String language) {
		this.parameters = parameters;
		this.language = language;
	}

	@Override
	public final List a(int rendererIndex, TrackGroup trackGroup, int[] trackSupport) {
		DefaultTrackSelector.Parameters parameters = this.parameters;
		String language = this.language;
		Key<Integer> key = DefaultTrackSelector.k;
		ImmutableSets.Sentinel sentinel = ImmutableSets.SENTINEL;
		ImmutableSets.ListBuilder listBuilder = new ImmutableSets.ListBuilder<>();
		// trackSupport is indexed by track, so it must hold at least f entries.
		for (int trackIndex = 0; trackIndex < trackGroup.f; trackIndex++) {
			listBuilder.add(new DefaultTrackSelector.d_2(rendererIndex, trackGroup, trackIndex, parameters, trackSupport[trackIndex], language));
		}
		return listBuilder.build();
	}
}
