package cb;

import app.core.dc2;
import app.core.f80;
import app.core.je0;
import app.core.lc2;
import app.core.y11;

/** Provides, by kind, the ads SDK's user agent (2, from the context) or its app settings (1, from the app module). */
public final class d_2 implements dc2 {
    public final Object source;
    public final int kind;

    public d_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Any kind other than 2 is treated as 1, so source must then be a je0 or the cast fails.
        switch (kind) {
            case 2:
                // For kind 2, source must be an lc2 whose value is a Context.
                return new y11((android.content.Context) ((lc2) source).zzb());
            default:
                return new f80((je0) source);
        }
    }
}
