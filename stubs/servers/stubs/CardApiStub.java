/*
 * Stand-in for the card-linking API (https://api.example/v1), which can't be had here. It keeps
 * the programs and SDK keys that the run gives it and the cards that it links:
 *   GET  programs/{id}              200 {"items":[{"id","accountId"}]}
 *   POST programs/{id}/cards        201 {"items":[card]}, the card built from the posted body
 *   GET  sdk-configurations/android 200 {"sdkConfiguration":{"segment":{"apiKey"}}}
 * Failures answer {"error":{"code"}} with the codes that the library maps: an unknown SDK key
 * "credential", a program id that is no UUID "uuid", an unknown program "item-exists", a card that
 * the program has already "map.already.exists"; any other path "not-found".
 */
package stubs;

import api.enrollment.CardField;
import api.enrollment.HttpHeaderName;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.zenrera.entities.CardScheme;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardApiStub implements HttpHandler {

    private final Map<String, String> accountIdsByProgram = new ConcurrentHashMap<>();
    private final Map<String, String> analyticsKeysBySdkKey = new ConcurrentHashMap<>();
    private final Set<String> linkedNumbers = ConcurrentHashMap.newKeySet();
    private final List<JSONObject> cards = new CopyOnWriteArrayList<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    public void addProgram(String programId, String accountId) {
        accountIdsByProgram.put(programId, accountId);
    }

    /** analyticsKey is what sdk-configurations/android serves for this SDK key; null serves "". */
    public void addSdkKey(String sdkKey, String analyticsKey) {
        analyticsKeysBySdkKey.put(sdkKey, analyticsKey == null ? "" : analyticsKey);
    }

    public List<JSONObject> cards() {
        return cards;
    }

    /** The method and path of each request received, such as "GET /v1/programs/x". */
    public List<String> requests() {
        return paths;
    }

    public void reset() {
        accountIdsByProgram.clear();
        analyticsKeysBySdkKey.clear();
        linkedNumbers.clear();
        cards.clear();
        paths.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void route(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        paths.add(method + " " + path);
        String sdkKey = exchange.getRequestHeaders().getFirst(HttpHeaderName.SDK_KEY.getValue());
        if (sdkKey == null || !analyticsKeysBySdkKey.containsKey(sdkKey)) {
            fail(exchange, 401, "credential");
            return;
        }
        String[] parts = path.substring("/v1/".length()).split("/");
        if (method.equals("GET") && path.equals("/v1/sdk-configurations/android")) {
            JSONObject segment = new JSONObject().put("apiKey", analyticsKeysBySdkKey.get(sdkKey));
            StubServer.respond(exchange, 200,
                    new JSONObject().put("sdkConfiguration", new JSONObject().put("segment", segment)));
        } else if (parts[0].equals("programs") && (parts.length == 2 || parts.length == 3 && parts[2].equals("cards"))) {
            handleProgram(exchange, parts[1], parts.length == 3, method);
        } else {
            fail(exchange, 404, "not-found");
        }
    }

    private void handleProgram(HttpExchange exchange, String programId, boolean cardsPath, String method)
            throws IOException, JSONException {
        try {
            UUID.fromString(programId);
        } catch (IllegalArgumentException e) {
            fail(exchange, 400, "uuid");
            return;
        }
        String accountId = accountIdsByProgram.get(programId);
        if (accountId == null) {
            fail(exchange, 404, "item-exists");
        } else if (!cardsPath && method.equals("GET")) {
            JSONObject program = new JSONObject().put("id", programId).put("accountId", accountId);
            StubServer.respond(exchange, 200, items(program));
        } else if (cardsPath && method.equals("POST")) {
            linkCard(exchange, programId, accountId);
        } else {
            fail(exchange, 404, "not-found");
        }
    }

    private void linkCard(HttpExchange exchange, String programId, String accountId)
            throws IOException, JSONException {
        JSONObject body;
        try {
            body = new JSONObject(StubServer.readBody(exchange));
        } catch (JSONException e) {
            fail(exchange, 400, "body");
            return;
        }
        String number = body.optString(CardField.CARD_NUMBER.getValue());
        if (!linkedNumbers.add(programId + "/" + number)) {
            fail(exchange, 400, "map.already.exists");
            return;
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject card = new JSONObject()
                .put("id", UUID.randomUUID().toString())
                .put("accountId", accountId)
                .put("programId", programId)
                .put("created", iso.format(new Date()))
                .put("scheme", schemeName(CardScheme.ofNumber(number)))
                .put("live", false)
                .put("expMonth", body.optInt(CardField.EXPIRATION_MONTH.getValue()))
                .put("expYear", body.optInt(CardField.EXPIRATION_YEAR.getValue()))
                .put("countryCode", body.optString(CardField.COUNTRY_CODE.getValue()))
                .put("firstNumbers", number.substring(0, Math.min(6, number.length())))
                .put("lastNumbers", number.substring(Math.max(0, number.length() - 4)))
                .putOpt("metadata", body.optJSONObject(CardField.METADATA.getValue()));
        cards.add(card);
        StubServer.respond(exchange, 201, items(card));
    }

    private static String schemeName(CardScheme scheme) {
        if (scheme == null) {
            return "unknown";
        }
        switch (scheme) {
            case VISA:
                return "visa";
            case MASTERCARD:
                return "mastercard";
            default:
                return "amex";
        }
    }

    private static JSONObject items(JSONObject item) throws JSONException {
        return new JSONObject().put("items", new org.json.JSONArray().put(item));
    }

    private static void fail(HttpExchange exchange, int code, String errorCode) throws IOException, JSONException {
        StubServer.respond(exchange, code, new JSONObject().put("error", new JSONObject().put("code", errorCode)));
    }
}
