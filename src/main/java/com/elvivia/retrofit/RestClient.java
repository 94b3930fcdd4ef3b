package com.elvivia.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the backend API. Every endpoint answers with its raw text, hence the scalars converter.
 */
public class RestClient {
    /**
     * The backend's address, a setting: by default the backend stand-in on this machine
     * (stubs/backend); tests point it at their own server. Photos and the payment page are
     * fetched from here too.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    private final RetrofitApi mApiService;

    public RestClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                // The callers update views, so answers are handed to them on the main thread.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        MAIN_THREAD.post(command);
                    }
                })
                .build();
        mApiService = retrofit.create(RetrofitApi.class);
    }

    public RetrofitApi getApiService() {
        return mApiService;
    }
}
