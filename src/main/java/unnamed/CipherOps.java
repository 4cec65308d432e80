package unnamed;

import java.security.GeneralSecurityException;

/**
 * Encrypt and decrypt pair; failures surface as GeneralSecurityException.
 */
public interface CipherOps {

    byte[] encrypt(byte[] plainText, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] cipherText, byte[] associatedData) throws GeneralSecurityException;

}
