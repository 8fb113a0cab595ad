package unnamed;

/**
 * Joins LambdaBase with BinaryInvoker's two-argument invoke. It declares nothing of its own.
 */
public interface ComposeCallback extends LambdaBase, BinaryInvoker {
}
