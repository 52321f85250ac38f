/*
 * Holds the nine values of a chapter ID3 frame in a shape that the nested
 * ChapterFrameSurrogateSerializer encodes and decodes field by field. The descriptor lists the
 * fields in declaration order, and the indexes 0 to 8 in childSerializers, a and b all follow that
 * order. Decoding gathers the fields into locals and a bit mask in any order. It then hands both
 * to the mask-checking constructor, which rejects the result unless every field was seen. The
 * public nine-argument constructor builds a surrogate directly from values.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.ql2;
import i.RequestUtils;

@dn.l_2
public final class ChapterFrameSurrogate {

	/**
	 * Single Companion whose serializer() hands out the shared serializer instance.
	 */
	public static final Companion Companion = new Companion(null);
	public final String chapterId;
	public final int startTimeMs;
	public final int endTimeMs;
	public final long startOffset;
	public final long endOffset;
	public final Id3Frame[] subFrames;
	public final int subFrameCount;
	public final String id;
	public final String type;

	/**
	 * Indexed like the descriptor. Only index 5, subFrames, gets a serializer built here, for an
	 * array of Id3Frame. The other slots stay null because childSerializers supplies those
	 * serializers directly.
	 */
	public final static dn.c_2<Object>[] fieldSerializers = new dn.c_2[]{
			null,
			null,
			null,
			null,
			null,
			new hn.x1_2(hm.j0_2.a(Id3Frame.class), new dn.f_2<>(hm.j0_2.a(Id3Frame.class), new Annotation[0])),
			null,
			null,
			null,
	};

	/**
	 * Calls ql2.f on the four reference arguments chapterId, subFrames, id and type. The int and
	 * long values are stored as given.
	 */
	public ChapterFrameSurrogate(String str, int i, int i2, long j, long j2, Id3Frame[] id3FrameArr, int i3, String str2, String str3) {
		ql2.f(str, "chapterId");
		ql2.f(id3FrameArr, "subFrames");
		ql2.f(str2, "id");
		ql2.f(str3, "type");
		this.chapterId = str;
		this.startTimeMs = i;
		this.endTimeMs = i2;
		this.startOffset = j;
		this.endOffset = j2;
		this.subFrames = id3FrameArr;
		this.subFrameCount = i3;
		this.id = str2;
		this.type = str3;
	}

	/**
	 * Compares the nine fields in declaration order and stops at the first difference. The
	 * reference fields go through ql2.a.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChapterFrameSurrogate)) {
			return false;
		}
		ChapterFrameSurrogate chapterFrameSurrogate = (ChapterFrameSurrogate) obj;
		if (!ql2.a(this.chapterId, chapterFrameSurrogate.chapterId)) {
			return false;
		}
		if (this.startTimeMs != chapterFrameSurrogate.startTimeMs) {
			return false;
		}
		if (this.endTimeMs != chapterFrameSurrogate.endTimeMs) {
			return false;
		}
		if (this.startOffset != chapterFrameSurrogate.startOffset) {
			return false;
		}
		if (this.endOffset != chapterFrameSurrogate.endOffset) {
			return false;
		}
		if (!ql2.a(this.subFrames, chapterFrameSurrogate.subFrames)) {
			return false;
		}
		if (this.subFrameCount != chapterFrameSurrogate.subFrameCount) {
			return false;
		}
		if (!ql2.a(this.id, chapterFrameSurrogate.id)) {
			return false;
		}
		if (!ql2.a(this.type, chapterFrameSurrogate.type)) {
			return false;
		}
		return true;
	}

	/**
	 * Folds the fields in declaration order with multiplier 31. Each long is reduced to an int by
	 * XOR of its high and low halves, so a startOffset of 0x100000005 contributes 5 ^ 1 = 4.
	 */
	@Override
	public int hashCode() {
		int result = ((this.chapterId.hashCode() * 31 + this.startTimeMs) * 31 + this.endTimeMs) * 31;
		// subFrames is hashed by content through Arrays.hashCode, element by element.
		result = ((((result + (int) (this.startOffset ^ (this.startOffset >>> 32))) * 31 + (int) (this.endOffset ^ (this.endOffset >>> 32))) * 31 + Arrays.hashCode(this.subFrames)) * 31 + this.subFrameCount) * 31;
		// id and the running result go through RequestUtils.combineHash, and type's hash is added
		// last.
		return this.type.hashCode() + RequestUtils.combineHash(this.id, result, 31);
	}

	/**
	 * Lists the fields in declaration order as name=value pairs. subFrames is printed element by
	 * element through Arrays.toString.
	 */
	@Override
	public String toString() {
		StringBuilder newBuilder = androidx.room.a_2.b("ChapterFrameSurrogate(chapterId=");
		newBuilder.append(this.chapterId);
		newBuilder.append(", startTimeMs=");
		newBuilder.append(this.startTimeMs);
		newBuilder.append(", endTimeMs=");
		newBuilder.append(this.endTimeMs);
		newBuilder.append(", startOffset=");
		newBuilder.append(this.startOffset);
		newBuilder.append(", endOffset=");
		newBuilder.append(this.endOffset);
		newBuilder.append(", subFrames=");
		newBuilder.append(Arrays.toString(this.subFrames));
		newBuilder.append(", subFrameCount=");
		newBuilder.append(this.subFrameCount);
		newBuilder.append(", id=");
		newBuilder.append(this.id);
		newBuilder.append(", type=");
		return androidx.constraintlayout.core.motion.a_2.c(newBuilder, this.type, ')');
	}

    /**
     * Used by the decoder in ChapterFrameSurrogateSerializer. seen0 carries one bit for each field
     * index, from 1 for chapterId up to 256 for type, and 511 is all nine bits set. If only type
     * is missing, seen0 is 255, and 255 & 511 is 255, not 511, so the exception fires before any
     * field is assigned. Unlike the public constructor, this one calls ql2.f on nothing.
     */
    public ChapterFrameSurrogate(
            int seen0,
            String chapterId,
            int startTimeMs,
            int endTimeMs,
            long startOffset,
            long endOffset,
            Id3Frame[] subFrames,
            int subFrameCount,
            String id,
            String type
    ) {
        // all nine fields are required
        if (511 != (seen0 & 511)) { PluginExceptionsKt.throwMissingFieldException(seen0, 511, ChapterFrameSurrogate.ChapterFrameSurrogateSerializer.descriptor); throw null; }
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * serializer() returns the shared instance. The constructor that takes a marker ignores its
     * argument and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}
        public final dn.c_2<ChapterFrameSurrogate> serializer() {
            return ChapterFrameSurrogate.ChapterFrameSurrogateSerializer.INSTANCE;
        }
        public Companion(hm.i_2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Encodes and decodes ChapterFrameSurrogate field by field against a nine-element descriptor.
     */
    public static final class ChapterFrameSurrogateSerializer implements hn.i0_2 {
        public static final ChapterFrameSurrogate.ChapterFrameSurrogateSerializer INSTANCE;
        public static final hn.r1_2 descriptor;

        static {
            // The instance is created first because the descriptor constructor takes it as an
            // argument.
            ChapterFrameSurrogate.ChapterFrameSurrogateSerializer instance = new ChapterFrameSurrogate.ChapterFrameSurrogateSerializer();
            INSTANCE = instance;
            // This serial name names a json.serializers package, not the package this class lives
            // in.
            hn.r1_2 serialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.ChapterFrameSurrogate", instance, 9);
            serialDescriptor.j("chapterId", false);
            serialDescriptor.j("startTimeMs", false);
            serialDescriptor.j("endTimeMs", false);
            serialDescriptor.j("startOffset", false);
            serialDescriptor.j("endOffset", false);
            serialDescriptor.j("subFrames", false);
            serialDescriptor.j("subFrameCount", false);
            serialDescriptor.j("id", false);
            serialDescriptor.j("type", false);
            descriptor = serialDescriptor;
        }

        private ChapterFrameSurrogateSerializer() {}

        @Override
        public dn.c_2<?>[] childSerializers() {
            // Returned in field-index order. Position 0 is chapterId, positions 3 and 4 are the
            // two long offsets sharing hn.b1_2.a, and position 5 is the array serializer from
            // fieldSerializers.
            dn.c_2<Object>[] serializers = ChapterFrameSurrogate.fieldSerializers;
            dn.c_2 stringSerializer = hn.d2_2.a;
            dn.c_2 intSerializer = hn.r0_2.a;
            return new dn.c_2[]{stringSerializer, intSerializer, intSerializer, hn.b1_2.a, hn.b1_2.a, serializers[5], intSerializer, stringSerializer, stringSerializer};
        }


        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            fn.e_2 descriptor1 = this.getDescriptor();
            gn.a_2 composite = decoder.c_5(descriptor1);
            dn.c_2<Object>[] serializers = ChapterFrameSurrogate.fieldSerializers;
            composite.x();
            Id3Frame[] subFrames = null;
            long startOffset = 0L;
            long endOffset = 0L;
            String chapterId = null;
            String id = null;
            String type = null;
            // decoding stays true until an index of -1 arrives. Any field that is not seen keeps
            // its default in these locals.
            boolean decoding = true;
            int seen = 0;
            int startTimeMs = 0;
            int endTimeMs = 0;
            int subFrameCount = 0;

            while (decoding) {
                // Fields may arrive in any order. A repeated index reassigns its variable and sets
                // the same bit again, so seen cannot tell duplicates apart.
                int index = composite.b0(descriptor1);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        chapterId = composite.o(descriptor1, 0);
                        seen |= 1;
                        break;
                    case 1:
                        startTimeMs = composite.S(descriptor1, 1);
                        seen |= 2;
                        break;
                    case 2:
                        endTimeMs = composite.S(descriptor1, 2);
                        seen |= 4;
                        break;
                    case 3:
                        startOffset = composite.N(descriptor1, 3);
                        seen |= 8;
                        break;
                    case 4:
                        endOffset = composite.N(descriptor1, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The current subFrames value is passed in along with serializers[5], the
                        // same serializer b uses at index 5.
                        subFrames = (Id3Frame[]) composite.X(descriptor1, 5, serializers[5], subFrames);
                        seen |= 32;
                        break;
                    case 6:
                        subFrameCount = composite.S(descriptor1, 6);
                        seen |= 64;
                        break;
                    case 7:
                        id = composite.o(descriptor1, 7);
                        seen |= 128;
                        break;
                    case 8:
                        type = composite.o(descriptor1, 8);
                        seen |= 256;
                        break;
                    default:
                        // An index above 8, or below -1, ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.b(descriptor1);
            // The missing-field check happens inside this constructor, after composite.b has
            // already been called.
            return new ChapterFrameSurrogate(
                    seen,
                    chapterId,
                    startTimeMs,
                    endTimeMs,
                    startOffset,
                    endOffset,
                    subFrames,
                    subFrameCount,
                    id,
                    type
            );
        }

        @Override
        public void b(gn.d_2 encoder, Object o) {
            ChapterFrameSurrogate value = (ChapterFrameSurrogate) o;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            fn.e_2 descriptor1 = this.getDescriptor();
            // Writes all nine fields in index order, with none skipped. subFrames at index 5 goes
            // through the same serializer the decoder reads with.
            gn.b_2 composite = encoder.c(descriptor1);
            dn.c_2<Object>[] serializers = ChapterFrameSurrogate.fieldSerializers;
            composite.P(descriptor1, 0, value.chapterId);
            composite.s(descriptor1, 1, value.startTimeMs);
            composite.s(descriptor1, 2, value.endTimeMs);
            composite.e(descriptor1, 3, value.startOffset);
            composite.e(descriptor1, 4, value.endOffset);
            composite.k(descriptor1, 5, serializers[5], value.subFrames);
            composite.s(descriptor1, 6, value.subFrameCount);
            composite.P(descriptor1, 7, value.id);
            composite.P(descriptor1, 8, value.type);
            composite.b(descriptor1);
        }

        /**
         * Left empty because ChapterFrameSurrogate declares no type parameters.
         */
        @Override
        public void typeParametersSerializers() {
        }
    }
}
