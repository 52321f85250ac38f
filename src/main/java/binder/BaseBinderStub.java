package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseBinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        // The stub object is itself the binder it hands out.
        return this;
    }
}
