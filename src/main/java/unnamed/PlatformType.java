/*
 * Operating-system values, each tied to a fixed integer that getNumber returns, with 0 for
 * unknown.
 */
package unnamed;

public enum PlatformType implements X80 {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  private final int number_;

  PlatformType(int number) {
    number_ = number;
  }

  @Override
  public int getNumber() {
    return number_;
  }
}
