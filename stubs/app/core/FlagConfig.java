// Stand-in for the ads SDK's flag values, as its server last sent them; none are held here.
package app.core;

import android.os.Bundle;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();

    public final Bundle values = new Bundle();
}
