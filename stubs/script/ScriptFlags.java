// Stand-in for the script runtime's flag holder: hands on to the current flag snapshot.
package script;

import flags.FlagValues;
import flags.FlagsHolder;

public final class ScriptFlags {
    public static final ScriptFlags INSTANCE = new ScriptFlags();

    private ScriptFlags() {
    }

    public FlagValues get() {
        return FlagsHolder.instance.supplier.get();
    }
}
