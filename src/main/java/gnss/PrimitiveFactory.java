/*
 * Combines a group of primitives into one primitive, with an int variant choosing the result type.
 * Shared instances exist for variants 0, 1 and 2, and every switch sends any other value to the
 * same branch as 2. The two registry entries pair LegacyKey with the cipher and monitored
 * primitive classes.
 */
package gnss;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Turns a group of primitives into a single primitive; the variant selects the primitive type.
 */
public final class PrimitiveFactory implements PrimitiveFactoryInterface {

  /**
   * Variant 0 produces cipher wrappers, variant 1 produces stateless primitives, and variant 2
   * produces monitored primitives.
   */
  public static final PrimitiveFactory primaryFactory = new PrimitiveFactory(0);

  public static final RegistryEntry primaryEntry =
      new RegistryEntry(LegacyKey.class, CipherPrimitive.class, new ConstructorFunction((byte) 0, 14));

  public static final PrimitiveFactory secondaryFactory = new PrimitiveFactory(1);

  public static final PrimitiveFactory tertiaryFactory = new PrimitiveFactory(2);

  public static final RegistryEntry secondaryEntry =
      new RegistryEntry(LegacyKey.class, MonitoredPrimitive.class, new KeyConstructorFunction(0));

  public final int variant;

  public PrimitiveFactory(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object wrap(PrimitiveGroup primitives) throws GeneralSecurityException {
    switch (variant) {
      case 0:
        return new WrappedCipher(primitives);
      case 1:
        {
          // Variant 1 rejects a group that has no primary with a GeneralSecurityException before
          // it looks at any entry.
          if (primitives.primary == null) {
            throw new GeneralSecurityException("no primary in primitive set");
          }
          // Each map value is a list of entries. Casting every entry's primitive makes a group
          // that contains another primitive type fail with a ClassCastException.
          Iterator iterator = ((Map) primitives.entries).values().iterator();
          while (iterator.hasNext()) {
            for (PrimitiveEntry entry : (List<PrimitiveEntry>) iterator.next()) {
              // Fails on an entry of another primitive type
              StatelessPrimitive primitive = (StatelessPrimitive) entry.primitive;
            }
          }
          return new StatelessPrimitive();
        }
      default:
        {
          MonitoredPrimitiveImpl wrapped = new MonitoredPrimitiveImpl();
          // Only a group with annotations reaches the sink lookup, where an empty sinkRef falls
          // back to DEFAULT_SINK. Either way the same new wrapper is returned.
          if (!((GroupAnnotations) primitives.annotations).values.isEmpty()) {
            EventSink sink = (EventSink) EventSinkRegistry.INSTANCE.sinkRef.get();
            EventSink sinkOrDefault = sink == null ? EventSinkRegistry.DEFAULT_SINK : sink;
            KeysetInfoUtil.describe(primitives);
            Objects.requireNonNull(sinkOrDefault);
          }
          return wrapped;
        }
    }
  }

  @Override
  public final Class getPrimitiveClass() {
    // For every variant this returns the same class as getKeyClass.
    switch (variant) {
      case 0:
        return CipherPrimitive.class;
      case 1:
        return StatelessPrimitive.class;
      default:
        return MonitoredPrimitive.class;
    }
  }

  @Override
  public final Class getKeyClass() {
    switch (variant) {
      case 0:
        return CipherPrimitive.class;
      case 1:
        return StatelessPrimitive.class;
      default:
        return MonitoredPrimitive.class;
    }
  }
}
