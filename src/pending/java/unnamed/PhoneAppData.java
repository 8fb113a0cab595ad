/*
 * A ContactOption that holds a phone number; equality, hashing and the text form depend only on
 * that number.
 */
package unnamed;

public final class PhoneAppData extends ContactOption {
   public final String phoneNumber;

   public PhoneAppData(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PhoneAppData) {
            PhoneAppData that = (PhoneAppData)other;
            // Both this and hashCode call methods on phoneNumber, so it must not be null.
            if(this.phoneNumber.equals(that.phoneNumber)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.phoneNumber.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("PhoneApp(phoneNumber=", this.phoneNumber, ")");
   }
}
