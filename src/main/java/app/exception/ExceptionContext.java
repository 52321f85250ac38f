/*
 * Formats a caller's message followed by a numbered list of label=value context entries into one
 * multi-line string for exception reporting. Callers fill entries beforehand, and buildMessage
 * reads the list without changing it.
 */
package app.exception;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;

import androidx.room.a_2;

import app.tuple.LabeledValue;

/**
 * The exception context, which stores a series of context messages, for reporting with a proceeding exception.
 */
public final class ExceptionContext implements Serializable {

    /**
     * Elements must be LabeledValue objects with String labels; buildMessage casts each element
     * and its label, so any other type throws ClassCastException.
     */
    public final ArrayList entries = new ArrayList<>();

    public final String buildMessage(String message) {
        StringBuilder stringBuilder = new StringBuilder(256);

        if (message != null) {
            stringBuilder.append(message);
        }

        // With no entries, only the message is returned, or an empty string for a null message,
        // with no header or footer.
        if (this.entries.size() > 0) {
            // The newline only separates a non-empty message from the header, so a null or empty
            // message starts directly with the header.
            if (stringBuilder.length() > 0) {
                stringBuilder.append('\n');
            }

            stringBuilder.append("Exception Context:\n");
            int index = 0;

            for (LabeledValue context : (ArrayList<LabeledValue>) this.entries) {
                stringBuilder.append("\t[");
                // Numbering starts at 1. For message "Failed" and entries (id,5),(name,null), the
                // result is "Failed\nException Context:\n\t[1:id=5]\n\t[2:name=null]\n" followed
                // by the dashed footer.
                stringBuilder.append(++index);
                stringBuilder.append(':');
                stringBuilder.append((String) context.getLabel());
                stringBuilder.append("=");
                Object _traceObject = context.getValue();

                if (_traceObject == null) {
                    stringBuilder.append("null");
                } else {
                    String _traceString;

                    // A throwing toString() must not abort the report, so that exception's message
                    // and full stack trace are written in place of the value.
                    try {
                        _traceString = _traceObject.toString();
                    } catch (Exception e) {
                        StringBuilder message_builder = a_2.b("Exception thrown on toString(): ");

                        StringWriter string_writer = new StringWriter();
                        PrintWriter pw = new PrintWriter(string_writer, true);
                        e.printStackTrace(pw);
                        message_builder.append(string_writer.getBuffer().toString());

                        _traceString = message_builder.toString();
                    }

                    stringBuilder.append(_traceString);
                }

                stringBuilder.append("]\n");
            }
            stringBuilder.append("---------------------------------");
        }

        return stringBuilder.toString();
    }
}
