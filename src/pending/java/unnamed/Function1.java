package unnamed;

public interface Function1 extends LambdaFunction {
    Object invoke(Object obj);
}
