// Stand-in for React Native's ReactModuleInfoProvider, under the name this build gives it.
package modules;

import java.util.Map;

public interface ModuleInfoSource {
    Map getModuleInfos();
}
