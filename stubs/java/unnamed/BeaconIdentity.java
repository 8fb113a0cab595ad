// Stand-in for the push SDK's beacon region: a UUID, with major and minor when given.
package unnamed;

public class BeaconIdentity {
    public final String uuid;
    public final Integer major;
    public final Integer minor;

    public BeaconIdentity(String uuid, Integer major, Integer minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }
}
