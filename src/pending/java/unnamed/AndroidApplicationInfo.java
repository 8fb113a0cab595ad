/*
 * Immutable value holding a package name, version name, build version, the current process details
 * and a list of process details, with matching equals, hashCode and toString. Build.MANUFACTURER
 * is not stored as a field but is read on each call to hashCode and toString. Within one process
 * it is the same for every instance, so only the stored fields can make two hashes differ.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

/**
 * Represents the info specific to a single Android application session.
 */
public final class AndroidApplicationInfo {

  /* the mobile application identifier */
  public final String packageName;

  /* the mobile application version name */
  public final String versionName;

  /* the mobile application build version */
  public final String appBuildVersion;

  /* the current process application metadata */
  public final ProcessDetails currentProcessDetails;

  /* the list of all application processes metadata */
  public final ArrayList appProcessDetails;

  /**
   * The list is stored by reference, so later changes to the caller's list show up in equals and
   * hashCode.
   */
  public AndroidApplicationInfo(
      String packageName,
      String versionName,
      String appBuildVersion,
      ProcessDetails currentProcessDetails,
      ArrayList appProcessDetails) {
    this.packageName = packageName;
    this.versionName = versionName;
    this.appBuildVersion = appBuildVersion;
    this.currentProcessDetails = currentProcessDetails;
    this.appProcessDetails = appProcessDetails;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o instanceof AndroidApplicationInfo) {
      AndroidApplicationInfo that = (AndroidApplicationInfo) o;
      // packageName, currentProcessDetails and appProcessDetails are dereferenced directly, so
      // equals throws NullPointerException if any of them is null on this instance.
      return this.packageName.equals(that.packageName)
          && ObjectEquality.areEqual(this.versionName, that.versionName)
          && ObjectEquality.areEqual(this.appBuildVersion, that.appBuildVersion)
          && ObjectEquality.areEqual(Build.MANUFACTURER, Build.MANUFACTURER)
          && this.currentProcessDetails.equals(that.currentProcessDetails)
          && this.appProcessDetails.equals(that.appProcessDetails);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int hash =
        StringHelpers.hashWith(
            StringHelpers.hashWith(
                StringHelpers.hashWith(this.packageName.hashCode() * 31, 31, this.versionName),
                31,
                this.appBuildVersion),
            31,
            Build.MANUFACTURER);
    // The running hash is combined as (currentHash + hash) * 31 + listHash; for example hash 2,
    // current 3 and list 5 give (3 + 2) * 31 + 5 = 160.
    int combined = (this.currentProcessDetails.hashCode() + hash) * 31;
    return this.appProcessDetails.hashCode() + combined;
  }

  @Override
  public final String toString() {
    return "AndroidApplicationInfo(packageName="
        + packageName
        + ", versionName="
        + versionName
        + ", appBuildVersion="
        + appBuildVersion
        + ", deviceManufacturer="
        + Build.MANUFACTURER
        + ", currentProcessDetails="
        + currentProcessDetails
        + ", appProcessDetails="
        + appProcessDetails
        + ")";
  }
}
