package app.core2;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.core.HostTarget;
import app.core.TimingLogger;

/** Collects the ads SDK's signals for one context; other processes reach it through its binder. */
public final class SignalGenerator extends HostTarget implements IInterface {
    public final Context context;
    /**
     * This is a separate Binder because the class already extends HostTarget; asBinder() returns
     * it.
     */
    private final Binder binder = new Binder();

    public SignalGenerator(Context context, TimingLogger logger) {
        super(logger);
        this.context = context;
        // Lets queryLocalInterface on this binder return this object, so callers in the same
        // process skip parceling.
        binder.attachInterface(this, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
