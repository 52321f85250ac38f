/*
 * Parses an AVC decoder configuration record into a list of SPS and PPS units, each copied behind
 * a four-byte prefix, plus the NAL length size and a pixel aspect ratio. Only the first SPS is
 * walked, field by field, to reach the aspect ratio, and the other fields read along the way are
 * discarded. Reads past the end of the data surface as zzanp.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.internal.ads.zzanp;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public static AvcConfig parse(xe_2 data) throws zzanp {
        try {
            // The four header bytes are skipped; the length size is the low two bits plus one, so
            // bits 3 give 4 and bits 1 give 2.
            data.f(4);
            int nalUnitLengthSize = (data.h() & 3) + 1;
            // A length size of 3 skips all parsing and reaches the IllegalStateException below.
            if (nalUnitLengthSize != 3) {
                ArrayList arrayList = new ArrayList();
                // The SPS count uses only the low five bits, while the PPS count uses the whole
                // byte; SPS units are added first, so index 0 is the first SPS.
                int spsCount = data.h() & 31;
                for (int index = 0; index < spsCount; index++) {
                    arrayList.add(readNalUnit(data));
                }
                int ppsCount = data.h();
                for (int index = 0; index < ppsCount; index++) {
                    arrayList.add(readNalUnit(data));
                }
                float f = 1.0f;
                if (spsCount > 0) {
                    byte[] sps = (byte[]) arrayList.get(0);
                    ye_2 reader = new ye_2(sps, nalUnitLengthSize, sps.length);
                    reader.a(8);
                    int profile = reader.c(8);
                    reader.a(16);
                    reader.e();
                    // These profile values carry chroma format, bit depth and optional scaling
                    // lists, which must be read past to stay aligned with the later fields.
                    if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 || profile == 83 || profile == 86 || profile == 118 || profile == 128 || profile == 138) {
                        int chromaFormat = reader.e();
                        if (chromaFormat == 3) {
                            reader.b();
                        }
                        reader.e();
                        reader.e();
                        reader.a(1);
                        if (reader.b()) {
                            // Chroma format 3 has 12 lists and the others have 8; the first six
                            // lists hold 16 entries and the rest hold 64.
                            int listCount = chromaFormat != 3 ? 8 : 12;
                            for (int listIndex = 0; listIndex < listCount; listIndex++) {
                                if (reader.b()) {
                                    int size;
                                    if (listIndex < 6) {
                                        size = 16;
                                    } else {
                                        size = 64;
                                    }
                                    int lastScale = 8;
                                    int nextScale = 8;
                                    for (int position = 0; position < size; position++) {
                                        // Each read is added to lastScale modulo 256, and once
                                        // nextScale hits 0 no more values are read for that list:
                                        // lastScale 8 and a read of -8 give (-8 + 8 + 256) % 256 =
                                        // 0.
                                        if (nextScale != 0) {
                                            nextScale = ((reader.d() + lastScale) + 256) % 256;
                                        }
                                        if (nextScale != 0) {
                                            lastScale = nextScale;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    reader.e();
                    int orderType = reader.e();
                    // orderType 0 adds one field, and 1 adds a flag, two values and cycleLength
                    // more values; any other type adds none.
                    if (orderType == 0) {
                        reader.e();
                    } else if (orderType == 1) {
                        reader.b();
                        reader.d();
                        reader.d();
                        long cycleLength = (long) reader.e();
                        for (int index = 0; index < cycleLength; index++) {
                            reader.e();
                        }
                    }
                    reader.e();
                    reader.a(1);
                    reader.e();
                    reader.e();
                    if (!reader.b()) {
                        reader.a(1);
                    }
                    reader.a(1);
                    if (reader.b()) {
                        reader.e();
                        reader.e();
                        reader.e();
                        reader.e();
                    }
                    // Both flags must be set to reach aspect_ratio_idc: the first opens the VUI
                    // block and the second its aspect-ratio part.
                    if (reader.b() && reader.b()) {
                        int aspectRatioIdc = reader.c(8);
                        // A value of 255 carries an explicit width and height: 4 and 3 give about
                        // 1.333, and a zero in either keeps 1.0. Values 0 to 16 index a fixed
                        // table, and any other value only logs a warning.
                        if (aspectRatioIdc == 255) {
                            int width = reader.c(16);
                            int height = reader.c(16);
                            if (!(width == 0 || height == 0)) {
                                f = ((float) width) / ((float) height);
                            }
                        } else if (aspectRatioIdc < 17) {
                            f = com.facebook.react.l_2.f0[aspectRatioIdc];
                        } else {
                            StringBuilder stringBuilder = new StringBuilder(46);
                            stringBuilder.append("Unexpected aspect_ratio_idc value: ");
                            stringBuilder.append(aspectRatioIdc);
                            Log.w("NalUnitUtil", stringBuilder.toString());
                        }
                    }
                }
                return new AvcConfig(arrayList, nalUnitLengthSize, f);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new zzanp("Error parsing AVC config", e);
        }
    }

    // Copies the next length-prefixed NAL unit behind the start code.
    public static byte[] readNalUnit(xe_2 data) {
        // The offset is captured before data.f(length); length bytes are copied from that offset
        // into the output, after four bytes taken from ej1.f0.
        int length = data.i();
        int offset = data.b;
        data.f(length);
        byte[] source = data.a;
        byte[] nalUnit = new byte[length + 4];
        System.arraycopy(ej1.f0, 0, nalUnit, 0, 4);
        System.arraycopy(source, offset, nalUnit, 4, length);
        return nalUnit;
    }

    public final List<byte[]> nalUnits;
    public final int nalUnitLengthSize;
    public final float pixelAspectRatio;

    public AvcConfig(List<byte[]> list, int i, float f) {
        this.nalUnits = list;
        this.nalUnitLengthSize = i;
        this.pixelAspectRatio = f;
    }
}
