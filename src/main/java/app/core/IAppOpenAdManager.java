package app.core;

import android.os.IInterface;

/** Loads and shows app open ads. */
public interface IAppOpenAdManager extends IInterface {
}
