// Stand-in for protobuf-lite's MessageInfo, as the bundled copy names it here: the schema data of one message class.
package app.core2;

public interface MessageInfo {
}
