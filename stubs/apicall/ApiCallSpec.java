// Stands in for Play services' TaskApiCall under an invented name (apicall.ApiCallSpec).
package apicall;

import feature.ApiFeature;

public class ApiCallSpec {
    public final RemoteInvocation call;
    public final ApiFeature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public ApiCallSpec(RemoteInvocation call, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.call = call;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }

    public static final class Builder {
        public RemoteInvocation call;
        public ApiFeature[] features;
        public boolean autoResolve = true;
        public int methodKey;

        public ApiCallSpec build() {
            if (call == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new ApiCallSpec(call, features, autoResolve, methodKey);
        }
    }
}
