/*
 * Prebuilt HTTP/2 header fields for gRPC requests, created once in the static initializer and
 * shared: http and https scheme values, GET and POST method values, the application/grpc content
 * type, and a field whose value is trailers.
 */
package unnamed;

public abstract class Http2Headers {
   public static final HeaderField SCHEME_HTTP;
   public static final HeaderField SCHEME_HTTPS;
   public static final HeaderField METHOD_GET;
   public static final HeaderField METHOD_POST;
   public static final HeaderField CONTENT_TYPE_HEADER;
   public static final HeaderField TE_HEADER;

   static {
      HeaderName scheme = HeaderField.SCHEME;
      SCHEME_HTTPS = new HeaderField(scheme, "https");
      SCHEME_HTTP = new HeaderField(scheme, "http");
      HeaderName method = HeaderField.METHOD;
      METHOD_POST = new HeaderField(method, "POST");
      METHOD_GET = new HeaderField(method, "GET");
      CONTENT_TYPE_HEADER = new HeaderField(GrpcHeaderKeys.CONTENT_TYPE.name, "application/grpc");
      TE_HEADER = new HeaderField("", "trailers");
   }
}
