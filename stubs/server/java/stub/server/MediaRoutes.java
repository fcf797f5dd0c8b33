package stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/** Routes of the area: photos, videos and uploads (the files themselves: StubServer.file). */
final class MediaRoutes {
    /** How long a video upload signature is good for. */
    static final long SIGN_SECONDS = 2 * 24 * 3600;

    private MediaRoutes() {
    }

    static void register(StubServer s) {
        // HttpTencentYunUtil asks without a token; TXUGCPublish sends the sign with the video.
        s.open("common/get.tencent.video.client.upload.sign.php", req -> {
            long now = System.currentTimeMillis() / 1000;
            String plain = "currentTimeStamp=" + now + "&expireTime=" + (now + SIGN_SECONDS)
                    + "&random=" + UUID.randomUUID().toString().replace("-", "");
            JsonObject out = new JsonObject();
            out.addProperty("sign", Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8)));
            return out;
        });
    }
}
