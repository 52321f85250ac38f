// Stands in for Play services' cast image fetch callback under its shrunk name (ob.a_2).
package ob;

import android.graphics.Bitmap;

public interface a_2 {
    void b(Bitmap bitmap);
}
