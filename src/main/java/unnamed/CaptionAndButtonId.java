/*
 * Immutable pair of two strings, compared and hashed field by field. equals and hashCode
 * dereference both fields, so neither may be null.
 */
package unnamed;

public final class CaptionAndButtonId {
  public final String caption;
  public final String buttonId;

  public CaptionAndButtonId(String caption, String buttonId) {
    this.caption = caption;
    this.buttonId = buttonId;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof CaptionAndButtonId)) {
      return false;
    }

    final CaptionAndButtonId that = (CaptionAndButtonId) other;
    return this.caption.equals(that.caption) && this.buttonId.equals(that.buttonId);
  }

  @Override
  public int hashCode() {
    // Combines as 31 * caption hash + buttonId hash, so "a" and "b" give 31 * 97 + 98 = 3105.
    int result = caption.hashCode() * 31;
    return buttonId.hashCode() + result;
  }

  @Override
  public String toString() {
    return "OnActionButtonDefault3(" + "caption=" + caption + ", " + "buttonId=" + buttonId + ")";
  }
}
