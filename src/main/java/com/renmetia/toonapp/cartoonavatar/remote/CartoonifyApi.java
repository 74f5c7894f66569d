package com.renmetia.toonapp.cartoonavatar.remote;

import android.util.Base64;

import kotlin.coroutines.Continuation;

import com.renmetia.toonapp.cartoonavatar.model.RunRequest;
import com.renmetia.toonapp.cartoonavatar.model.Style;
import com.renmetia.toonapp.cartoonavatar.model.UploadParams;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.nio.charset.StandardCharsets;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Retrofit service interface for the cartoon-effect API.
 *
 * <p>The base URL and a request header are assembled at runtime.</p>
 */
public interface CartoonifyApi {

    /** Shared factory instance. */
    CartoonifyApiFactory factory = CartoonifyApiFactory.INSTANCE;

    /** Setting (system property) that points the API at another host, e.g. a local stub. */
    String BASE_URL_PROPERTY = "toonapp.api.base_url";

    static CartoonifyApi create() {
        return factory.createApi();
    }

    // ---------------------------------------------------------------------------
    // Retrofit methods
    // ---------------------------------------------------------------------------

    @GET("api/pre_upload")
    Object getUploadParams(Continuation<? super Response<UploadParams>> continuation);

    /**
     * The category filter is part of the fixed path, so every call asks for the same category.
     */
    @GET("api/dest?category=artme")
    Object getStyles(Continuation<? super Response<List<Style>>> continuation);

    @PUT
    Object s3Upload(
            @Header("Content-Type") String contentType,
            @Url String url,
            @Body RequestBody body,
            Continuation<? super Unit> continuation);

    @POST("api/run")
    Object runEffect(@Body RunRequest request, Continuation<? super Unit> continuation);

    @GET
    @Streaming
    Object downloadFile(
            @Url String url,
            Continuation<? super Response<ResponseBody>> continuation);

    // ---------------------------------------------------------------------------
    // Factory
    // ---------------------------------------------------------------------------

    /**
     * Builds and returns the concrete {@link CartoonifyApi} implementation.
     *
     * <p>The base URL is assembled from encoded parts. An {@link OkHttpClient}
     * interceptor adds a header whose key is also assembled at runtime.</p>
     */
    final class CartoonifyApiFactory {

        static final CartoonifyApiFactory INSTANCE = new CartoonifyApiFactory();

        private CartoonifyApiFactory() {}

        /** Returns a fully configured {@link CartoonifyApi} instance. */
        public CartoonifyApi createApi() {
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder();

            // Header key and value sent with every request.
            final String hK = buildHeaderKey();
            final String hV = buildHeaderValue();

            // Key and value are built once per createApi call and captured here, so every request
            // from this instance carries the same pair. header() replaces any value already set
            // under that name rather than adding a second one.
            okHttp.addInterceptor(chain -> {
                Request.Builder req = chain.request().newBuilder();
                req.header(hK, hV);
                return chain.proceed(req.build());
            });

            // Retrofit rejects a base URL whose path does not end in '/'. The relative paths above
            // resolve under it.
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl())
                    .client(okHttp.build())
                    .build()
                    .create(CartoonifyApi.class);
        }

        /** The base URL: the setting when present, else the built-in one. */
        public String baseUrl() {
            String configured = System.getProperty(BASE_URL_PROPERTY);
            return configured != null ? configured : buildBaseUrl();
        }

        // ------------------------------------------------------------------
        // URL construction helpers
        // ------------------------------------------------------------------

        /**
         * Assembles the Base64-encoded base URL from fragments and decodes it.
         */
        private String buildBaseUrl() {
            // Two copies of the code-61 character close the encoded URL as padding.
            String padding = StringsKt.repeat(buildSeparatorChar(), 2);

            StringBuilder scheme = new StringBuilder();
            String schemePart = scheme.append("H").append('M').toString();

            String hostA = surround("d", "3");
            String hostB = surround("l", "m");

            // Fragments are joined in this exact order before decoding. Moving or changing any
            // piece yields a different URL or an invalid Base64 string.
            return decodeBase64("aHR0c" + schemePart + "6Ly9" + hostA + "cud" + buildSuffix() + "vb" + hostB + "aWVyLmNvbQ" + padding);
        }

        /**
         * Returns the character with code 61, computed at runtime; it pads
         * the encoded values.
         *
         * @return the character as a {@link String}
         */
        private String buildSeparatorChar() {
            // 1 + 3 × 20 = 61, so the range check below never throws.
            int acc = 1;
            for (int i = 0; i < 3; i++) {
                acc += 20;
            }
            if (acc < Character.MIN_VALUE || acc > Character.MAX_VALUE) {
                throw new IllegalArgumentException("Invalid Char code: " + acc);
            }
            return String.valueOf((char) acc);
        }

        /** Returns a short fragment shared by the encoded URL and header key. */
        private String buildSuffix() {
            // A char plus a String is string concatenation, so this yields two characters, not a
            // numeric sum.
            return (char) 71 + "9";
        }

        /**
         * Decodes the header key from Base64 fragments.
         */
        private String buildHeaderKey() {
            String sep   = buildSeparatorChar();
            String part1 = surround("C1BcGktV" + buildSuffix() + "rZ", "W");
            String part2 = "4";
            // One padding character here, against two in the base URL.
            return decodeBase64(part1 + part2 + sep);
        }

        /** API token added to every request. */
        private String buildHeaderValue() {
            return "YOUR_API_TOKEN";
        }

        // ------------------------------------------------------------------
        // Shared utility
        // ------------------------------------------------------------------

        /**
         * Decodes a Base64-encoded string using the platform decoder.
         *
         * @param encoded Base64 string
         * @return decoded plain-text
         */
        private String decodeBase64(String encoded) {
            // Base64.decode throws IllegalArgumentException on malformed input, so a bad fragment
            // makes createApi fail rather than a later request.
            byte[] raw = Base64.decode(encoded, Base64.DEFAULT);
            return new String(raw, StandardCharsets.UTF_8);
        }

        /**
         * Wraps {@code value} in a symmetric wrapper string, producing
         * {@code wrapper + value + wrapper}.
         */
        private String surround(String value, String wrapper) {
            // For example, surround("d", "3") gives "3d3".
            return wrapper + value + wrapper;
        }
    }
}
