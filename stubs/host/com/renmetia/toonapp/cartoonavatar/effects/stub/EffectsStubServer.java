/*
 * Stand-in for the effect servers, for tests and runs: the cartoonify API (remote.CartoonifyApi), the
 * illusion prompts API (remote.IllusionApiService) and the push queue of the result messages. An effect
 * run applies a plain image operation per effect to the uploaded photo (in place of the server's model),
 * zips the result and queues the push data message that MyFirebaseMessagingService reads. Styles and
 * prompts come from stubs/effects. Binds 127.0.0.1 on a free port; start() points the app at it through
 * the system property CartoonifyApi.BASE_URL_PROPERTY. The host's part beside it: push delivery as the
 * push service does it (connectPush, deliverPushes) and the system image picker's answer (answerImagePick).
 */
package com.renmetia.toonapp.cartoonavatar.effects.stub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.renmetia.toonapp.cartoonavatar.fms.MyFirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmetia.toonapp.cartoonavatar.remote.CartoonifyApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

public final class EffectsStubServer implements AutoCloseable {
    /** The backend's message when it finds no face in the photo. */
    public static final String NO_FACE = "local variable 'shape' referenced before assignment";

    private final File data = new File(System.getProperty("user.dir"), "stubs/effects");
    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> downloads = new ConcurrentHashMap<>();
    private final Map<String, ConcurrentLinkedQueue<Map<String, String>>> pushes = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private FirebaseMessagingService pushService;
    private String pushToken;

    private EffectsStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    private String previousBaseUrl;

    /** Starts the stub and points the app's API clients at it. */
    public static EffectsStubServer start() throws IOException {
        EffectsStubServer stub = new EffectsStubServer();
        stub.previousBaseUrl = System.getProperty(CartoonifyApi.BASE_URL_PROPERTY);
        System.setProperty(CartoonifyApi.BASE_URL_PROPERTY, stub.baseUrl);
        return stub;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Serves an archive as the download of a run would be served; returns its URL. */
    public String hostDownload(byte[] zip) {
        String name = UUID.randomUUID() + ".zip";
        downloads.put(name, zip);
        return baseUrl + "download/" + name;
    }

    /** The requests served so far, as "METHOD path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Takes the push data messages queued for a registration token. */
    private List<Map<String, String>> takePushes(String token) {
        List<Map<String, String>> out = new ArrayList<>();
        ConcurrentLinkedQueue<Map<String, String>> queue = pushes.get(token);
        for (Map<String, String> m; queue != null && (m = queue.poll()) != null; ) out.add(m);
        return out;
    }

    /** As the push service does on a first start: the app's messaging service gets its token once. */
    public FirebaseMessagingService connectPush(String token) {
        pushService = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        pushToken = token;
        // Calls onNewToken once with a token the caller chooses. On a device the push service
        // issues its own token and calls onNewToken again each time that token is refreshed.
        pushService.onNewToken(token);
        return pushService;
    }

    /** Hands each message queued for the connected token to the messaging service; returns their count. */
    public int deliverPushes() {
        // Messages reach the service only when this is called, and onMessageReceived runs on the
        // calling thread. On a device the push service delivers them as they arrive, on a
        // background thread.
        List<Map<String, String>> messages = takePushes(pushToken);
        for (Map<String, String> data : messages) {
            Bundle bundle = new Bundle();
            // Every message carries the fixed sender "effects-stub". On a device getFrom gives the
            // sender ID or the topic the message was sent to.
            bundle.putString("from", "effects-stub");
            data.forEach(bundle::putString);
            pushService.onMessageReceived(new RemoteMessage(bundle));
        }
        return messages.size();
    }

    /** The system image picker's answer to the activity's pending pick: the photo's Uri. */
    public static boolean answerImagePick(Activity activity, Uri photo) {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) return false;
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        return true;
    }

    @Override
    public void close() {
        server.stop(0);
        // back to the setting the run had before (the build points it at this machine)
        if (previousBaseUrl == null) System.clearProperty(CartoonifyApi.BASE_URL_PROPERTY);
        else System.setProperty(CartoonifyApi.BASE_URL_PROPERTY, previousBaseUrl);
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        synchronized (this) {
            requests.add(method + " " + path);
        }
        try {
            if (method.equals("GET") && path.equals("/api/pre_upload")) {
                String id = UUID.randomUUID().toString();
                JsonObject o = new JsonObject();
                o.addProperty("url", baseUrl + "upload/" + id);
                o.addProperty("input_id", id);
                send(ex, 200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("PUT") && path.startsWith("/upload/")) {
                uploads.put(path.substring("/upload/".length()), ex.getRequestBody().readAllBytes());
                send(ex, 200, "text/plain", new byte[0]);
            } else if (method.equals("GET") && path.equals("/api/dest")) {
                JsonArray styles = new JsonArray();
                if ("category=artme".equals(ex.getRequestURI().getQuery())) {
                    for (JsonElement e : readJson("styles.json")) {
                        JsonObject s = e.getAsJsonObject();
                        JsonObject o = new JsonObject();
                        o.addProperty("id", s.get("id").getAsString());
                        o.addProperty("url", baseUrl + "files/" + s.get("image").getAsString());
                        o.addProperty("thumbnail", baseUrl + "files/" + s.get("image").getAsString());
                        styles.add(o);
                    }
                }
                send(ex, 200, "application/json", styles.toString().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/v1/prompts")) {
                JsonArray prompts = new JsonArray();
                for (JsonElement e : readJson("prompts.json")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("url", baseUrl + "files/" + p.get("image").getAsString());
                    o.addProperty("prompt", p.get("prompt").getAsString());
                    prompts.add(o);
                }
                send(ex, 200, "application/json", prompts.toString().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                File file = new File(data, path.substring("/files/".length()));
                if (!file.getParentFile().equals(data) || !file.isFile()) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
                }
            } else if (method.equals("POST") && path.equals("/api/run")) {
                JsonObject run = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                byte[] upload = uploads.get(text(run, "input_id"));
                if (upload == null) {
                    send(ex, 400, "text/plain", "unknown input_id".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                queuePush(text(run, "registration_token"), run(run, upload));
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("/download/")) {
                byte[] zip = downloads.get(path.substring("/download/".length()));
                send(ex, zip == null ? 404 : 200, "application/zip", zip == null ? new byte[0] : zip);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the effect and returns the push data message that reports it. */
    private Map<String, String> run(JsonObject run, byte[] upload) throws IOException {
        Map<String, String> msg = new ConcurrentHashMap<>();
        msg.put("app", text(run, "app"));
        msg.put("input_id", text(run, "input_id"));
        BufferedImage photo = ImageIO.read(new ByteArrayInputStream(upload));
        String failure = null;
        BufferedImage result = null;
        if (photo == null) {
            failure = "cannot identify image file";
        } else if (isFlat(photo)) {
            failure = NO_FACE;
        } else {
            String prompt = text(run, "prompt");
            switch (text(run, "app")) {
                case "CARTOONIFY": result = ImageOps.posterize(photo); break;
                case "PAINTING": {
                    BufferedImage style = image("styles.json", "id", prompt);
                    if (style == null) failure = "unknown style: " + prompt;
                    else result = ImageOps.tint(ImageOps.posterize(photo), style);
                    break;
                }
                case "DRAWING": result = ImageOps.edges(photo); break;
                case "SKETCHING": result = ImageOps.sketch(photo); break;
                case "CARICATURIZER": result = ImageOps.bulge(photo); break;
                case "ILLUSION_DIFFUSION": {
                    BufferedImage theme = image("prompts.json", "prompt", prompt);
                    if (theme == null) failure = "unknown prompt: " + prompt;
                    else result = ImageOps.illusion(photo, theme);
                    break;
                }
                default: failure = "unknown app: " + text(run, "app");
            }
        }
        if (failure != null) {
            msg.put("result", "failure");
            msg.put("message", failure);
            return msg;
        }
        String outputId = UUID.randomUUID().toString();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("result.jpg"));
            ImageIO.write(result, "jpg", out);
            out.closeEntry();
        }
        downloads.put(outputId + ".zip", zip.toByteArray());
        msg.put("result", "success");
        msg.put("output_id", outputId);
        msg.put("download_url", baseUrl + "download/" + outputId + ".zip");
        msg.put("message", "");
        return msg;
    }

    /** A photo of one colour has nothing a face detector could find. */
    private static boolean isFlat(BufferedImage img) {
        int first = img.getRGB(0, 0) & 0xFFFFFF;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y) & 0xFFFFFF;
                for (int shift = 0; shift <= 16; shift += 8) {
                    if (Math.abs(((rgb >> shift) & 0xFF) - ((first >> shift) & 0xFF)) > 24) return false;
                }
            }
        }
        return true;
    }

    private void queuePush(String token, Map<String, String> msg) {
        pushes.computeIfAbsent(token, t -> new ConcurrentLinkedQueue<>()).add(msg);
    }

    /** The image of the entry in a data file whose key has the given value, or null. */
    private BufferedImage image(String file, String key, String value) throws IOException {
        for (JsonElement e : readJson(file)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(key).getAsString().equals(value)) return ImageIO.read(new File(data, o.get("image").getAsString()));
        }
        return null;
    }

    private JsonArray readJson(String name) throws IOException {
        return new Gson().fromJson(Files.readString(new File(data, name).toPath()), JsonArray.class);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
