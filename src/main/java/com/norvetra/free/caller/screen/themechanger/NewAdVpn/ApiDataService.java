/*
 * Declares a single POST to the relative path config, which sends a raw request body and parses
 * the reply into ResponseData.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The config server's API: posts the app's identity and gets its config back. */
public interface ApiDataService {
    @POST("config")
    Call<ResponseData> getResponseData(@Body RequestBody body);
}
