// Stands in for the IMA SDK's HTTP method of a network request under its shrunk name.
package com.google.ads.interactivemedia.v3.impl.data;

public enum zzbq {
    GET,
    POST
}
