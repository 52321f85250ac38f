package app.core;

import app.core2.MessageBuilder;

/** Builds an ItemListMessage; the marker only picks this constructor. */
public final class ItemListBuilder extends MessageBuilder<ItemListMessage, ItemListBuilder> {
    public ItemListBuilder(Object marker) {
        // Starts from the shared default message, not a fresh empty one.
        super(ItemListMessage.getDefaultInstance());
    }
}
