/*
 * Factory interface that builds a ViewHelper from a KeyTemplate and signals failure with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    ViewHelper create(KeyTemplate keyTemplate) throws GeneralSecurityException;
}
