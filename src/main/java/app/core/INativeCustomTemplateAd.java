package app.core;

import android.os.IInterface;

/** A native custom template ad on the other side of a binder. */
public interface INativeCustomTemplateAd extends IInterface {
}
