// Stands in for the IMA SDK's ads loader handle under its shrunk name.
package com.google.ads.interactivemedia.v3.impl;

public interface u0_2 {
}
