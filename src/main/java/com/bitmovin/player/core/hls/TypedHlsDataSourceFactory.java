/*
 * Turns the integer data type that the HLS stack passes in into an HTTP request type when the
 * wrapped DataSource.Factory is a RequestDataSourceFactory, so requests can be labelled by
 * purpose. Types 10001, 10002 and 10003, set by TypeOverridingDataSourceFactory, become video,
 * audio and subtitle media requests. Type 3 becomes an HLS AES key request, and 0, 1 and any other
 * value become Unknown. With any other factory the type is ignored and that factory's plain
 * createDataSource is used.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.datasource.RequestDataSourceFactory;

import app.core.Intrinsics;

public final class TypedHlsDataSourceFactory implements HlsDataSourceFactory {
    public final DataSource.Factory dataSourceFactory;

    public TypedHlsDataSourceFactory(DataSource.Factory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public DataSource createDataSource(int dataType) {
        DataSource createDataSource;
        DataSource.Factory factory = this.dataSourceFactory;
        // The instanceof test decides the whole result; example: dataType 10002 with a
        // RequestDataSourceFactory yields a MediaAudio source, while the same value with a plain
        // factory yields whatever its createDataSource() returns.
        if (factory instanceof RequestDataSourceFactory) {
            RequestDataSourceFactory requestDataSourceFactory = (RequestDataSourceFactory) factory;
            if (dataType != 0) {
                if (dataType != 1) {
                    if (dataType != 3) {
                        // custom data types set per track type by TypeOverridingDataSourceFactory
                        switch (dataType) {
                            case 10003:
                                createDataSource = requestDataSourceFactory.createDataSource(HttpRequestType.MediaSubtitles);
                                break;
                            case 10002:
                                createDataSource = requestDataSourceFactory.createDataSource(HttpRequestType.MediaAudio);
                                break;
                            case 10001:
                                createDataSource = requestDataSourceFactory.createDataSource(HttpRequestType.MediaVideo);
                                break;
                            default:
                                createDataSource = requestDataSourceFactory.createDataSource(HttpRequestType.Unknown);
                                break;
                        }
                    } else {
                        createDataSource = requestDataSourceFactory.createDataSource(HttpRequestType.KeyHlsAes);
                    }
                } else {
                    createDataSource = requestDataSourceFactory.createDataSource(HttpRequestType.Unknown);
                }
            } else {
                createDataSource = requestDataSourceFactory.createDataSource(HttpRequestType.Unknown);
            }
        } else {
            createDataSource = factory.createDataSource();
            Intrinsics.checkNotNullExpressionValue(createDataSource, "createDataSource(...)");
        }
        return createDataSource;
    }
}
