package app.core;

import app.core2.AdClientState;
import app.core2.IntFlag;

/** The ads SDK's client-side singletons: here its flag reader. */
public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final FlagReader flags = new FlagReader();

    public static final class FlagReader {
        public Integer get(IntFlag flag) {
            // The cast expects the flag reader to give an Integer for an IntFlag; anything else
            // throws ClassCastException.
            return (Integer) AdClientState.INSTANCE.flagReader.read(flag);
        }
    }
}
