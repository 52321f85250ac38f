package app.svgpath;

/**
 * Shared marker object: used as a lock and as a schema entry.
 */
public final class SchemaFieldTable {
    /**
     * The class holds no fields, so only the object's identity matters.
     */
    public static final SchemaFieldTable sharedInstance = new SchemaFieldTable();
}
