// Stand-in for PAL's lazily started, shared signal task.
package ads.nonce;

import com.google.android.gms.tasks.Task;

import java.util.function.Supplier;

/** One signal the loader collects: started on first use, its task is shared until released. */
public final class SignalSource {

  public final Supplier<Task> start;
  private Task task;

  public SignalSource(Supplier<Task> start) {
    this.start = start;
  }

  public synchronized Task task() {
    if (task == null) {
      task = start.get();
    }
    return task;
  }

  public synchronized void release() {
    task = null;
  }
}
