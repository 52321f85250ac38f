// Stand-in for the Pendo SDK's global command handler: the commands handed to it, in order.
package sdk.pendo.io.actions.handlers;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.actions.PendoCommand;

public final class PendoGlobalCommandHandler {
    public static final List<PendoCommand> handled = new ArrayList<>();
    public final List<PendoCommand> commands = new ArrayList<>();

    public static void c(PendoGlobalCommandHandler handler, PendoCommand command) {
        handler.commands.add(command);
    }

    public static void g(PendoCommand command) {
        handled.add(command);
    }

    public static void k(PendoCommand command) {
        handled.add(command);
    }

    public static void m(PendoCommand command) {
        handled.add(command);
    }
}
