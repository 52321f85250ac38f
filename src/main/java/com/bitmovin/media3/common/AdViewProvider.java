/*
 * Declares an interface with no members, so implementing it needs no methods.
 */
package com.bitmovin.media3.common;

public interface AdViewProvider {
}
