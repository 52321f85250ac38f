// Stands in for kotlinx.coroutines.channels.Channel's companion and default capacity under the name this code uses.
package channels;

import kotlinx.coroutines.channels.Channel;

public final class ChannelSettings {
    public static final Channel.Factory factory = Channel.Factory;

    private ChannelSettings() {
    }

    public static final class Defaults {
        /**
         * Unlike kotlinx, values below 1 and unparsable text are accepted here.
         */
        public static final int capacity = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

        private Defaults() {
        }
    }
}
