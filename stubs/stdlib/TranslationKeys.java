// Stands in for kotlin.Lazy under the name this code uses.
package stdlib;

public interface TranslationKeys<T> extends kotlin.Lazy<T> {
}
