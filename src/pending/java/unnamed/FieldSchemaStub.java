/*
 * A final subclass of MessageFormatter with an empty body.
 */
package unnamed;

public final class FieldSchemaStub extends MessageFormatter {
}
