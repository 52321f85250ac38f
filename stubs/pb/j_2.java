// Stands in for Play services' CastSeekBar listener under its shrunk name (pb.j_2).
package pb;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public interface j_2 {
    void b(CastSeekBar seekBar);
}
