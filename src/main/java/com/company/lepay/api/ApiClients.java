/*
 * Builds two Retrofit proxies of ParentApi over OkHttp clients that share one persistent cookie
 * jar, a client certificate from a bundled BKS store and a trust store holding the bundled server
 * certificate. The client behind signedApi passes each request through an interceptor that sets
 * the User-Agent and rewrites form POSTs into a JSON body carrying session fields. The client
 * behind plainApi sends requests as the caller built them. Everything is created once in static
 * initializers, which run top to bottom, so the cookie jar must exist before the clients and the
 * clients before the proxies. Callbacks are delivered on the main looper.
 */
package com.company.lepay.api;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.company.lepay.app.AppController;
import com.company.lepay.common.Logger;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ApiClients {
    /**
     * Both clients share this jar, so a cookie set through one is sent by the other. It must stay
     * above the client fields: if it came later, builder.cookieJar would get null and throw inside
     * the try, and that client would skip the rest of its TLS setup.
     */
    private static ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(AppController.getInstance().getBaseContext()));

    private static final OkHttpClient signedClient = createSignedClient();
    private static final OkHttpClient plainClient = createPlainClient();

    /**
     * The base URL is read once, when the class loads, so a later change in ServerIpStore does not
     * reach this proxy or plainApi.
     */
    public static ParentApi signedApi = new Retrofit.Builder()
            .baseUrl(ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl())
            .client(signedClient)
            .callbackExecutor(ApiClients::onMainThread)
            .addConverterFactory(new JsonConverterFactory())
            .build()
            .create(ParentApi.class);

    /**
     * Same setup as signedApi but over plainClient, so no User-Agent or session fields are added.
     */
    public static ParentApi plainApi = new Retrofit.Builder()
            .baseUrl(ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl())
            .client(plainClient)
            .callbackExecutor(ApiClients::onMainThread)
            .addConverterFactory(new JsonConverterFactory())
            .build()
            .create(ParentApi.class);

    // The callers also reach the signed client under these names
    public static ParentApi ApiService = signedApi;
    /**
     * These aliases copy the reference held by signedApi at class load. Because the fields are not
     * final, reassigning signedApi or any one alias later leaves the others on the old proxy.
     */
    public static ParentApi apiService = signedApi;
    public static ParentApi service = signedApi;
    public static ParentApi api = signedApi;

    // Answers reach the callbacks on the main thread, as Retrofit gives them on a phone (off Android it would use OkHttp's thread)
    private static void onMainThread(Runnable callback) {
        // The callback is queued on the main looper, so the HTTP thread returns at once and the
        // callback runs when the main thread reaches it.
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At NONE this interceptor passes requests through without logging anything.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    // Sets the user agent and turns form POST bodies into JSON with uid, timestamp, token and version added
    private static Interceptor createSigningInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder newbuild = chain.request().newBuilder();
                newbuild.header("User-Agent", UrlConfig.userAgent);
                String url = request.url().toString();
                // Whole seconds, truncated: 1700000000999 ms gives "1700000000".
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
                // Stays "-1" when getUser returns null or the lookup throws. In that case the
                // exception is printed and the request goes on.
                String uid = "-1";
                try {
                    if (UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser() != null) {
                        uid = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser().getId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the uid lookup, this call is not guarded, so an exception thrown here
                // aborts the request.
                String token = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getToken();
                Log.i("aaaaa","token:"+(token == null ? null : "***"));
                // Only form-encoded POSTs are rewritten. GETs, multipart and bodies that are
                // already JSON go out with just the new User-Agent.
                if (request.method().equals("POST") && request.body() instanceof FormBody) {
                    FormBody oldParams = (FormBody) request.body();
                    JsonObject jsonObject = new JsonObject();
                    // FormBody returns names and values decoded. A repeated name keeps only its
                    // last value, because addProperty replaces an existing key.
                    for (int i = 0; i < oldParams.size(); i++) {
                        jsonObject.addProperty(oldParams.name(i), oldParams.value(i));
                    }
                    // These are added after the form fields, so a form field with any of these
                    // names is overwritten. Gson stores a null token as JSON null.
                    jsonObject.addProperty("uid", uid);
                    jsonObject.addProperty("timestamp", timestamp);
                    jsonObject.addProperty("appIdentify", "10001");
                    jsonObject.addProperty("schoolCode", "0");
                    jsonObject.addProperty("token", token);
                    jsonObject.addProperty("version", "3.2.8");
                    Logger.error(url + "$$" + jsonObject.toString());
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                    // The JSON body replaces the form body under the same method, and its media
                    // type becomes the request's Content-Type.
                    newbuild.method(request.method(), body);
                }
                return chain.proceed(newbuild.build());
            }
        };
    }

    /**
     * If any step in the try throws, the remaining steps are skipped. The client then has default
     * TLS, no cookie jar and no interceptors, but it still gets the 15-second timeouts set after
     * the catch.
     */
    public static OkHttpClient createSignedClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            InputStream is;
            List<InputStream> list = new ArrayList<>();
            is = AppController.getInstance().getAssets().open("server_der.cer");
            list.add(is);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // load(null) creates an empty store; setCertificateEntry fails on a store that was
            // never loaded.
            keyStore.load(null);
            int index = 0;
            for (InputStream inputStream : list) {
                // Entries are named by a running index, so the one bundled certificate is stored
                // as "0".
                keyStore.setCertificateEntry(Integer.toString(index++), cf.generateCertificate(inputStream));

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }

            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManagerFactory tmfT = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The resulting trust managers accept server chains that lead to a certificate in
            // keyStore.
            tmfT.init(keyStore);
            TrustManager[] tms = createTrustManagers(tmfT.getTrustManagers());

            KeyStore ks = KeyStore.getInstance("BKS");
            // API 17 and above read client.bks; older releases read client_v1.bks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                ks.load(AppController.getInstance().getApplicationContext().getAssets().open("client.bks"), "CLIENT_KEYSTORE_PASSWORD".toCharArray());
            }else {
                ks.load(AppController.getInstance().getApplicationContext().getAssets().open("client_v1.bks"), "CLIENT_KEYSTORE_PASSWORD".toCharArray());
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The store and its private key are opened with the same password. If they differ,
            // init throws and the client falls back as described above.
            factory.init(ks, "CLIENT_KEYSTORE_PASSWORD".toCharArray());

            // The key managers present the client certificate in the handshake, and the trust
            // managers check the server's certificate.
            sc.init(factory.getKeyManagers(), tms, new java.security.SecureRandom());

            Interceptor signingInterceptor = createSigningInterceptor();
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees the rewritten JSON body.
            builder.addInterceptor(signingInterceptor);
            Interceptor loggingInterceptor = createLoggingInterceptor();
            builder.addInterceptor(loggingInterceptor);
            // Setting the cookie jar last in the try means it is missing whenever any TLS step
            // above fails.
            builder.cookieJar(cookieJar);
            builder.hostnameVerifier((hostname, session) -> true);
            builder.sslSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Same TLS, cookie and timeout setup as createSignedClient, but only the logging interceptor
     * is added, so requests leave unchanged.
     */
    public static OkHttpClient createPlainClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            InputStream is;
            List<InputStream> list = new ArrayList<>();
            is = AppController.getInstance().getAssets().open("server_der.cer");
            list.add(is);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            keyStore.load(null);
            int index = 0;
            for (InputStream inputStream : list) {
                keyStore.setCertificateEntry(Integer.toString(index++), cf.generateCertificate(inputStream));

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }

            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManagerFactory tmfT = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmfT.init(keyStore);
            TrustManager[] tms = createTrustManagers(tmfT.getTrustManagers());

            KeyStore ks = KeyStore.getInstance("BKS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                ks.load(AppController.getInstance().getApplicationContext().getAssets().open("client.bks"), "CLIENT_KEYSTORE_PASSWORD".toCharArray());
            }else {
                ks.load(AppController.getInstance().getApplicationContext().getAssets().open("client_v1.bks"), "CLIENT_KEYSTORE_PASSWORD".toCharArray());
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(ks, "CLIENT_KEYSTORE_PASSWORD".toCharArray());

            sc.init(factory.getKeyManagers(), tms, new java.security.SecureRandom());

            Interceptor loggingInterceptor = createLoggingInterceptor();
            builder.addInterceptor(loggingInterceptor);
            builder.cookieJar(cookieJar);
            builder.hostnameVerifier((hostname, session) -> true);
            builder.sslSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        return builder.build();
    }

    // Trust managers backed by the bundled server certificate
    private static TrustManager[] createTrustManagers(TrustManager[] tm) {
        // Returns the array unchanged, so the SSL context gets exactly the factory's managers.
        return tm;
    }


}
