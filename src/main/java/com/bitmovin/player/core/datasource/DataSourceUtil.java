/*
 * Declares a class with no state or behaviour beyond an empty public constructor.
 */
package com.bitmovin.player.core.datasource;

public final class DataSourceUtil {
    public DataSourceUtil() {

    }
}
