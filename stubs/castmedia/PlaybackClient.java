// Stands in for the cast framework's view of a remote media client under an invented name (castmedia.PlaybackClient).
package castmedia;

import com.google.android.gms.cast.MediaInfo;

public interface PlaybackClient {
    boolean isReady();

    MediaInfo getMediaInfo();

    boolean blocksCaptions();
}
