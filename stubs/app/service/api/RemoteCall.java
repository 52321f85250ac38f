// Stands in for Play services' RemoteCall under an invented name (app.service.api.RemoteCall), whose method is execute.
package app.service.api;

import apicall.RemoteInvocation;

public interface RemoteCall extends RemoteInvocation {
    void execute(Object client, Object result);

    @Override
    default void invoke(Object client, Object result) {
        execute(client, result);
    }
}
