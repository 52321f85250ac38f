/*
 * Registers the Taboola bridge with React Native: the host calls createNativeModules and
 * createViewManagers, which return one TaboolaModule and one ReactClassicUnit, both constructed
 * with this package's single cache instance.
 */
package taboola.bridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.taboolareactnativetaboola.ReactClassicUnit;
import com.taboolareactnativetaboola.TaboolaModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TaboolaPackage implements ReactPackage {
	// Shared between the native module and the view manager.
	public ConcurrentHashMap cache = new ConcurrentHashMap();

	@Override
	public final List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
		ArrayList<NativeModule> arrayList = new ArrayList<>();
		arrayList.add(new TaboolaModule(reactApplicationContext, cache));
		return arrayList;
	}

	@Override
	public final List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
		// Arrays.asList returns a fixed-size list, so callers cannot add to it.
		return Arrays.asList(new ViewManager[]{new ReactClassicUnit(reactApplicationContext, cache)});
	}
}
