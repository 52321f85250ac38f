// Stand-in for Fresco's DataSource under its shrunk name.
package com.facebook.datasource;

public interface e_2<T> {
}
