// Stands in for Play services' TaskApiCall under an invented name (wb.TaskApiCall).
package wb;

import apicall.ApiCallSpec;
import apicall.RemoteInvocation;

public final class TaskApiCall extends ApiCallSpec {
    public TaskApiCall(RemoteInvocation call, int methodKey) {
        super(call, null, true, methodKey);
    }

    public static final class Builder<C> {
        public RemoteInvocation remoteCall;
        public int methodKey;

        public TaskApiCall build() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall(remoteCall, methodKey);
        }
    }
}
