package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class AvcConfigTest {

    /** Packs a string of 0s and 1s into bytes, padding the last byte with the stop bit and zeros. */
    private static byte[] bits(String bits) {
        // Appends the stop bit and then zeros up to a whole byte. For example, "101" becomes
        // "10110000".
        String padded = bits + "1";
        while (padded.length() % 8 != 0) {
            padded += "0";
        }
        byte[] out = new byte[padded.length() / 8];
        for (int i = 0; i < out.length; i++) {
            // Values above 127 wrap to negative bytes when cast, which is intended.
            out[i] = (byte) Integer.parseInt(padded.substring(i * 8, i * 8 + 8), 2);
        }
        return out;
    }

    @Test
    public void readsTheSpsAndItsPixelAspectRatio() throws Exception {
        ByteArrayOutputStream sps = new ByteArrayOutputStream();
        // NAL header, baseline profile 66, constraint flags and level 30.
        sps.write(new byte[] {0x67, 0x42, 0x00, 0x1E});
        // sps id, frame num, poc type 0, poc lsb, 1 reference frame, no gaps, 1x1 macroblocks,
        // frame macroblocks only, direct 8x8, no cropping, VUI with aspect_ratio_idc 14 (4:3).
        sps.write(bits("1" + "1" + "1" + "1" + "010" + "0" + "1" + "1" + "1" + "1" + "0" + "1" + "1" + "00001110"));
        byte[] nal = sps.toByteArray();

        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // Version 1, then profile, compatibility and level. 0xFF sets length size minus one to 3,
        // giving 4-byte lengths. 0xE1 declares one SPS.
        record.write(new byte[] {1, 0x42, 0x00, 0x1E, (byte) 0xFF, (byte) 0xE1});
        // The SPS length as a 16-bit big-endian value.
        record.write(nal.length >> 8);
        record.write(nal.length & 0xFF);
        record.write(nal);
        // No picture parameter sets follow.
        record.write(0);

        AvcConfig config = AvcConfig.parse(new xe_2(record.toByteArray()));

        assertEquals(4, config.nalUnitLengthSize);
        assertEquals(1, config.nalUnits.size());
        // Each stored unit is expected to carry a 00 00 00 01 start code in front of the NAL
        // bytes.
        byte[] expected = new byte[nal.length + 4];
        expected[3] = 1;
        System.arraycopy(nal, 0, expected, 4, nal.length);
        assertArrayEquals(expected, config.nalUnits.get(0));
        assertEquals(4f / 3f, config.pixelAspectRatio, 1e-6f);
    }
}
