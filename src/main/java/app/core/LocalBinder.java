package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An object of the ads SDK served through a binder in this process. */
public class LocalBinder extends Binder implements IInterface {
    public LocalBinder(String descriptor) {
        // Registers this object so queryLocalInterface returns it within this process.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
