/*
 * Interface whose one method, activityComponentBuilder, returns an h5 value.
 */
package unnamed;

public interface ActivityComponentProvider {
    h5 activityComponentBuilder();
}
