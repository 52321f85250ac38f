// Stands in for kotlin.Lazy under the name this code uses.
package base;

public interface TranslationKeys<T> extends kotlin.Lazy<T> {
}
