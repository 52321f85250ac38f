// Stand-in for Firebase components' ComponentRegistrar (an AAR): the components a library registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
