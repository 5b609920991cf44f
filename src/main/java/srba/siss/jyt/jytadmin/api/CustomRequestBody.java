package srba.siss.jyt.jytadmin.api;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body sent with exactly the given content type: unlike RequestBody.create, no charset
 * is added to it. The content is written as UTF-8.
 */
public class CustomRequestBody extends RequestBody {
    private final MediaType contentType;
    private final byte[] content;

    private CustomRequestBody(MediaType contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static CustomRequestBody create(MediaType contentType, String content) {
        // Encoded once at creation, so contentLength always matches the bytes that writeTo sends.
        return new CustomRequestBody(contentType, content.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // A length in bytes, not characters. For example, "中文" is 2 characters but 6 UTF-8 bytes.
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content);
    }
}
