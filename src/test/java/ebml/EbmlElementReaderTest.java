package ebml;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.extractor.DefaultExtractorInput;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EbmlElementReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsIdSizeAndValueOfAnElement() throws Exception {
        // EBML header id, a two-byte size of 3 and the unsigned value 0x010203; then a bare size.
        File file = folder.newFile("header.mkv");
        Files.write(file.toPath(), new byte[] {
                0x1A, 0x45, (byte) 0xDF, (byte) 0xA3, 0x40, 0x03, 0x01, 0x02, 0x03, 0x20, 0x01, 0x00});
        FileDataSource source = new FileDataSource();
        source.a(new DataSpec(Uri.fromFile(file)));
        // The input starts at position 0 and is bounded by the file length, 12 bytes.
        DefaultExtractorInput input = new DefaultExtractorInput(source, 0, file.length());

        EbmlElementReader reader = new EbmlElementReader();
        // The id keeps its length marker bit (0x1A45DFA3). The size below drops it, so 0x40 0x03
        // gives 3.
        assertEquals(0x1A45DFA3L, reader.idReader.readVarint(input, false, false, 4));
        assertEquals(3L, reader.idReader.readVarint(input, false, true, 8));
        assertEquals(0x010203L, reader.readBigEndianLong(input, 3));

        EbmlSizeReader sizeReader = new EbmlSizeReader();
        // 0x20 marks a three-byte size; without the marker, 0x00 0x01 0x00 = 0x100 = 256.
        assertEquals(0x100L, sizeReader.readSize(input));
        assertEquals(3, sizeReader.totalBytesRead);
    }
}
