/*
 * Turns a request-options input into an asynchronous GetPhotoMedia call. requestFactory creates
 * the call, and a MediaRequest is built from the photo name with optional width and height. A
 * unary call is then issued on the call's channel and a ListenableFuture is returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoMediaFetcher implements lh {
    public final RequestFactory requestFactory;
    public final PhotoParams photoParams;

    public PhotoMediaFetcher(RequestFactory requestFactory, PhotoParams photoParams) {
        this.requestFactory = requestFactory;
        this.photoParams = photoParams;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        RequestFactory requestFactory = this.requestFactory;
        RegistrationSource source = RegistrationSource.PROGRAMMATIC_KOTLIN_API;
        PhotoParams photoParams = this.photoParams;
        // input must be a RegistrationOptions or this cast throws ClassCastException.
        ChatEvent call =
                requestFactory.createRequest(source, "", (RegistrationOptions) input, ((ClientConfig) requestFactory.client).settings);
        GeneratedBuilder newBuilder = MediaRequest.newBuilder();
        String string = ((ContactInfo) photoParams.photo).name;
        string.getClass();
        // The request path is the photo name with /media appended, so abc becomes abc/media. A
        // null name fails at getClass.
        String concat = string.concat("/media");
        newBuilder.ensureMutable();
        ((MediaRequest) newBuilder.instance).setPath(concat);
        Integer num = photoParams.widthPx;
        // Width and height are set only when present, so a missing one keeps the message default.
        if (num != null) {
            int intValue = num.intValue();
            newBuilder.ensureMutable();
            ((MediaRequest) newBuilder.instance).setWidthPx(intValue);
        }
        Integer num2 = photoParams.heightPx;
        if (num2 != null) {
            int intValue2 = num2.intValue();
            newBuilder.ensureMutable();
            ((MediaRequest) newBuilder.instance).setHeightPx(intValue2);
        }
        newBuilder.ensureMutable();
        ((MediaRequest) newBuilder.instance).setSkipHttpRedirect(true);
        MediaRequest build = (MediaRequest) newBuilder.build();
        nx5 channel = (nx5) call.channel;
        // The method descriptor is built lazily once and shared.
        qx methodDescriptor = PhotoMediaMethods.photoMediaMethod;
        // The second read inside the class lock catches a descriptor built by a concurrent first
        // call, so only one is stored.
        if (methodDescriptor == null) {
            synchronized (PhotoMediaMethods.class) {
                methodDescriptor = PhotoMediaMethods.photoMediaMethod;
                if (methodDescriptor == null) {
                    i06 descriptorBuilder = qx.s();
                    descriptorBuilder.c = j06.UNARY;
                    descriptorBuilder.d = qx.r("google.maps.places.v1.Places", "GetPhotoMedia");
                    descriptorBuilder.e = true;
                    MediaRequest defaultRequest = MediaRequest.getDefaultInstance();
                    bu5 registry = ta6.a;
                    descriptorBuilder.a = new sa6(defaultRequest);
                    PhotoMediaResponse defaultResponse = PhotoMediaResponse.getDefaultInstance();
                    descriptorBuilder.b = new sa6(defaultResponse);
                    methodDescriptor = PhotoMediaMethods.photoMediaMethod = descriptorBuilder.a();
                }
            }
        }
        // The call created from the descriptor and the call options is passed to wa6.a together
        // with the built request.
        return wa6.a(channel.e(methodDescriptor, (mx5) call.callOptions), build);
    }
}
