// Stand-in for OkHttp's ResponseBody under its shrunk name: length, content type and source of a body.
package mn;

import ao.i_2;

public abstract class f0_2 {
    public abstract long m();

    public abstract w_2 n();

    public abstract i_2 o();
}
