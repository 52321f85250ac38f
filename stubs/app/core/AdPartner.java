// Stand-in for the Open Measurement SDK's Partner: the integrating partner.
package app.core;

public final class AdPartner {
}
