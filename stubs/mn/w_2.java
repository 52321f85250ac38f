// Stand-in for OkHttp's MediaType under its shrunk name.
package mn;

public final class w_2 {
    public final String mediaType;

    public w_2(String mediaType) {
        this.mediaType = mediaType;
    }
}
