/*
 * Concatenates two strings; a null argument appears as the text "null", and combine("ab", "cd")
 * gives "abcd".
 */
package ixrerex.core;

public abstract class StringHelper {

  public static String combine(String originalPrefix, String originalPostfix) {
    return originalPrefix + originalPostfix;
  }
}
