// Stand-in for the Pendo SDK's guide command: the action name it carries.
package sdk.pendo.io.actions;

public final class PendoCommand {
    public final String action;

    public PendoCommand(String action) {
        this.action = action;
    }
}
