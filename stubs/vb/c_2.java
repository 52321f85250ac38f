// Stands in for Play services' Result under its shrunk name (vb.c_2).
package vb;

import com.google.android.gms.common.api.Status;

public interface c_2 {
    Status getStatus();
}
