package com.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.taboolareactnativetaboola.ReactClassicUnit;
import com.taboolareactnativetaboola.TaboolaModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taboola.bridge.TaboolaPackage;

@RunWith(RobolectricTestRunner.class)
public class ReactPackagesTest {

    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    @Test
    public void eachPackageCreatesItsModulesOrViewManagers() {
        // The cast holds only while the Robolectric application is MainApplication. A package
        // passes if it yields at least one module or view manager, and a failure names its class.
        for (ReactPackage reactPackage : ((MainApplication) RuntimeEnvironment.getApplication()).getPackages()) {
            assertFalse(reactPackage.getClass().getName(),
                    reactPackage.createNativeModules(context).isEmpty()
                            && reactPackage.createViewManagers(context).isEmpty());
        }
    }

    @Test
    public void taboolaModuleAndViewManagerShareOneCache() {
        TaboolaPackage reactPackage = new TaboolaPackage();
        // Both casts take the first entry of each list, so the module and the view manager must
        // come first.
        TaboolaModule module = (TaboolaModule) reactPackage.createNativeModules(context).get(0);
        ReactClassicUnit unit = (ReactClassicUnit) reactPackage.createViewManagers(context).get(0);
        // The instances must be identical, not just equal copies.
        assertSame(module.cache, unit.cache);
    }
}
