/*
 * Message type holding a title and a list of ItemEntry items, whose list starts as the shared
 * empty list. A single default instance is created and registered with LiteMessage when the class
 * loads, and both static getters return that same object.
 */
package app.core;

import java.util.List;

@Deprecated
public final class ItemListMessage extends LiteMessage<ItemListMessage, ItemListBuilder> implements LiteMessageOrBuilder {
	public static final int DEFAULT_FLAGS = 0;
	    private static final ItemListMessage DEFAULT_INSTANCE;
	    private String title = "";
	    private ProtoList<ItemEntry> items = (ProtoList<ItemEntry>) (ProtoList) ProtoArrayList.EMPTY;

	    static {
		        ItemListMessage instance = new ItemListMessage();
		        DEFAULT_INSTANCE = instance;
		        LiteMessage.registerDefaultInstance(ItemListMessage.class, instance);
		    }

	    /**
	     * Dispatches on variantIndex minus one. Index 1 returns the byte 1, 3 returns schema info,
	     * 4 returns a new message, 5 returns a new builder and 6 returns the shared default
	     * instance. Index 2 and any other value return null.
	     */
	    @Override
	    public final Object invokeMethod(int variantIndex, Object arg) {
		        Exception e;
		        switch (variantIndex - 1) {
			             case 0: return (byte) 1;
			             case 1: break;
			             case 2: {
				                 final Object[] args = {"", "", ItemEntry.class};
				                 return new MessageSchemaInfo(DEFAULT_INSTANCE, "", args);
				             }
			             case 3: {
				                 return new ItemListMessage();
				             }
			             case 4: {
				                 return new ItemListBuilder(null);
				             }
			             case 5: {
				                 final ItemListMessage defaultInstance = DEFAULT_INSTANCE;
				                 return defaultInstance;
				             }
			             default: break;
			        }
		        e = null;
		        return e;
		    }

	    public static ItemListMessage getDefaultInstance() {
		        return DEFAULT_INSTANCE;
		    }

	    public static ItemListMessage getSharedInstance() {
		        return DEFAULT_INSTANCE;
		    }

	    /**
	     * Returns the internal list object itself, not a copy.
	     */
	    public final List<ItemEntry> getItemsList() {
		        return this.items;
		    }
}
