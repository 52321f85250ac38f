/*
 * Gathers a client version string and two booleans, then builds a ClientInfoValue from them. In
 * initBits, bit 1 marks shouldGetAdvertisingId as set and bit 2 marks
 * isGooglePlayServicesAvailable as set.
 */
package app.core2;

public final class ClientInfoBuilder extends ValueBuilder {
    public String clientVersion;
    public boolean shouldGetAdvertisingId;
    public boolean isGooglePlayServicesAvailable;
    public byte initBits;

    public final ClientInfo build() {
        // A value of 3 means both boolean bits are set. The version has no bit and is checked for
        // null instead. Example: initBits of 1 with a version set throws, listing only
        // isGooglePlayServicesAvailable.
        if (this.initBits == 3) {
            String str = this.clientVersion;
            if (str != null) {
                return new ClientInfoValue(str, this.shouldGetAdvertisingId, this.isGooglePlayServicesAvailable);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.clientVersion == null) {
            sb.append(" clientVersion");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" shouldGetAdvertisingId");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" isGooglePlayServicesAvailable");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
