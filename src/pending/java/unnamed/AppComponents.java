/*
 * Holds the Settings, Application and NetworkClient given at construction, plus a Notifier that
 * stays null until something assigns it.
 */
package unnamed;

import android.app.Application;

public final class AppComponents {

  public final Settings settings;
  public final Application application;
  public final NetworkClient client;
  public Notifier notifier;

  public AppComponents(Settings settings, Application application, NetworkClient client) {
    this.settings = settings;
    this.application = application;
    this.client = client;
  }


}
