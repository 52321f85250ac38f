/*
 * Binder type for map long-click callbacks; declares no methods itself.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnMapLongClickListener extends IInterface {}
