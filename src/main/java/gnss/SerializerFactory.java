package gnss;

/**
 * Creates a {@link ListenableFutureHolder} for a given {@link SerializerConfig}.
 */
public interface SerializerFactory {
    ListenableFutureHolder create(final SerializerConfig config);
}
