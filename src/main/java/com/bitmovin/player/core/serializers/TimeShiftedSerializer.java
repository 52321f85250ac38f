/*
 * Encodes PlayerEvent.TimeShifted as a structure with no elements and decodes it back into a new
 * TimeShifted. Encoding only opens the structure and closes it again.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializer for PlayerEvent.TimeShifted, which has no fields.
 */
public final class TimeShiftedSerializer implements dn.c_2 {

	public static final TimeShiftedSerializer INSTANCE = new TimeShiftedSerializer();

	public static final hn.r1_2 descriptor = new hn.r1_2(
			"com.bitmovin.player.api.event.PlayerEvent.TimeShifted", null, 0);

	private TimeShiftedSerializer() {}

	@Override
	public void b(gn.d_2 encoder, Object value) {
		PlayerEvent.TimeShifted instance = (PlayerEvent.TimeShifted) value;
		ql2.f(encoder, "encoder");
		ql2.f(instance, "value");
		fn.e_2 desc = descriptor;
		gn.b_2 composite = encoder.c(desc);
		composite.b(desc);
	}

	@Override
	public Object a(gn.c_2 decoder) {
		ql2.f(decoder, "decoder");
		fn.e_2 desc = descriptor;
		gn.a_2 composite = decoder.c_5(desc);
		composite.x();
		boolean decoding = true;

		// An index of -1 is the only one accepted. Because the descriptor has zero elements, any
		// other index throws UnknownFieldException.
		while (decoding) {
			int index = composite.b0(desc);
			if (index == -1) {
				decoding = false;
			} else {
				throw new UnknownFieldException(index);
			}
		}

		composite.b(desc);
		return new PlayerEvent.TimeShifted();
	}

	@Override
	public fn.e_2 getDescriptor() {
		return TimeShiftedSerializer.descriptor;
	}
}
