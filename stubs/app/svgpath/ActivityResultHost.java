// Stand-in for the React Native module that launched an activity for a result: its request code and the results delivered to it.
package app.svgpath;

public class ActivityResultHost {
    public final int requestCode;
    public int lastResultCode;

    public ActivityResultHost(int requestCode) {
        this.requestCode = requestCode;
    }

    public void deliverResult(int requestCode, int resultCode) {
        if (requestCode == this.requestCode) {
            lastResultCode = resultCode;
        }
    }
}
