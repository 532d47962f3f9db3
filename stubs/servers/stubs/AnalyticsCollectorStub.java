/*
 * Stand-in for the analytics collector (POST https://api.segment.io/v1/track), which can't be had
 * here. It keeps the Authorization header and the JSON body of each request that it is sent, for
 * the run to read, and answers 200.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsCollectorStub implements HttpHandler {

    /** One request that the collector received. authorization is null when it had none. */
    public static final class Received {
        public final String authorization;
        public final JSONObject body;

        Received(String authorization, JSONObject body) {
            this.authorization = authorization;
            this.body = body;
        }
    }

    private final List<Received> received = new CopyOnWriteArrayList<>();

    public List<Received> received() {
        return received;
    }

    public void reset() {
        received.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        try {
            received.add(new Received(authorization, new JSONObject(StubServer.readBody(exchange))));
        } catch (JSONException e) {
            StubServer.respond(exchange, 400, new JSONObject());
            return;
        }
        StubServer.respond(exchange, 200, new JSONObject());
    }
}
