// Stands in for Play services' RemoteCall under an invented name (apicall.RemoteInvocation): runs against the connected client and completes the given task source.
package apicall;

public interface RemoteInvocation {
    void invoke(Object client, Object result);
}
