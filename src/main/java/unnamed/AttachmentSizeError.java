/*
 * Enumerates attachment size errors; its one constant flags an oversized attachment file.
 */
package unnamed;

public enum AttachmentSizeError {
    TOO_LARGE_ATTACHMENT_FILE;
}
