// Stands in for Play services' Feature under an invented name (feature.ApiFeature).
package feature;

import com.google.android.gms.common.Feature;

public final class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
