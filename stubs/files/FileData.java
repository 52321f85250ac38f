// Stand-in for Crashlytics' report file value: its name and contents.
package files;

public final class FileData {
    public final String filename;
    public final byte[] contents;

    FileData(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static final class Builder {
        private String filename;
        private byte[] contents;

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public FileData build() {
            if (filename == null || contents == null) {
                throw new IllegalStateException("Missing required properties:" + (filename == null ? " filename" : "") + (contents == null ? " contents" : ""));
            }
            return new FileData(filename, contents);
        }
    }
}
