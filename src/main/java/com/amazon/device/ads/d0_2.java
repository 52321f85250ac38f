/*
 * The static method's body is empty, so calling it does nothing.
 */
package com.amazon.device.ads;

import android.view.View;

public final class d0_2 {
    public static void a(DTBAdVideoListener dTBAdVideoListener, View view) {
    }
}
