/*
 * Sends requests to the server through one Retrofit service that is built on first use and shared
 * by every ApiClient instance. sendData posts the params as they are. sendFileData turns each
 * param into a text part and wraps the file so its upload progress reaches onMessage. Both add the
 * request code and the session's device info, and both hand their result to the same adapter,
 * answer, which turns Retrofit's response or failure into an ApiCallback call. Retrofit delivers
 * those callbacks through an executor that posts to the main looper, and progress is posted there
 * too, so every ApiCallback method runs on the main thread.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import add.Native.com.admodule.API;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Posts one request to the server's "api" address: the given params, "data" = the request code and
 * "d_info" = {"user_id", "token"} of the stored session. Results come back on the main thread:
 * the body text to onSuccess, or the error text to onFailure when no answer came (no server,
 * broken connection, HTTP error). A file upload also reports its progress to onMessage as a whole
 * percentage.
 */
public class ApiClient {

    /**
     * Shared by all instances and all threads; it is read and written only inside api(), whose
     * class lock makes the first build happen once.
     */
    private static API api;

    /**
     * A new Handler per call is enough, since each one only posts to the main looper's queue; the
     * command runs later, not before this returns.
     */
    private static void onMainThread(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }

    /**
     * Built lazily under the class lock, so two threads racing on the first request still make one
     * Retrofit instance. Retrofit rejects a base URL that does not end in "/", so
     * UrlBuilder.build("") has to give one.
     */
    private static synchronized API api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(UrlBuilder.build(""))
                    .callbackExecutor(new Executor() {
                        // Retrofit hands every Callback call to this executor; posting them to the
                        // main looper is what lets ApiCallback code touch views.
                        @Override
                        public void execute(Runnable command) {
                            onMainThread(command);
                        }
                    })
                    .build()
                    .create(API.class);
        }
        return api;
    }

    public void sendData(Context context, int requestCode, Map<String, String> params, ApiCallback callback) {
        // The request code travels as its decimal text, e.g. 7 becomes "7". The call is queued and
        // this returns at once; the result comes later through answer.
        api().callData(params, UrlBuilder.build("api"), String.valueOf(requestCode), deviceInfo(context))
                .enqueue(answer(callback));
    }

    public void sendFileData(Context context, int requestCode, Map<String, String> params, File file,
                             final ApiCallback callback) {
        // Every field, including data and d_info, is sent as a text/plain part. A param named
        // "data" or "d_info" is overwritten by the values put after the loop.
        MediaType text = MediaType.parse("text/plain");
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(text, entry.getValue()));
        }
        parts.put("data", RequestBody.create(text, String.valueOf(requestCode)));
        parts.put("d_info", RequestBody.create(text, deviceInfo(context)));
        // Only the file part is wrapped for progress; the small text parts are not counted.
        RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), callback);
        // The file goes in the form field "file", with its own name as the upload file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        api().callFileData(parts, UrlBuilder.build("api"), filePart).enqueue(answer(callback));
    }

    /**
     * Reads the session anew on each request. The JSON has the form {"user_id":"…","token":"…"};
     * org.json's put drops a key whose value is null, so a missing entry leaves that key out.
     */
    private static String deviceInfo(Context context) {
        SessionPrefs prefs = new SessionPrefs(context);
        try {
            return new JSONObject()
                    .put("user_id", prefs.getString("user_id"))
                    .put("token", prefs.getString("token"))
                    .toString();
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, which these literal keys and
            // string values do not give; the checked exception is turned unchecked rather than
            // swallowed.
            throw new IllegalStateException(e);
        }
    }

    private static Callback<ResponseBody> answer(final ApiCallback callback) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status counts as a failure even when the server sent a body. For
                // example, a 500 reaches onFailure as "HTTP 500 " followed by the reason phrase,
                // and the body text is dropped.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFailure("HTTP " + response.code() + " " + response.message());
                    return;
                }
                try {
                    // string() reads the whole body into memory and closes it; an I/O error while
                    // reading becomes a failure instead of a crash.
                    callback.onSuccess(response.body().string());
                } catch (IOException e) {
                    callback.onFailure(e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Some throwables carry no message; toString then gives at least the exception
                // class name.
                callback.onFailure(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        };
    }

    /**
     * Hands on to the file body and posts each new whole percentage written to onMessage.
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ApiCallback callback;

        ProgressBody(RequestBody body, ApiCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once per writeTo, so every chunk is measured against the same total. A length
            // of -1 (unknown) or 0 makes every report "0".
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                // Fresh counters are made each time writeTo runs, so a second write of the body
                // starts again from 0% instead of going past 100.
                long written;
                int percent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Whole percent of the bytes passed so far. For example, 840 of 2,000 bytes
                    // gives 840 * 100 / 2000 = 42. Only a change is posted, so there is one post
                    // per whole percent, not one per chunk.
                    final int now = total > 0 ? (int) (written * 100 / total) : 0;
                    if (now != percent) {
                        // percent starts at -1, so the first write always posts, even when it is
                        // still at 0%.
                        percent = now;
                        // now is final, so the posted Runnable keeps the value from this write,
                        // not from a later one.
                        onMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMessage(String.valueOf(now));
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            // The Okio buffer holds back the tail of the file. Flushing sends it through the
            // counting sink into the request, so the last bytes reach the server and the count
            // reaches 100.
            counting.flush();
        }
    }
}
