/*
 * Builds one DefaultTrackSelector.e_2 per track of a TrackGroup in two passes. With a bounded
 * viewport x0 by y0, the first pass fits each sized format's aspect ratio into the viewport and
 * keeps the smallest pixel count among formats reaching 98 percent of that fit. The second pass
 * flags each track as within the viewport, and each e_2 also gets the renderer's rendererIndices
 * entry and a TrackInfo.a value from the selector's t list.
 */
package media.trackselect;

import android.graphics.Point;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.trackselection.BitmovinTrackSelectionParameters;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import collections.ImmutableSets;
import collections.Key;

import java.util.List;
import java.util.Objects;

public final class ResolutionTrackInfoFactory implements DefaultTrackSelector.TrackInfo.Factory {

	public final DefaultTrackSelector trackSelector;

	public final DefaultTrackSelector.Parameters parameters;

	public final int[] rendererIndices;

	public final BitmovinTrackSelectionParameters selectionParams;

	public ResolutionTrackInfoFactory(DefaultTrackSelector trackSelector, DefaultTrackSelector.Parameters parameters, int[] rendererIndices, BitmovinTrackSelectionParameters selectionParams) {
		this.trackSelector = trackSelector;
		this.parameters = parameters;
		this.rendererIndices = rendererIndices;
		this.selectionParams = selectionParams;
	}

	@Override
	public final List a(int rendererIndex, TrackGroup trackGroup, int[] trackSupport) {
		int minPixelCount;
		DefaultTrackSelector defaultTrackSelector = this.trackSelector;
		DefaultTrackSelector.Parameters parameters = this.parameters;
		int[] rendererIndices = this.rendererIndices;
		BitmovinTrackSelectionParameters selectionParams = this.selectionParams;
		Key<Integer> key = DefaultTrackSelector.k;
		Objects.requireNonNull(defaultTrackSelector);
		int rendererFlags = rendererIndices[rendererIndex];
		List<String> preferenceList = defaultTrackSelector.t(selectionParams.b);
		int viewportWidth = parameters.x0;
		int viewportHeight = parameters.y0;
		boolean orientationMayChange = parameters.z0;
		// A viewport dimension of Integer.MAX_VALUE leaves minPixelCount at MAX_VALUE, which later
		// flags every track as within the viewport.
		if (viewportWidth == Integer.MAX_VALUE || viewportHeight == Integer.MAX_VALUE) {
			minPixelCount = Integer.MAX_VALUE;
		} else {
			// Smallest pixel count among formats that nearly fill the viewport.
			minPixelCount = Integer.MAX_VALUE;
			for (int trackIndex = 0; trackIndex < trackGroup.f; trackIndex++) {
				Format format = trackGroup.f0[trackIndex];
				int width = format.F0;
				if (width > 0) {
					int height = format.G0;
					if (height > 0) {
						int targetWidth;
						int targetHeight;
						// When orientation may change and the format and viewport differ in
						// landscape versus portrait, the viewport dimensions swap, so a 1080x1920
						// viewport is treated as 1920x1080 for a 1920x1080 format.
						if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
							targetHeight = viewportWidth;
							targetWidth = viewportHeight;
						} else {
							targetWidth = viewportWidth;
							targetHeight = viewportHeight;
						}
						int scaledWidth = width * targetHeight;
						int scaledHeight = height * targetWidth;
						Point point;
						// Cross-multiplying compares aspect ratios without division; the wider
						// side takes its target and the other is scaled by ceiling division. A
						// 1280x720 format in a 1920x1080 viewport gives 1382400 on both sides, so
						// the point is 1920 by 1383679/1280 = 1080.
						if (scaledWidth >= scaledHeight) {
							int sdkLevel = Util.a;
							point = new Point(targetWidth, ((scaledHeight + width) - 1) / width);
						} else {
							int sdkLevel = Util.a;
							point = new Point(((scaledWidth + height) - 1) / height, targetHeight);
						}
						int pixelCount = width * height;
						// Both dimensions must reach 98 percent of the point: 1280x720 fails
						// against 1920x1080 because 1280 is below 1881, while a 1920x1080 track
						// qualifies with 2073600 pixels.
						if (width >= ((int) (((float) point.x) * 0.98f)) && height >= ((int) (((float) point.y) * 0.98f)) && pixelCount < minPixelCount) {
							minPixelCount = pixelCount;
						}
					}
				}
			}
		}
		ImmutableSets.Sentinel sentinel = ImmutableSets.SENTINEL;
		ImmutableSets.ListBuilder listBuilder = new ImmutableSets.ListBuilder<>();
		for (int trackIndex = 0; trackIndex < trackGroup.f; trackIndex++) {
			Format[] formats = trackGroup.f0;
			Format format = formats[trackIndex];
			int height;
			int pixelCount;
			// A width or height of -1 gives a pixel count of -1, which counts as within the
			// viewport only when no minimum was found.
			if (format.F0 != -1 && (height = format.G0) != -1) {
				pixelCount = format.F0 * height;
			} else {
				pixelCount = -1;
			}
			boolean withinViewport = minPixelCount == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= minPixelCount);
			listBuilder.add(new DefaultTrackSelector.e_2(rendererIndex, trackGroup, trackIndex, parameters, trackSupport[trackIndex], rendererFlags, withinViewport, DefaultTrackSelector.TrackInfo.a(formats[trackIndex], preferenceList)));
		}
		return listBuilder.build();
	}
}
