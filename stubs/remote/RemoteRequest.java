// Stands in for Firebase Analytics' receiver of a measurement service answer.
package remote;

public interface RemoteRequest {
}
