/*
 * Checked exception that carries an integer code and a message as public final fields.
 */
package unnamed;

public final class ApiException2 extends Exception {
   public final int code;
   public final String message;

   public ApiException2(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
