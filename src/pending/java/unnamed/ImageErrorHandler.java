/*
 * Logs an image-loading failure. When both a renderer and an error listener are present, it
 * classifies the failure and reports the resulting error type to the listener.
 */
package unnamed;

public final class ImageErrorHandler {
    public final ImageErrorListener errorCallback;
    public final ImageRenderer renderer;

    public ImageErrorHandler(ImageRenderer renderer, ImageErrorListener errorCallback) {
        this.renderer = renderer;
        this.errorCallback = errorCallback;
    }

    public final void onError(ImageLoadException glideException) {
        UiUtils.logDebug("Image Downloading  Error : " + glideException.getMessage() + ":" + glideException.getCause());
        // With either collaborator missing, the failure is only logged.
        if (this.renderer == null || this.errorCallback == null) {
            return;
        }
        // Classification is by message text: any localized message containing "Failed to decode"
        // maps to unsupported format, and everything else maps to an unspecified render error.
        ImageErrorType imageErrorType = glideException.getLocalizedMessage().contains("Failed to decode") ? ImageErrorType.IMAGE_UNSUPPORTED_FORMAT : ImageErrorType.UNSPECIFIED_RENDER_ERROR;
        ((RenderErrorListener) this.errorCallback).onRenderError(imageErrorType);
    }
}
