// Stands in for Play services' ResultCallback under its shrunk name (vb.d_2).
package vb;

public interface d_2<R extends c_2> {
    void onResult(R result);
}
