package app.cast;

public interface MessageInfoFactory {
    MessageInfoSource messageInfoFor(Class cls);

    boolean isSupported(Class cls);
}
