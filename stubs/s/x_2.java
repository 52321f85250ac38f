// Stand-in for react-native-blob-util's request registry: the progress config of each task.
package s;

import java.util.concurrent.ConcurrentHashMap;

public final class x_2 {
    public static final ConcurrentHashMap<String, w_2> progressConfigs = new ConcurrentHashMap<>();

    private x_2() {
    }

    public static w_2 d(String taskId) {
        return progressConfigs.get(taskId);
    }
}
