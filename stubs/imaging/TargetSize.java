// Stand-in for Fresco's resize options: the target width and height.
package imaging;

public final class TargetSize {
    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
