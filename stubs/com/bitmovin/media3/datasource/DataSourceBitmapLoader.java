// Stand-in for the media engine's DataSourceBitmapLoader: only its default executor supplier is used.
package com.bitmovin.media3.datasource;

import java.util.concurrent.Executors;

public final class DataSourceBitmapLoader {
    public static final df.m_2<hf.i_2> a = () -> new hf.j_2(Executors.newSingleThreadExecutor());
}
