// Stand-in for Fresco's SimpleDataSource under its shrunk name.
package com.facebook.datasource;

public final class i_2<T> extends c_2<T> {
}
