// Stands in for Play services' RemoteCall under an invented name (calls.RemoteCall).
package calls;

import apicall.RemoteInvocation;

public interface RemoteCall extends RemoteInvocation {
}
