package cast.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * What selects receiver applications: the application id and its extra parameters.
 */
public final class AppIdSpec {
    public String applicationId;
    /**
     * Never null; it starts empty and is filled in place.
     */
    public final List<String> params = new ArrayList<>();
}
