/*
 * Runnable bound to one TakePictureManagerImpl whose id, fixed at construction, picks the action.
 * Id 0 calls issueNextRequest, and any other id passes the manager to the static b method.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManagerImpl;

public final class TakePictureRunnable implements Runnable {
  public final int id;
  public final TakePictureManagerImpl takePictureManager;

  public TakePictureRunnable(TakePictureManagerImpl takePictureManagerImpl, int i) {
    this.id = i;
    this.takePictureManager = takePictureManagerImpl;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.id;
    TakePictureManagerImpl takePictureManagerImpl = this.takePictureManager;
    switch (i) {
      case 0:
        takePictureManagerImpl.issueNextRequest();
        return;
      default:
        TakePictureManagerImpl.b(takePictureManagerImpl);
        return;
    }
  }
}
