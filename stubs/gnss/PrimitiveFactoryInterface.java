// Stand-in for a Tink internal (PrimitiveWrapper).
package gnss;

import java.security.GeneralSecurityException;

public interface PrimitiveFactoryInterface {
    Object wrap(PrimitiveGroup primitives) throws GeneralSecurityException;

    Class getPrimitiveClass();

    Class getKeyClass();
}
