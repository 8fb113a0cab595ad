/*
 * Random-access list base that leaves int adding and setting to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIntList extends ProtoList implements RandomAccess, ProtoListInterface {
    public abstract void addInt(int i);

    public abstract void setInt(int i);
}
