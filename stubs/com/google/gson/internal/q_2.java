// Stand-in for Gson's ObjectConstructor under its shrunk name.
package com.google.gson.internal;

public interface q_2 {
    Object d();
}
