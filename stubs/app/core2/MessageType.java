// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name this code uses.
package app.core2;

public interface MessageType {
}
