// Stand-in for a request type that the shared helper is registered as.
package app.requests;

public interface RequestBase {
}
