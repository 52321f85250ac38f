// Stand-in for the Open Measurement SDK's AdSessionConfiguration.
package omsdk;

public final class SessionConfig {
}
