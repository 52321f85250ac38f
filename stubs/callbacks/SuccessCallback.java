// Stand-in for a service client's success callback.
package callbacks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
