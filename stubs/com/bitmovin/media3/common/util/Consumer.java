// Stand-in for the media engine's consumer (Consumer).
package com.bitmovin.media3.common.util;

public interface Consumer<T> {
    void accept(T t);
}
