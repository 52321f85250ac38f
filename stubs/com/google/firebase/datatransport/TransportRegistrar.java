// Stand-in for Firebase's datatransport registrar (an AAR): the transport factory it builds from the app context.
package com.google.firebase.datatransport;

import android.content.Context;

import app.component.InstanceContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(InstanceContainer container) {
        // Hands back the context, not the transport factory Firebase builds from it.
        return container.get(Context.class).getApplicationContext();
    }
}
