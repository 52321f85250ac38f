/*
 * Final subclass of ValueBuilder that adds no fields or methods of its own.
 */
package app.core2;

public final class ErrorMessage extends ValueBuilder {


}
