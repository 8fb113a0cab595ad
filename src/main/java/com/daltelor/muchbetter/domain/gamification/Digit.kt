/*
 * Digit pairs one character with an Int fullNumber and an Int place. It replaces the data-class
 * equals, toString and hashCode with hand-written versions.
 */
package com.daltelor.muchbetter.domain.gamification

public data class Digit(val digitChar: Char, val fullNumber: Int, val place: Int) {
  // Two digits are equal when they show the same character
  public override fun equals(other: Any?): Boolean {
    // A non-Digit falls through to Any.equals, which compares identity, so it is never equal.
    return if (other is Digit) this.digitChar == other.digitChar else super.equals(other);
  }

  public override fun toString(): String {
    return "Digit(digitChar=${this.digitChar}, fullNumber=${this.fullNumber}, place=${this.place})";
  }

  /**
   * Starts from the character's hash, then folds in fullNumber and then place, multiplying by 31
   * at each step.
   */
  public override fun hashCode(): Int {
    var result: Int = this.digitChar.hashCode();
    result = result * 31 + this.fullNumber;
    result = result * 31 + this.place;
    return result;
  }
}
