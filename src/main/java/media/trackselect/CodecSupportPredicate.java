/*
 * Tests a Format, passed as an Object to apply, against state of the wrapped DefaultTrackSelector,
 * reading that state while holding the selector's lock object d. A format is rejected only when
 * h.j2 is set, g is clear, N0 exceeds 2 and neither acceptance route below holds; every other
 * format returns true.
 */
package media.trackselect;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import df.h_2;

public final class CodecSupportPredicate implements h_2 {

	public final DefaultTrackSelector trackSelector;

	public CodecSupportPredicate(DefaultTrackSelector trackSelector) {
		this.trackSelector = trackSelector;
	}

	@Override
	public final boolean apply(Object obj) {
		boolean supported;
		DefaultTrackSelector defaultTrackSelector = this.trackSelector;
		Format format = (Format) obj;
		synchronized (defaultTrackSelector.d) {
			supported = true;
			if (defaultTrackSelector.h.j2) {
				if (!defaultTrackSelector.g) {
					if (format.N0 > 2) {
						String mimeType = format.A0;
						// Dolby multichannel formats pass below API 32 or when the capabilities are unavailable.
						boolean accepted = (mimeType != null && (mimeType.equals("audio/eac3-joc") || mimeType.equals("audio/ac3") || mimeType.equals("audio/eac3") || mimeType.equals("audio/ac4"))) && (Util.a < 32 || defaultTrackSelector.i == null || !defaultTrackSelector.i.b);
						if (Util.a >= 32) {
							DefaultTrackSelector.c_2 capabilities = defaultTrackSelector.i;
							// On API 32 and above, the format also passes when i exists, i.b is
							// set, i.c() and i.d() both hold and i.a accepts the format with j;
							// the negated chain stops at the first failing check.
							if (!(capabilities == null || !capabilities.b || !capabilities.c() || !defaultTrackSelector.i.d() || !defaultTrackSelector.i.a(defaultTrackSelector.j, format))) {
								accepted = true;
							}
						}
						if (!accepted) {
							supported = false;
						}
					}
				}
			}
		}
		return supported;
	}
}
