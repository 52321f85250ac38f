// Stand-in for Crashlytics' deferred analytics proxy under its shrunk name: the current breadcrumb source and the handlers kept while it is disabled.
package uf;

import java.util.ArrayList;
import java.util.List;

import xf.a_2;
import xf.c_2;

public final class b_2 {
    public volatile xf.b_2 b = new c_2();
    public final List<a_2> c = new ArrayList<>();
}
