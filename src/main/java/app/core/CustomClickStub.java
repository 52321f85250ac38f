/*
 * Receives custom-click binder calls: for transaction code 1 it turns the incoming binder into an
 * INativeCustomTemplateAd, reads a string, and passes both to the subclass's onCustomClick.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickStub extends BinderStub implements IOnCustomClickListener
{
    public CustomClickStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }
    
    @Override
    public final boolean onTransact(final int code, final Parcel parcel, final Parcel reply) {
        // Any other code returns false, reporting it as not handled.
        if (code != 1) {
            return false;
        }
        final IBinder binder = parcel.readStrongBinder();
        INativeCustomTemplateAd customTemplateAd;
        if (binder != null) {
            // A same-process binder gives its local object directly, a remote one is wrapped in
            // NativeCustomTemplateAdProxy, and a null binder reaches onCustomClick as null.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            if (queryLocalInterface instanceof INativeCustomTemplateAd) {
                customTemplateAd = (INativeCustomTemplateAd) queryLocalInterface;
            }
            else {
                customTemplateAd = new NativeCustomTemplateAdProxy(binder);
            }
        }
        else {
            customTemplateAd = null;
        }
        this.onCustomClick(customTemplateAd, parcel.readString());
        reply.writeNoException();
        return true;
    }
}
