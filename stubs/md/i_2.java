// Stands in for Play services' TaskCompletionSource under its shrunk name (md.i_2): d sets the result, c the exception.
package md;

import com.google.android.gms.tasks.TaskCompletionSource;

public class i_2<TResult> extends TaskCompletionSource<TResult> {
    public final void c(Exception e) {
        setException(e);
    }

    public final void d(TResult result) {
        setResult(result);
    }
}
