/*
 * A builder that passes its GeneratedModel straight to GeneratedBuilder and adds nothing of its
 * own.
 */
package unnamed;

public final class DelegatingFactory extends GeneratedBuilder {
    public DelegatingFactory(GeneratedModel generatedModel) {
        super(generatedModel);
    }
}
