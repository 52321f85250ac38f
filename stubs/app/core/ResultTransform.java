// Stands in for Guava's AsyncFunction under the name the ads SDK's code uses.
package app.core;

import com.google.common.util.concurrent.AsyncFunction;

public interface ResultTransform extends AsyncFunction<Object, Object> {
}
