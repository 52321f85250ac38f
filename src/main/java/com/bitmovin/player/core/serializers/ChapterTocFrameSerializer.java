/*
 * Writes a ChapterTocFrame by copying its fields into a ChapterTocFrameSurrogate and passing that
 * to the encoder with the surrogate's serializer. Decoding is not supported and always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;

import app.core.ql2;
import i.RequestUtils;

/**
 * Serializer for ChapterTocFrame, written through its surrogate.
 */
public final class ChapterTocFrameSerializer implements dn.c_2 {

	public static final ChapterTocFrameSerializer INSTANCE = new ChapterTocFrameSerializer();

	public static final fn.e_2 descriptor = fn.e_2.of(ChapterTocFrameSurrogate.Companion.serializer().getDescriptor());

	private ChapterTocFrameSerializer() {}

	@Override
	public void b(gn.d_2 encoder, Object value) {
		ChapterTocFrame chapterTocFrame = (ChapterTocFrame) value;
		ql2.f(encoder, "encoder");
		ql2.f(chapterTocFrame, "value");
		final String elementId = chapterTocFrame.elementId;
		final boolean isRoot = chapterTocFrame.isRoot;
		final boolean isOrdered = chapterTocFrame.isOrdered;
		final String[] children = chapterTocFrame.children;
		// Sized by subFrameCount, and each of the first subFrameCount positions is filled by
		// vl.k_2.u from chapterTocFrame.subFrames. A count of 0 gives an empty array and skips the
		// loop.
		Id3Frame[] subFrames = new Id3Frame[chapterTocFrame.subFrameCount];
		for (int i = 0; i < chapterTocFrame.subFrameCount; i++) {
			subFrames[i] = (Id3Frame) vl.k_2.u(chapterTocFrame.subFrames, i);
			ql2.c(subFrames[i]);
		}
		// The same count is passed on unchanged beside the copied array, so the two agree in the
		// surrogate.
		int subFrameCount = chapterTocFrame.subFrameCount;
		String id = chapterTocFrame.id;
		String type = chapterTocFrame.type;
		encoder.f0(
				ChapterTocFrameSurrogate.Companion.serializer(),
				new ChapterTocFrameSurrogate(
						elementId,
						isRoot,
						isOrdered,
						children,
						subFrames,
						subFrameCount,
						id,
						type)
		);
	}

	@Override
	public Object a(gn.c_2 decoder) {
		throw RequestUtils.newRequest(decoder, "decoder", "Deserializing ChapterTocFrame not implemented");
	}

	@Override
	public fn.e_2 getDescriptor() {
		return ChapterTocFrameSerializer.descriptor;
	}
}
