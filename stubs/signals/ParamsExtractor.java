// Stand-in for PAL's function that turns the ad shield signals into nonce parameters.
package signals;

import java.util.Map;

import app.core2.ValueTransform;

public final class ParamsExtractor implements ValueTransform {
    public static final ParamsExtractor instance = new ParamsExtractor();

    @Override
    public Object apply(Object signal) {
        return (Map) signal;
    }
}
