package cb;

import app.core.dc2;
import app.core.je0;
import app.core.l_2;

/** Provides the app module's locale settings. */
public final class e_2 implements dc2 {
    public final app.core.je0 module;
    public final int kind;

    public e_2(app.core.je0 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // kind is not used; every call builds a new instance from module.context.
        return new l_2(module.context);
    }
}
