package unnamed;

import android.content.res.Resources;

import java.io.IOException;

/** Loads data of one type from Android resources. */
public interface ResourceLoader {

  /**
   * Get the class of the data.
   *
   * @return Returns expected class of data returned.
   */
  Class getDataClass();

  /**
   * Loads data from a resource
   *
   * @param res resource
   * @param resId resource id
   * @param options theme used to resolve the resource
   * @return Returns the data loaded from the resource
   */
  Object loadResource(Resources res, int resId, Resources.Theme options);

  /**
   * Handles data previously loaded by this loader.
   *
   * @param data loaded data object
   * @throws IOException
   */
  void encode(Object data) throws IOException;
}
