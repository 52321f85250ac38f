// Stand-in for the content handler that marks a result holder handled.
package eh;

public final class ContentType {
    public static final ContentType INSTANCE = new ContentType();

    private ContentType() {
    }

    public void handle(ResultHolder holder) {
        holder.handled = true;
    }
}
