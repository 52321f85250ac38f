// Stands in for kotlin.Lazy under the name this code uses.
package ul;

public interface Lazy<T> extends base.TranslationKeys<T> {
}
