package app.core;

import android.os.IInterface;

/** Creates mediation adapters. */
public interface IAdapterCreator extends IInterface {
}
