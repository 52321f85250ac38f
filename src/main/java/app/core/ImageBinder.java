package app.core;

import android.os.IInterface;

/** A native ad image on the other side of a binder. */
public interface ImageBinder extends IInterface {
}
