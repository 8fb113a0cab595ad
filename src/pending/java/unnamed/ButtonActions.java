/*
 * Immutable value holding a type name and three optional action variants: default, URL and call.
 * equals and hashCode use all four fields, and a null action matches only another null. toString
 * prints the fields under the labels __typename and onActionButtonDefault, Url and Call, prefixed
 * with Button4.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class ButtonActions {
  /**
   * Must be non-null, because equals and hashCode call its methods directly. The three action
   * fields may be null.
   */
  public final String typename;

  public final CaptionAndButtonId defaultAction;

  public final ButtonCaptionUrl urlAction;

  public final ActionButtonCall callAction;

  public ButtonActions(
      String typename,
      CaptionAndButtonId defaultAction,
      ButtonCaptionUrl urlAction,
      ActionButtonCall callAction) {
    this.typename = typename;
    this.defaultAction = defaultAction;
    this.urlAction = urlAction;
    this.callAction = callAction;
  }

  @Override
  public final boolean equals(Object obj) {
    // An identical reference returns true before any field is compared.
    if (this != obj) {
      if (obj instanceof ButtonActions) {
        ButtonActions other = (ButtonActions) obj;
        // Intrinsics.areEqual compares the nullable actions without throwing on null.
        return this.typename.equals(other.typename) && Intrinsics.areEqual(this.defaultAction, other.defaultAction) && Intrinsics.areEqual(this.urlAction, other.urlAction) && Intrinsics.areEqual(this.callAction, other.callAction);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the four fields in declaration order with the multiplier 31, counting a null action as
    // 0. For example, with a name hash h and all three actions null, the result is h*31*31*31.
    int result = this.typename.hashCode();
    int hashCode = this.defaultAction == null ? 0 : this.defaultAction.hashCode();
    int hashCode2 = this.urlAction == null ? 0 : this.urlAction.hashCode();
    int hashCode3 = result * 31;
    int result2 = (hashCode3 + hashCode) * 31;
    int hashCode4 = (result2 + hashCode2) * 31;
    int hashCode5 = this.callAction != null ? this.callAction.hashCode() : 0;
    return hashCode4 + hashCode5;
  }

  public final String toString() {
    String str = this.typename;
    CaptionAndButtonId captionAndButtonId = this.defaultAction;
    ButtonCaptionUrl buttonCaptionUrl = this.urlAction;
    ActionButtonCall actionButtonCall = this.callAction;
    // The printed labels differ from the Java field names.
    return "Button4(__typename=" + str + ", onActionButtonDefault=" + captionAndButtonId + ", onActionButtonUrl=" + buttonCaptionUrl + ", onActionButtonCall=" + actionButtonCall + ")";
  }
}
