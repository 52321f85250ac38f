package com.mobile;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Small MP4 files for tests: a file type box, a movie header (moov/mvhd) and empty media data. */
public final class Mp4Files {
    private Mp4Files() {
    }

    /** Writes a temporary MP4 whose movie header gives this timescale and duration. */
    public static File write(long timescale, long duration) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The ftyp box is 16 bytes: size, type, major brand "isom" and a zero minor version.
        out.writeInt(16);
        out.writeBytes("ftypisom");
        out.writeInt(0);
        // moov holds only mvhd: 108 = 8 header + 4 version/flags + 4 + 4 times + 4 timescale + 4
        // duration + 80.
        out.writeInt(8 + 108);
        out.writeBytes("moov");
        out.writeInt(108);
        out.writeBytes("mvhd");
        // Version 0 and flags, creation and modification time.
        out.writeInt(0);
        out.writeInt(0);
        out.writeInt(0);
        // Version 0 fields are 32 bits, so values above that keep only their low 32 bits.
        out.writeInt((int) timescale);
        out.writeInt((int) duration);
        // Rate, volume, matrix and next track id.
        out.write(new byte[80]);
        // The size counts the 8-byte header plus 10,000 zero bytes.
        out.writeInt(8 + 10_000);
        out.writeBytes("mdat");
        out.write(new byte[10_000]);
        File file = File.createTempFile("movie", ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), bytes.toByteArray());
        return file;
    }
}
