// Stands in for an IMA SDK implementation class under its shrunk name.
package com.google.ads.interactivemedia.v3.impl;

public final class e0_2 {
}
