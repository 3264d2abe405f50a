/*
 * A protocol-buffer message holding an int version and a repeated list of ItemMessage entries. The
 * static block creates a shared default instance and registers it with the base class; parseFrom,
 * newBuilder and the parser all start from it. dynamicMethod answers the runtime's requests by
 * code, returning the initialized flag, layout info, new instances, builders, the default instance
 * or a lazily created parser. The items list starts as the shared empty list and is swapped for a
 * mutable copy the first time addItem finds it is not mutable.
 */
package gnss;

import java.io.ByteArrayInputStream;

public final class ItemListMessage
        extends BaseProtoMessage {
    public ItemListMessage() {
        // Every new message starts with the same shared empty list; addItem copies it before the
        // first add.
        this.items = EmptyProtoList.INSTANCE;
    }

    private static final ItemListMessage DEFAULT_INSTANCE;
    private int version;
    private ProtoList items;
    private static volatile MessageParser parser;

    static {
        final ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        BaseProtoMessage.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static ItemListMessage parseFrom(ByteArrayInputStream input, ExtensionLookup registry)
            throws ProtoParseException {
        // Partial parsing may leave the message incomplete, so checkInitialized runs before the
        // result is cast and returned.
        final BaseProtoMessage parsed = BaseProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, new CodedStreamInput(input), registry);
        BaseProtoMessage.checkInitialized(parsed);
        return (ItemListMessage) parsed;
    }

    public static void setVersion(ItemListMessage itemListMessage, int version) {
        itemListMessage.version = version;
    }

    @Override
    public final Object dynamicMethod(int method, BaseProtoMessage message) {
        // The incoming code is first mapped through ProtoFieldMap.lookup, and the switch runs on
        // the mapped value; an unmapped result throws UnsupportedOperationException.
        int intValue = ProtoFieldMap.lookup(method);
        switch (intValue) {
            case 0:
                // Reports the message as initialized, whatever its contents.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so only one LazyParser is ever created and published, even when
                // threads race.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ItemListMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new LazyParser();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final int getVersion() {
        return version;
    }

    public final ItemMessage getItem(int index) {
        // The index is checked by the list itself, and the stored element is cast to ItemMessage.
        return (ItemMessage) items.get(index);
    }

    public final ProtoList getItemsList() {
        return items;
    }

    public static void addItem(ItemListMessage itemListMessage, ItemMessage itemMessage) {
        final ProtoList protoList = itemListMessage.items;
        // items must be a MutableProtoList or this cast throws ClassCastException.
        final MutableProtoList mutableProtoList = (MutableProtoList) protoList;
        // A list not flagged as mutable is replaced by a mutable copy before the add, so a shared
        // list is never changed through this message.
        if (!mutableProtoList.mutable) {
            itemListMessage.items = BaseProtoMessage.mutableCopy(protoList);
        }
        itemListMessage.items.add(itemMessage);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
