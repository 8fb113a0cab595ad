package unnamed;

import com.apollographql.apollo.api.Optional$Companion;

// Exposes the companion object to Java.
public abstract class OptionalHolder {
  public static final Optional$Companion companion = new Optional$Companion(null);
}
