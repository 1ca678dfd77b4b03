/*
 * Client for the Valhalla routing HTTP API built on Retrofit and OkHttp. configure builds an
 * OkHttp client with TLS setup, a pass-through hook interceptor and a logging interceptor. It then
 * builds a Retrofit instance whose string converter writes values as JSON through a Gson that
 * knows LocationSerializer, and finally the RoutingService proxy. requestRoute sends a
 * RouteRequest through that service asynchronously.
 */
package app.routing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapzen.valhalla.RoutingService;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.network.TlsConfigurer;

public class RoutingClient {
    /**
     * Keeps the trailing '/', because Retrofit rejects a base URL whose path does not end in one.
     */
    public static final String DEFAULT_URL = "https://valhalla.mapzen.com/";

    public static final HttpLoggingInterceptor.Level DEFAULT_LOG_LEVEL = HttpLoggingInterceptor.Level.NONE;
    /**
     * Network interceptor that only delegates to proceed; overriding proceed in a subclass lets it
     * change each request or response.
     */
    public Interceptor chainInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return proceed(chain);
        }
    };
    public String baseUrl;
    public HttpLoggingInterceptor.Level logLevel;
    public Retrofit retrofit;
    public RoutingService service;
    /**
     * Registered with LocationSerializer so Location headings outside [0, 360) are left out of the
     * request JSON.
     */
    public Gson gson = new GsonBuilder().registerTypeAdapter(RouteRequest.Location.class, new LocationSerializer()).create();

    public RoutingClient() {
        this(DEFAULT_URL, DEFAULT_LOG_LEVEL);
    }

    /**
     * @param url
     *            The valhalla url.
     */
    public RoutingClient(String url) {
        this(url, DEFAULT_LOG_LEVEL);
    }

    /**
     * @param logLevel
     *            The valhalla log level.
     */
    public RoutingClient(HttpLoggingInterceptor.Level logLevel) {
        this(DEFAULT_URL, logLevel);
    }

    /**
     * @param url
     *            The valhalla url.
     * @param logLevel
     *            The valhalla log level.
     */
    public RoutingClient(String url, HttpLoggingInterceptor.Level logLevel) {
        // Field initializers have already run, so chainInterceptor and gson exist when configure
        // wires them in.
        configure(url, logLevel);
    }

    public static Gson getGson(RoutingClient client) {
        return client.gson;
    }

    /**
     * Can be called again to rebuild retrofit and service for a new URL or log level; calls
     * already made keep the old client.
     */
    public void configure(String baseUrl, HttpLoggingInterceptor.Level logLevel) {
        // Network interceptors run in the order they are added, so the logger sees each request
        // after chainInterceptor has passed it on.
        OkHttpClient client = TlsConfigurer.INSTANCE
                .configure(new OkHttpClient.Builder())
                .addNetworkInterceptor(chainInterceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(logLevel))
                .build();
        this.baseUrl = baseUrl;
        this.logLevel = logLevel;
        // Scalars handles plain String bodies, such as the Call<String> route result.
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<Object, String>() {
                            @Override
                            public String convert(Object value) throws IOException {
                                // gson is read at each conversion, so replacing the field later
                                // affects the requests that follow.
                                return getGson(RoutingClient.this).toJson(value);
                            }

                        };
                    }

                }).build();
        service = new RoutingServiceFactory(retrofit).createService();
    }

    public Response proceed(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    /**
     * Enqueues the call on OkHttp's dispatcher and returns it so the caller can cancel it; the
     * callback receives the raw response string.
     */
    public Call<String> requestRoute(RouteRequest request, Callback<String> callback) {
        Call<String> call = service.getRoute(request);
        call.enqueue(callback);
        return call;
    }

}
