/*
 * Builds OkHttp POST requests that upload a single file as multipart form data to a conversation's
 * files endpoint. The static builder needs the LazyValueHolder to hold an AuthSession; when it
 * holds none, the builder throws ConfigurationException and builds nothing.
 */
package unnamed;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class FileUploadRequestFactory {
    public final OkHttpClient client;
    public final LazyValueHolder tokenHolder;
    public final ApiConfig settings;

    /**
     * Each getClass call throws NullPointerException for a null argument, so a factory is never
     * built with a missing dependency.
     */
    public FileUploadRequestFactory(OkHttpClient okHttpClient, LazyValueHolder lazyValueHolder, ApiConfig apiConfig) {
        okHttpClient.getClass();
        lazyValueHolder.getClass();
        apiConfig.getClass();
        this.client = okHttpClient;
        this.tokenHolder = lazyValueHolder;
        this.settings = apiConfig;
    }

    public static final Request buildUploadRequest(FileUploadRequestFactory fileUploadRequestFactory, String str, String str2, FileAttachment attachment, File file, String str3) throws ConfigurationException {
        String endpoint;
        // The session is read under the holder's lock; only whether it is present matters here.
        if (fileUploadRequestFactory.tokenHolder.get() != null) {
            fileUploadRequestFactory.settings.getClass();
            // str2 fills the instances segment of the path and str fills the conversations
            // segment.
            endpoint = "https://tenant.chat.example/api/v1/core/rest/instances/" + str2 + "/conversations/" + str + "/files";
            // The part's media type comes from the attachment's mimeType, so a MIME string that
            // OkHttp cannot parse makes MediaType.get throw.
            RequestBody requestBody = RequestBody.Companion_2.create(MediaType.Companion.get(attachment.mimeType), file);
            // Sends a single form field named file, with str3 as its filename.
            MultipartBody multipartBody = new MultipartBody.Builder(null, 1, null).setType(MultipartBody.FORM).addFormDataPart("file", str3, requestBody).build();
            return new Request.Builder().url(endpoint).post(multipartBody).build();
        }
        throw new ConfigurationException();
    }
}
