/*
 * An abstract handler whose subclasses turn a FactoryInput into a FactoryResult.
 */
package unnamed;

public abstract class ResultFactory {

	public abstract FactoryResult handle(FactoryInput input);
}
