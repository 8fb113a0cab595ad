/*
 * Immutable message variant holding an id, author, timestamp, status, show-details flag, text and
 * visibility, with its draft id fixed to null. A copy made through copyWith$default can differ
 * only in status and showDetails. equals, hashCode and toString all use the same seven stored
 * fields, so two announcements that compare equal also hash alike.
 */
package unnamed;

public final class Announcement extends Message2 {
   public final String messageId;

   public final MiscUtilsKt author;

   public final long timestampMillis;

   public final MessageStatus messageStatus;

   public final boolean showDetails;

   public final String text;

   public final MessageVisibility visibility;

   public Announcement(String messageId, MiscUtilsKt author, long timestampMillis, MessageStatus messageStatus, boolean showDetails, String text, MessageVisibility visibility) {
      this.messageId = messageId;
      this.author = author;
      this.timestampMillis = timestampMillis;
      this.messageStatus = messageStatus;
      this.showDetails = showDetails;
      this.text = text;
      this.visibility = visibility;
   }

   /**
    * Bit 16 of mask takes the source's status and bit 32 takes its showDetails, ignoring the
    * passed value. With mask 48 the copy equals the source, with mask 16 only showDetails comes
    * from the argument, and with mask 0 both do.
    */
   public static Announcement copyWith$default(Announcement source, MessageStatus messageStatus, boolean showDetails, int mask) {
      if ((mask & 16) != 0) {
         messageStatus = source.getMessageStatus();
      }

      if ((mask & 32) != 0) {
         showDetails = source.isShowDetails();
      }

      // The other five fields always come from the source, so this copy can change only the status
      // and the details flag.
      return new Announcement(source.messageId, source.author, source.timestampMillis, messageStatus, showDetails, source.text, source.visibility);
   }

   @Override
   public final MiscUtilsKt getAuthor() {
      return this.author;
   }

   @Override
   public final String getDraftId() {
      // An announcement has no draft, so this always answers null, and toString prints
      // draftId=null literally.
      return null;
   }

   @Override
   public final String getMessageId() {
      return this.messageId;
   }

   @Override
   public final MessageStatus getMessageStatus() {
      return this.messageStatus;
   }

   @Override
   public final long getTimestampMillis() {
      return this.timestampMillis;
   }

   @Override
   public final boolean isShowDetails() {
      return this.showDetails;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise all seven fields must match, with
      // status and visibility compared by identity rather than by equals.
      if (this != other) {
         if (!(other instanceof Announcement)) {
            return false;
         }

         Announcement announcement = (Announcement)other;
         if (!this.messageId.equals(announcement.messageId) || !this.author.equals(announcement.author) || this.timestampMillis != announcement.timestampMillis || this.messageStatus != announcement.messageStatus || this.showDetails != announcement.showDetails || !this.text.equals(announcement.text) || this.visibility != announcement.visibility) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the same fields that equals compares, so announcements that are equal always get the
      // same hash.
      int messageIdHash = this.messageId.hashCode();
      int authorHash = this.author.hashCode();
      long timestamp = this.timestampMillis;
      // the always-null draftId contributes nothing between messageId and author
      return this.visibility.hashCode() + ComposerSlotHelper.mixString(ComparableUtils.mixBoolean((this.messageStatus.hashCode() + HashCombiner.mixLong((messageIdHash * 961 + authorHash) * 31, timestamp)) * 31, this.showDetails), 31, this.text);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Announcement(messageId=");
      builder.append(this.messageId);
      builder.append(", draftId=null, author=");
      builder.append(this.author);
      builder.append(", timestampMillis=");
      builder.append(this.timestampMillis);
      builder.append(", messageStatus=");
      builder.append(this.messageStatus);
      builder.append(", showDetails=");
      builder.append(this.showDetails);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", visibility=");
      builder.append(this.visibility);
      builder.append(")");
      return builder.toString();
   }
}
