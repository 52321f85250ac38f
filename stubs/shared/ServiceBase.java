// Stands in for the Play services binder stub that the measurement services extend.
package shared;

import android.os.Binder;

public abstract class ServiceBase extends Binder {
}
