/*
 * Marker interface that adds no members to Android's Binder IInterface contract.
 */
package gnss;

import android.os.IInterface;

public interface ActivityHolder extends IInterface {}
