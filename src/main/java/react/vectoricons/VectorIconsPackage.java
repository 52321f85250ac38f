/*
 * A React package that exposes a single VectorIconsModule and no view managers.
 */
package react.vectoricons;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.oblador.vectoricons.VectorIconsModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VectorIconsPackage implements ReactPackage {
    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        // A new mutable list is built on every call, so each React context gets its own module
        // instance.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new VectorIconsModule(reactApplicationContext));
        return arrayList;
    }

    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // Collections.emptyList is immutable and shared, so adding to it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
