// Stand-in for PAL's platform signal collector interface.
package ads.nonce;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

/** Collects platform signals that a request adds to its nonce. */
public interface ConsentFlags {
  Task collectSignals(Context context, ExecutorService executor);
}
