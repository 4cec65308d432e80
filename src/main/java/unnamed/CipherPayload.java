/*
 * Holds the three byte parts of an encrypted message (IV, ciphertext, MAC) and converts them to
 * and from the colon-separated Base64 text iv:ciphertext:mac. Equality and hashing compare array
 * contents rather than array identity.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class CipherPayload {
   public final byte[] iv;
   public final byte[] ciphertext;
   public final byte[] mac;

   public CipherPayload(String encoded) {
      // Exactly three colon-separated parts are accepted; split drops trailing empty parts, so
      // "a:b:" yields two parts and is rejected.
      String[] parts = encoded.split(":");
      if (parts.length == 3) {
         // Base64.decode throws IllegalArgumentException on malformed Base64 text.
         this.iv = Base64.decode(parts[0], Base64.NO_WRAP);
         this.ciphertext = Base64.decode(parts[1], Base64.NO_WRAP);
         this.mac = Base64.decode(parts[2], Base64.NO_WRAP);
      } else {
         throw new IllegalArgumentException("Cannot parse iv:ciphertext:mac");
      }
   }

   /**
    * Argument order is mac, iv, ciphertext; each array is copied, so later changes to the caller's
    * arrays do not reach this payload.
    */
   public CipherPayload(byte[] macBytes, byte[] ivBytes, byte[] ciphertextBytes) {
      this.mac = new byte[macBytes.length];
      System.arraycopy(macBytes, 0, this.mac, 0, macBytes.length);
      this.iv = new byte[ivBytes.length];
      System.arraycopy(ivBytes, 0, this.iv, 0, ivBytes.length);
      this.ciphertext = new byte[ciphertextBytes.length];
      System.arraycopy(ciphertextBytes, 0, this.ciphertext, 0, ciphertextBytes.length);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (CipherPayload.class != other.getClass()) {
         return false;
      } else {
         CipherPayload that = (CipherPayload)other;
         return !Arrays.equals(this.mac, that.mac) ? false : (!Arrays.equals(this.iv, that.iv) ? false : Arrays.equals(this.ciphertext, that.ciphertext));
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three content hashes with factor 31, in the same mac, iv, ciphertext order
      // that equals checks them.
      return ((Arrays.hashCode(this.mac) + 31) * 31 + Arrays.hashCode(this.iv)) * 31 + Arrays.hashCode(this.ciphertext);
   }

   @Override
   public final String toString() {
      String ivText = Base64.encodeToString(this.iv, Base64.NO_WRAP);
      String macText = Base64.encodeToString(this.mac, Base64.NO_WRAP);
      // The output order iv:ciphertext:mac matches what the string constructor parses; Base64
      // output contains no '%', so String.format leaves the joined text unchanged.
      return String.format(ivText + ":" + Base64.encodeToString(this.ciphertext, Base64.NO_WRAP) + ":" + macText);
   }
}
