package app.core;

import android.os.IInterface;

/** Told of the events of HTML5 ads. */
public interface IH5AdsEventListener extends IInterface {
}
