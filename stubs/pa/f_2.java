// Stand-in for the mobile ads SDK's AdSize under its shrunk name: width, height and their text form.
package pa;

public class f_2 {
    public final int a;
    public final int b;
    public final String c;

    public f_2(int width, int height) {
        this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
    }

    f_2(int width, int height, String text) {
        if (width < 0 && width != -1 && width != -3) {
            throw new IllegalArgumentException("Invalid width for AdSize: " + width);
        }
        if (height < 0 && height != -2 && height != -4) {
            throw new IllegalArgumentException("Invalid height for AdSize: " + height);
        }
        this.a = width;
        this.b = height;
        this.c = text;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) o;
        return a == other.a && b == other.b && c.equals(other.c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
