// Stand-in for the Taboola SDK's config fetch result.
package results;

public final class ConfigResponse {
    public final String message;
    public final int code;

    public ConfigResponse(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConfigResponse{code=" + code + ", message=" + message + "}";
    }
}
