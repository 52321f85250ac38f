// Stand-in for react-native-blob-util's progress config: whether a progress value is due for a report.
package s;

public final class w_2 {
    public final int interval;
    public final int count;
    private long lastReport;
    private int reported;

    public w_2(int interval, int count) {
        this.interval = interval;
        this.count = count;
    }

    public boolean a(float progress) {
        long now = System.currentTimeMillis();
        boolean dueByCount = count <= 0 || progress <= 0 || Math.floor(progress * count) > reported;
        if (dueByCount && now - lastReport > interval) {
            reported++;
            lastReport = now;
            return true;
        }
        return false;
    }
}
