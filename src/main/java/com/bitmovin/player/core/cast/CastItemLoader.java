package com.bitmovin.player.core.cast;

import java.io.Closeable;

public interface CastItemLoader extends Closeable {
    /**
     * A suspending load of the item at the given index. Closing the loader releases it.
     */
    Object loadItem(int index, yl.d_2<? super lb.n_2> continuation);
}
