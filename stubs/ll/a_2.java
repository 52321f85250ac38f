// Stands in for dagger.internal.DoubleCheck under its shrunk name.
package ll;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    /** provider: a provider that makes its value once. */
    public static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
