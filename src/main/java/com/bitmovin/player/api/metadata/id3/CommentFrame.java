package com.bitmovin.player.api.metadata.id3;

public final class CommentFrame extends Id3Frame {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        // Frame id is always COMM. The strings are stored without any check.
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
