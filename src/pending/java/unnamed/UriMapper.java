/*
 * Converts image request data into another form chosen by kind. Kind 0 wraps bytes in a
 * ByteBuffer, 1 turns a file-style Uri into a File, 2 turns an HttpUrl into a string, 3 turns a
 * resource id into an android.resource Uri, 4 turns a name-based android.resource Uri into an
 * id-based one, and any other kind parses a string as a Uri. A null result means the input is not
 * handled. Every throwable, including checked ones from the package manager, is rethrown
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import okhttp3.HttpUrl;

public final class UriMapper {
   public final int kind;


   public UriMapper(int kind) {
      this.kind = kind;
   }

   public final Object map(Object data, ImageOptions options) {
      try {
         int kind = this.kind;
         Object result = null;
         Uri uri;
         switch (kind) {
            case 0:
               return ByteBuffer.wrap((byte[]) data);
            case 1:
               uri = (Uri) data;
               // Asset URIs are excluded. The scheme must be absent or "file", and the path must
               // start with '/' and have at least one segment.
               if (!UriChecks.isAssetUri(uri)) {
                  String scheme = uri.getScheme();
                  if (scheme == null || scheme.equals("file")) {
                     String path = uri.getPath();
                     if (StringHelpers.startsWith(path != null ? path : "", '/')
                           && CollectionUtils.firstOrNull(uri.getPathSegments()) != null) {
                        if (CommonUtils.areEqual(uri.getScheme(), "file")) {
                           String filePath = uri.getPath();
                           if (filePath != null) {
                              result = new File(filePath);
                           }
                        } else {
                           result = new File(uri.toString());
                        }
                     }
                  }
               }

               return result;
            case 2:
               return ((HttpUrl) data).toString();
            case 3:
               int resId = ((Number) data).intValue();
               Context context = options.context;
               // getResourceEntryName throws NotFoundException for an unknown id, so such ids give
               // null instead of an error.
               try {
                  Resources resources = context.getResources();
                  String entryName = resources.getResourceEntryName(resId);
                  if (entryName == null) {
                     return null;
                  }
               } catch (Resources.NotFoundException e) {
                  return null;
               }

               StringBuilder builder = new StringBuilder("android.resource://");
               builder.append(context.getPackageName());
               builder.append("/");
               builder.append(resId);
               return Uri.parse(builder.toString());
            case 4:
               uri = (Uri) data;
               if (CommonUtils.areEqual(uri.getScheme(), "android.resource")) {
                  String authority = uri.getAuthority();
                  if (authority != null && !StringHelpers.isBlank(authority) && uri.getPathSegments().size() == 2) {
                     String packageName = uri.getAuthority();
                     if (packageName == null) {
                        packageName = "";
                     }

                     PackageManager packageManager = options.context.getPackageManager();
                     // Throws PackageManager.NameNotFoundException for an unknown package, which
                     // the outer catch rethrows unchanged.
                     Resources appResources = packageManager.getResourcesForApplication(packageName);
                     List<String> segments = uri.getPathSegments();
                     String type = segments.get(0);
                     int identifier = appResources.getIdentifier(segments.get(1), type, packageName);
                     // getIdentifier returns 0 when no resource matches, so that case is reported
                     // and gives null.
                     if (identifier != 0) {
                        StringBuilder uriBuilder = new StringBuilder("android.resource://");
                        uriBuilder.append(packageName);
                        uriBuilder.append("/");
                        uriBuilder.append(identifier);
                        return Uri.parse(uriBuilder.toString());
                     }

                     ErrorReporter.report(TextJoin.join("Invalid android.resource URI: ", uri));
                     return null;
                  }
               }

               return null;
            default:
               return Uri.parse((String) data);
         }
      } catch (Throwable thrown) {
         // The throw is never reached because rethrow always throws, but it lets every path of map
         // end without a return value.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, and the cast is erased, so the
      // original throwable propagates as it is.
      throw (T) thrown;
   }

}
