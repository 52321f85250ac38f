// Stand-in for Crashlytics' thread report value under its shrunk package (ag).
package ag;

public final class ThreadReport {
    public final java.util.List frames;
    public final String name;
    public final int importance;

    ThreadReport(java.util.List frames, String name, int importance) {
        this.frames = frames;
        this.name = name;
        this.importance = importance;
    }

    public static final class Builder {
        public java.util.List frames;
        public String name;
        public int importance;

        public ThreadReport build() {
            return new ThreadReport(frames, name, importance);
        }
    }
}
