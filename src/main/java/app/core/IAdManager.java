package app.core;

import android.os.IInterface;

/** Loads, shows and controls one ad. */
public interface IAdManager extends IInterface {
}
