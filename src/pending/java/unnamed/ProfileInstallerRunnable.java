/*
 * Captures a diagnostics callback, an int code and a data object so that a later run can pass them
 * to ProfileInstaller.a when switchId is 0, or to ProfileInstaller.b for any other id.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerRunnable implements Runnable
{
    public final int switchId;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object data;

    public ProfileInstallerRunnable(ProfileInstaller.DiagnosticsCallback callback, int code, Object data, int switchId)
    {
        this.switchId = switchId;
        this.callback = callback;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run()
    {
        // No other state is read, so each repeated run makes the same call with the same values.
        switch (switchId) {
            case 0:
                ProfileInstaller.a(this.callback, this.code, this.data);
                return;

            default:
                ProfileInstaller.b(this.callback, this.code, this.data);
                return;
        }
    }
}
