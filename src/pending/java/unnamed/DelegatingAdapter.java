/*
 * BaseWrapper subclass that only forwards a NetworkResponse to its superclass constructor.
 */
package unnamed;

public class DelegatingAdapter extends BaseWrapper {
    public DelegatingAdapter(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
