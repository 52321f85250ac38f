// Stands in for Play services' IObjectWrapper under the name the ads SDK's code uses; IObjectWrapper extends it.
package dynamic;

import android.os.IInterface;

public interface ViewHandle extends IInterface {
}
