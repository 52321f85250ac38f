package app.core;

import app.core2.AdClientState;
import app.core2.BooleanFlag;
import app.core2.LongFlag;

/** The ads SDK's flag access: {@code d.c} reads a flag's current value. */
public final class cn_2 {
    public static final cn_2 d = new cn_2();

    public final Reader c = new Reader();

    /**
     * Each read goes straight to the client state's flag reader; nothing is cached here.
     */
    public static final class Reader {
        public Boolean a(BooleanFlag flag) {
            // The cast fails if the reader yields anything but a Boolean for this flag.
            return (Boolean) AdClientState.INSTANCE.flagReader.read(flag);
        }

        public Long a(LongFlag flag) {
            return (Long) AdClientState.INSTANCE.flagReader.read(flag);
        }
    }
}
