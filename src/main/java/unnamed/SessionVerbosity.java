/*
 * Lists session verbosity levels; each carries the fixed number that getNumber returns when the
 * enum is JSON-encoded as numbered.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

public enum SessionVerbosity implements NumberedEnum {
  SESSION_VERBOSITY_NONE(0),
  GAUGES_AND_SYSTEM_EVENTS(1),
  ;

  public final int number;

  private SessionVerbosity(int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
