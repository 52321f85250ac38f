package app.core;

import android.os.IInterface;

/** A native ad text asset on the other side of a binder. */
public interface TextBinder extends IInterface {
}
