package app.core;

import android.os.IInterface;

/** The app measurement proxy the ads SDK logs through. */
public interface ee0 extends IInterface {
}
