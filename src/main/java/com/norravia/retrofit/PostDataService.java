/*
 * Declares one Retrofit call: a multipart POST to api.php, each map entry a part, returning the
 * raw body.
 */
package com.norravia.retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface PostDataService {
    @Multipart
    @POST("api.php")
    Call<ResponseBody> api(@PartMap Map<String, RequestBody> stringRequestBodyMap);
}
