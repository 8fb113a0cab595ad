package unnamed;

public interface yc3 extends eq0, zt3 {
}
