// Stand-in for the mobile ads SDK's AdRequest under its shrunk name: the request data its builder collected.
package pa;

import app.core.ip;

public class e_2 {
    public final ip a;

    protected e_2(a_2 builder) {
        this.a = new ip(builder.a);
    }

    public ip a() {
        return a;
    }

    /** The request builder: collects keywords and extras. */
    public static class a_2 {
        public final ip a = new ip();
    }
}
