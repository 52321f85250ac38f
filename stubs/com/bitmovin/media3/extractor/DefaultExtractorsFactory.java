// Stand-in for the media engine's DefaultExtractorsFactory: one extractor of each bundled container format.
package com.bitmovin.media3.extractor;

import com.bitmovin.media3.extractor.amr.AmrExtractor;
import com.bitmovin.media3.extractor.flac.FlacExtractor;
import com.bitmovin.media3.extractor.flv.FlvExtractor;
import com.bitmovin.media3.extractor.mkv.MatroskaExtractor;
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor;
import com.bitmovin.media3.extractor.mp4.Mp4Extractor;
import com.bitmovin.media3.extractor.ts.Ac3Extractor;
import com.bitmovin.media3.extractor.ts.Ac4Extractor;
import com.bitmovin.media3.extractor.ts.AdtsExtractor;
import com.bitmovin.media3.extractor.ts.PsExtractor;
import com.bitmovin.media3.extractor.ts.TsExtractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public static final int[] f0 = new int[]{5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

    @Override
    public synchronized Extractor[] createExtractors() {
        // Only these eleven; the library also adds extractors such as MP3, Ogg and WAV.
        return new Extractor[]{
                new FlvExtractor(), new FlacExtractor(), new Ac3Extractor(), new Ac4Extractor(), new AdtsExtractor(),
                new AmrExtractor(), new PsExtractor(), new FragmentedMp4Extractor(), new Mp4Extractor(),
                new MatroskaExtractor(), new TsExtractor()};
    }

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException;
        }
    }
}
