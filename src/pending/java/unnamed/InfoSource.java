/*
 * Groups a loader, a name, a clock toggle spec and a settings card spec.
 */
package unnamed;

public interface InfoSource {
    InfoLoader getLoader();

    String getName();

    ToggleSpec getClock();

    CardSpec getSettings();
}
