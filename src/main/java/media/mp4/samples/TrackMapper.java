/*
 * Mapping that casts its argument to Track and returns that same track. It fails with
 * NullPointerException when the held extractor is null, and with ClassCastException for
 * non-tracks.
 */
package media.mp4.samples;

import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor;
import com.bitmovin.media3.extractor.mp4.Track;

import java.util.Objects;

// A kapott sávot változtatás nélkül adja vissza.
public final class TrackMapper implements df.e_2
{
    public final FragmentedMp4Extractor extractor;


    public TrackMapper(FragmentedMp4Extractor _extractor)
    {
        extractor = _extractor;
    }


    @Override
    public final Object apply(Object _object)
    {
        FragmentedMp4Extractor _extractor = extractor;
        Track _track = (Track)_object;
        Objects.requireNonNull(_extractor);
        return _track;
    }
}
