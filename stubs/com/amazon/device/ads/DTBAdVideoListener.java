// Stand-in for the Amazon ads SDK's video ad listener.
package com.amazon.device.ads;

public interface DTBAdVideoListener {
}
