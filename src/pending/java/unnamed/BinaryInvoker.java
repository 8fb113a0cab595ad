package unnamed;

public interface BinaryInvoker extends Lambda4 {
    Object invoke(Object obj, Object obj2);
}
