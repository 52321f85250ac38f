// Stand-in for react-native-screens' search bar close event: the view it came from.
package events;

public final class SearchCloseEvent {
    public final int viewTag;

    public SearchCloseEvent(int viewTag) {
        this.viewTag = viewTag;
    }
}
