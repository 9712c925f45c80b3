/*
 * Network request that logs its lifecycle through a pj logger whenever pj.a() allows, then
 * forwards the response to the listener. The constructor logs the URL with method "GET". m pairs a
 * response with the entry that al.a derives from it. n logs the status and headers, an error for
 * non-2xx codes and the body if present, and then calls listener.a.
 */
package app.display;

import java.util.Map;
import java.util.Objects;

import app.adapter.al;
import app.adapter.av1;
import app.adapter.h4_2;
import app.adapter.hk;
import app.adapter.jk1;
import app.adapter.oj;
import app.adapter.pj;
import app.adapter.qj;
import app.adapter.sj;
import app.adapter.v_2;
import app.adapter.xv;

public final class LoggingNetworkRequest extends v_2 {

   
    public final pj logger;
    public final hk<av1> listener;


    public LoggingNetworkRequest(String url, hk<av1> listener) {
        super(0, url, new v3.b_2(listener));
        this.listener = listener;
        logger = new pj(null);
        // Logging is checked per call, so a request built while pj.a() is false logs nothing at
        // start.
        if (pj.a()) {
            logger.c("onNetworkRequest", new oj(url, "GET", null, null));
        }

    }

    @Override
    public final h4_2<av1> m(av1 response) {
        jk1 entry = al.a(response);
        return new h4_2<>(response, entry);
    }

    @Override
    public final void n(Object obj) {
        av1 response = (av1) obj;
        pj requestLogger = this.logger;
        Map<String, String> map = response.c;
        int statusCode = response.a;
        Objects.requireNonNull(requestLogger);

        if (pj.a()) {
            requestLogger.c("onNetworkResponse", new qj(statusCode, map));
            // Any status outside 200–299 is also logged as an error; e.g. 404 or 302 are logged,
            // 204 is not.
            if (statusCode < 200 || statusCode >= 300) {
                requestLogger.c("onNetworkRequestError", new sj(null));
            }
        }

        pj bodyLogger = this.logger;
        byte[] body = response.b;
        // A null body is skipped rather than logged as empty.
        if (pj.a() && body != null) {
            Objects.requireNonNull(bodyLogger);
            bodyLogger.c("onNetworkResponseBody", new xv(body, 1));
        }
        // The listener is called for every response, whatever its status and whether or not
        // logging is on.
        this.listener.a(response);
    }
}
