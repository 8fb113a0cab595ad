/*
 * Four log severity constants, ordered unknown, info, warning, error.
 */
package unnamed;

public enum LogSeverity {
   CT_UNKNOWN,
   CT_INFO,
   CT_WARNING,
   CT_ERROR;
}
