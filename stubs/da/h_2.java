// Stand-in for the transport runtime's CCT log response under its shrunk name: the wait before the next request.
package da;

public final class h_2 extends n_2 {
    public final long a;

    h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
