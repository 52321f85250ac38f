/*
 * String wrapper whose toString shows a given tag in angle brackets and otherwise falls back to
 * Object's default.
 */
package app.bridge;

public final class TaggedString {
    // 1 when a tag was given, 0 otherwise
    public final int kind;
    public String tag;

    public TaggedString() {
        this.kind = 0;
    }

    public TaggedString(String str) {
        this.kind = 1;
        String str2 = str;
        this.tag = str2;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                String str = this.tag;
                StringBuilder sb = new StringBuilder();
                // Reads the current tag, which is mutable; "ad" prints as "<ad>" and a null tag as
                // "<null>".
                return sb.append('<').append(str).append('>').toString();
            default:
                return super.toString();
        }
    }
}
