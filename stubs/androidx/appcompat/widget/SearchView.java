// Stand-in for AppCompat's SearchView (an AAR): its close listener type.
package androidx.appcompat.widget;

public final class SearchView {
    private SearchView() {
    }

    public interface OnCloseListener {
        boolean onClose();
    }
}
