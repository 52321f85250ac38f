// Stand-in for Crashlytics' build id mapping report value under its shrunk package (ag).
package ag;

public final class BuildIdMapping {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    BuildIdMapping(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }

    public static final class Builder {
        public String libraryName;
        public String arch;
        public String buildId;

        public BuildIdMapping build() {
            return new BuildIdMapping(libraryName, arch, buildId);
        }
    }
}
