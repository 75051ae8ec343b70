package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Result of one ApiClient request, delivered on the main thread. onSuccess gets the response body
 * text (the server's JSON, whatever its "status"); onFailure gets the error when no answer came
 * (no server, a broken connection or an HTTP error); onMessage gets progress text while a file
 * uploads (a whole percentage such as "42").
 */
public interface ApiCallback {
    void onSuccess(Object result);

    void onFailure(Object error);

    void onMessage(String message);
}
