// Stands in for Play services' OnCompleteListener under its shrunk name (md.d_2).
package md;

public interface d_2<TResult> {
    void onComplete(h_2<TResult> task);
}
