// Stands in for the mobile ads SDK's ad overlay listener; its subclasses act on the overlay's events.
package com.google.android.gms.internal.ads;

public abstract class zzcip implements app.core.s90 {
    public abstract void f();

    public abstract void i();
}
