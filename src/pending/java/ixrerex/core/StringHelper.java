package ixrerex.core;

import unnamed.StringConcat;

public abstract class StringHelper {

  /**
   * Concatenates the prefix and then the postfix, in that order.
   */
  public static String combine(String originalPrefix, String originalPostfix) {
    return StringConcat.concat(originalPrefix, originalPostfix);
  }
}
