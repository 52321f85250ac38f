// Stand-in for the media engine's player builder lambda that supplies the given load control.
package suppliers;

import com.bitmovin.media3.exoplayer.LoadControl;

import java.util.function.Supplier;

public final class LoadControlSupplier implements Supplier<LoadControl> {
    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public LoadControl get() {
        return loadControl;
    }
}
