/*
 * Builds one Retrofit instance lazily on the first getClient call, rooted at BASE_URL, and returns
 * that same instance afterwards. Its only converter turns a response body into an org.json
 * JSONObject. Every service interface built from it must therefore declare its answers as
 * JSONObject.
 */
package com.belsania.hopeprivateduty.rest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The one Retrofit of the app. Its answers are read as org.json JSONObjects, built from the body
 * text.
 */
public class ApiClient {

    /**
     * The server's address: the setting "hopeprivateduty.baseUrl", by default the server on this
     * machine.
     */
    public static final String BASE_URL = System.getProperty("hopeprivateduty.baseUrl", "http://127.0.0.1:8089/");
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(new Converter.Factory() {
                        @Override
                        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                            // Returning null tells Retrofit that this factory cannot read that
                            // type. No other factory is added, so any other answer type fails when
                            // Retrofit sets up the service method.
                            if (type != JSONObject.class) {
                                return null;
                            }
                            return new Converter<ResponseBody, JSONObject>() {
                                @Override
                                public JSONObject convert(ResponseBody value) throws IOException {
                                    try {
                                        // The body is read whole as text, and a body that is not a
                                        // JSON object becomes an IOException, so Retrofit reports
                                        // it like a network failure.
                                        return new JSONObject(value.string());
                                    } catch (JSONException e) {
                                        throw new IOException(e);
                                    }
                                }
                            };
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
