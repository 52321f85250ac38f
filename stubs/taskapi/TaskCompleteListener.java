// Stands in for Play services' OnCompleteListener under the name this code uses.
package taskapi;

import com.google.android.gms.tasks.OnCompleteListener;

public interface TaskCompleteListener extends OnCompleteListener {
}
