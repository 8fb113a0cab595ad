package unnamed

/**
 * The last four digits of a card number, whatever mask or spacing it carries: "1234 56•• •••• 7890"
 * and "1 2 3 4 5 6 • • • • • • 7 8 9 0" both give "7890". The card faces show it after a fixed
 * "••••".
 */
fun String.formatCardNumber(): String = filter(Char::isDigit).takeLast(4)
