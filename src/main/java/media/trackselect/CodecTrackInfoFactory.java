/*
 * Builds one DefaultTrackSelector.a_2 per track in a TrackGroup, binding the parameters, force
 * flag and selection parameters captured at construction. For each track index it passes the
 * matching trackSupport entry, a CodecSupportPredicate over the same selector, and a TrackInfo.a
 * value computed from that track's Format and the preference list that the selector's p derives
 * from selectionParams.b. The tracks come back as an immutable list in group order.
 */
package media.trackselect;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.trackselection.BitmovinTrackSelectionParameters;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import collections.ImmutableSets;
import collections.Key;

import java.util.List;
import java.util.Objects;

public final class CodecTrackInfoFactory implements DefaultTrackSelector.TrackInfo.Factory {

	public final DefaultTrackSelector trackSelector;

	public final DefaultTrackSelector.Parameters parameters;

	public final boolean forceEnable;

	public final BitmovinTrackSelectionParameters selectionParams;

	public CodecTrackInfoFactory(DefaultTrackSelector trackSelector, DefaultTrackSelector.Parameters parameters, boolean forceEnable, BitmovinTrackSelectionParameters selectionParams) {
		this.trackSelector = trackSelector;
		this.parameters = parameters;
		this.forceEnable = forceEnable;
		this.selectionParams = selectionParams;
	}

	@Override
	public final List a(int rendererIndex, TrackGroup trackGroup, int[] trackSupport) {
		DefaultTrackSelector defaultTrackSelector = this.trackSelector;
		DefaultTrackSelector.Parameters parameters = this.parameters;
		boolean forceEnable = this.forceEnable;
		BitmovinTrackSelectionParameters selectionParams = this.selectionParams;
		Key<Integer> key = DefaultTrackSelector.k;
		Objects.requireNonNull(defaultTrackSelector);
		// One predicate is built per call and shared by every a_2 in the returned list, so all of
		// them read the same selector under its lock.
		CodecSupportPredicate codecSupportPredicate = new CodecSupportPredicate(defaultTrackSelector);
		List<String> preferenceList = defaultTrackSelector.p(selectionParams.b);
		ImmutableSets.Sentinel sentinel = ImmutableSets.SENTINEL;
		ImmutableSets.ListBuilder listBuilder = new ImmutableSets.ListBuilder<>();
		// trackSupport is indexed by track, so it needs at least f entries or the loop throws
		// ArrayIndexOutOfBoundsException; an f of zero returns an empty list.
		for (int trackIndex = 0; trackIndex < trackGroup.f; trackIndex++) {
			listBuilder.add(new DefaultTrackSelector.a_2(rendererIndex, trackGroup, trackIndex, parameters, trackSupport[trackIndex], forceEnable, codecSupportPredicate, DefaultTrackSelector.TrackInfo.a(trackGroup.f0[trackIndex], preferenceList)));
		}
		return listBuilder.build();
	}
}
