/*
 * Holds one three-state consent value per ConsentType in an EnumMap. TRUE means granted, FALSE
 * means denied, and null or no entry means unknown. The value is read from a Bundle or from a
 * compact policy string, and it is written back by toPolicyString in that same string format.
 * merge and withFallback combine two settings into a new object. isGranted and hasNewlyDenied
 * answer questions about the current values.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

public final class ConsentSettings {
  /**
   * Both types are unknown. fromBundle returns this object for a null bundle.
   */
  public static final ConsentSettings DEFAULT = new ConsentSettings((Boolean) null, (Boolean) null);
  public final EnumMap statuses = new EnumMap(ConsentType.class);

  public ConsentSettings(Boolean bool, Boolean bool2) {
    this.statuses.put(ConsentType.AD_STORAGE, bool);
    this.statuses.put(ConsentType.ANALYTICS_STORAGE, bool2);
  }

  /**
   * Copies the entries of the given map, and the map itself is not kept.
   */
  public ConsentSettings(EnumMap enumMap) {
    this.statuses.putAll(enumMap);
  }

  /**
   * Each type is read from its own bundleKey. A missing key, or any string other than "granted" or
   * "denied", becomes null, so every type gets an entry.
   */
  public static ConsentSettings fromBundle(Bundle bundle) {
    Boolean bool;
    if (bundle == null) {
      return DEFAULT;
    }
    EnumMap enumMap = new EnumMap(ConsentType.class);
    for (ConsentType type : ConsentType.values()) {
      String string = bundle.getString(type.bundleKey);
      if (string == null) {
        bool = null;
      } else if (string.equals("granted")) {
        bool = Boolean.TRUE;
      } else if (string.equals("denied")) {
        bool = Boolean.FALSE;
      } else {
        bool = null;
      }
      enumMap.put(type, bool);
    }
    return new ConsentSettings(enumMap);
  }

  // Reads one status character per type, after a two-character prefix
  public static ConsentSettings fromString(String str) {
    EnumMap enumMap = new EnumMap(ConsentType.class);
    if (str != null) {
      int length = ConsentType.policyOrder.length;
      // Only the first two policyOrder types are read, each from index i + 2. For "G110" the first
      // type gets TRUE and the second FALSE. A '-' or any other character gives null. A string too
      // short for a type gives that type no entry at all.
      for (int i = 0; i < 2; i++) {
        ConsentType type = ConsentType.policyOrder[i];
        int i2 = i + 2;
        Boolean valueOf = null;
        if (i2 < str.length()) {
          char charAt = str.charAt(i2);
          if (charAt != '-') {
            if (charAt != '0') {
              if (charAt == '1') {
                valueOf = Boolean.TRUE;
              }
            } else {
              valueOf = Boolean.FALSE;
            }
          }
          enumMap.put(type, valueOf);
        }
      }
    }
    return new ConsentSettings(enumMap);
  }

  /**
   * Where one side is null the other side wins. Where both are set, the result is granted only if
   * both are granted. TRUE merged with FALSE gives FALSE, and null merged with TRUE gives TRUE.
   */
  public final ConsentSettings merge(ConsentSettings consentSettings) {
    EnumMap enumMap = new EnumMap(ConsentType.class);
    for (ConsentType type : ConsentType.values()) {
      Boolean bool = (
          (Boolean) this.statuses.get(type));
      Boolean bool2 = (
          (Boolean) consentSettings.statuses.get(type));
      Boolean valueOf = bool == null ? bool2 : bool2 == null ? bool :
          Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
      enumMap.put(type, valueOf);
    }
    return new ConsentSettings(enumMap);
  }

  /**
   * Keeps this object's value for each type and takes the other object's value only where this one
   * is null.
   */
  public final ConsentSettings withFallback(ConsentSettings consentSettings) {
    EnumMap enumMap = new EnumMap(ConsentType.class);
    for (ConsentType type : ConsentType.values()) {
      Boolean bool =
          (
              (Boolean) this.statuses.get(type));
      if (bool == null) {
        bool = (
            (Boolean) consentSettings.statuses.get(type));
      }
      enumMap.put(type, bool);
    }
    return new ConsentSettings(enumMap);
  }

  /**
   * The output matches what fromString reads. A granted first type and an unknown second type give
   * "G11-".
   */
  public final String toPolicyString() {
    int length;
    // The two-character prefix that fromString skips
    StringBuilder sb = new StringBuilder("G1");
    ConsentType[] types = ConsentType.policyOrder;
    length = types.length;
    for (int i = 0; i < 2; i++) {
      ConsentType type = types[i];
      Boolean bool =
          (
              (Boolean) this.statuses.get(type));
      sb.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
    }
    return sb.toString();
  }

  /**
   * Each value is coded as 0 for null, 1 for TRUE and 2 for FALSE, then compared. A missing entry
   * and a null entry therefore count as equal.
   */
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ConsentSettings)) {
      return false;
    }
    ConsentSettings consentSettings = (ConsentSettings) obj;
    ConsentType[] types = ConsentType.values();
    int length = types.length;
    for (int i2 = 0; i2 < length; i2++) {
      ConsentType type = types[i2];
      Boolean bool =
          (
              (Boolean) this.statuses.get(type));
      int i3 = bool == null ? 0 : bool.booleanValue() ? 1 : 2;
      Boolean bool2 =
          (
              (Boolean) consentSettings.statuses.get(type));
      int i4 = bool2 == null ? 0 : bool2.booleanValue() ? 1 : 2;
      if (i3 != i4) {
        return false;
      }
    }
    return true;
  }


  /**
   * Unknown counts as granted, so only an explicit FALSE returns false.
   */
  public final boolean isGranted(ConsentType type) {
    Boolean bool = (Boolean) this.statuses.get(type);
    return bool == null || bool.booleanValue();
  }

  /**
   * True as soon as a listed type is FALSE here but TRUE or null in the other settings. With no
   * types given, the result is false.
   */
  public final boolean hasNewlyDenied(ConsentSettings consentSettings, ConsentType... types) {
    for (ConsentType type : types) {
      Boolean bool =
          (
              (Boolean) this.statuses.get(type));
      Boolean bool2 =
          (
              (Boolean) consentSettings.statuses.get(type));
      if (bool == Boolean.FALSE && bool2 != Boolean.FALSE) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = 17;
    // Uses the same 0/1/2 codes as equals, with values in enum order. Values TRUE then null give
    // (17 × 31 + 1) × 31 + 0 = 16368.
    for (Boolean bool : (Collection<Boolean>) this.statuses.values()) {
      hashCode = (
          hashCode * 31) + (bool == null ? 0 : bool.booleanValue() ? 1 :
          2);
    }
    return hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("settings: ");
    ConsentType[] types = ConsentType.values();
    int length = types.length;
    for (int i = 0; i < length; i++) {
      ConsentType type = types[i];
      if (i != 0) {
        sb.append(", ");
      }
      sb.append(type.name());
      sb.append("=");
      Boolean bool = (
          (Boolean) this.statuses.get(type));
      // A type named AD_STORAGE holding TRUE prints as "AD_STORAGE=granted", and null prints
      // "uninitialized".
      sb.append(bool == null ? "uninitialized" :
          true != bool.booleanValue() ? "denied" :
              "granted");
    }
    return sb.toString();
  }
}
