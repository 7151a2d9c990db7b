/*
 * Declares the Retrofit endpoints used to build requests, each returning an RxJava Observable of
 * BaseResultEntity. Every method takes its URL per call through @Url, so a relative path resolves
 * against the base URL of the Retrofit instance that created the service. The overloads differ
 * only in which of an Authorization header, a query map and a body they carry. Java overload
 * rules, not the method names, decide which one a call reaches.
 */
package com.syrator.garylianglib.api;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**********************************************************
 * @Name : HttpPostService
 * @Description :
 *              对Retrofit2支持的请求注解进行封装.
 *              例如： @get   @multipartype  @post
 *
 *              进行传入参数支持: QueryMap   RequestBody     配置请求头
 **********************************************************/
public interface HttpPostService {

    /**
     * GET请求
     * @param url
     * @return
     */
    @GET
    Observable<BaseResultEntity> GetData(@Url String url);

    /**
     * The map entries are appended to the URL as query parameters.
     */
    @GET
    Observable<BaseResultEntity> GetData(@Url String url, @QueryMap Map<String,String> maps);

    /**
     * The header value is sent exactly as given, so any scheme prefix must already be in the
     * string.
     */
    @GET
    Observable<BaseResultEntity> GetData(@Header("Authorization") String mHeader, @Url String url);

    @GET
    Observable<BaseResultEntity> GetData(@Header("Authorization") String mHeader, @Url String url, @QueryMap Map<String,String> maps);

    /**
     * 传入任意Key值的get请求方式
     * @param mHeader
     * @param url
     * @param maps
     * @return
     */
    @GET
    Observable<BaseResultEntity> GetMap(@Header("Authorization") String mHeader, @Url String url, @QueryMap Map<String,Object> maps);

    /**
     * POST请求
     * @param mHeader
     * @param url
     * @param body
     * @return
     */
    @POST
    Observable<BaseResultEntity> PostData(@Header("Authorization") String mHeader, @Url String url, @Body Object body);

    /**
     * The map becomes the request body through the converter the Retrofit instance was built with;
     * it is not sent as form fields.
     */
    @POST
    Observable<BaseResultEntity> PostData(@Header("Authorization") String mHeader, @Url String url, @Body Map<String, String> maps);

    @POST
    Observable<BaseResultEntity> PostData(@Url String url, @Body Map<String, String> maps);

    /**
     * A call whose second argument is a String binds to the header-plus-URL overload below instead
     * of this one, because that overload is more specific.
     */
    @POST
    Observable<BaseResultEntity> PostData(@Url String url, @Body Object body);

    @POST
    Observable<BaseResultEntity> PostData(@Header("Authorization") String mHeader, @Url String url);

    /**
     * PUT请求
     * @param mHeader
     * @param url
     * @param maps
     * @return
     */
    @PUT
    Observable<BaseResultEntity> PutData(@Header("Authorization") String mHeader, @Url String url, @Body Map<String, String> maps);

    @PUT
    Observable<BaseResultEntity> PutData(@Url String url, @Body Map<String, String> maps);

    /**
     * Any object can be the body here, and its wire form depends on the converter.
     */
    @PUT
    Observable<BaseResultEntity> PutData(@Header("Authorization") String mHeader, @Url String url, @Body Object body);

    @PUT
    Observable<BaseResultEntity> PutData(@Header("Authorization") String mHeader, @Url String url);

    @PUT
    Observable<BaseResultEntity> PutData(@Url String url, @Body Object body);

    /**
     * DELETE请求
     * @param mHeader
     * @param url
     * @param maps
     * @return
     */
    @HTTP(method = "DELETE", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResultEntity> DeleteData(@Header("Authorization") String mHeader, @Url String url, @QueryMap Map<String, String> maps);

    @HTTP(method = "DELETE", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResultEntity> DeleteData(@Header("Authorization") String mHeader, @Url String url, @Body Object body);

    /**
     * @Multipart 请求方式
     * @param url
     * @param maps
     * @param parts
     * @return
     */
    @Multipart
    @POST
    Observable<BaseResultEntity> PostMultiPart(@Url String url, @QueryMap Map<String, Object> maps, @Part List<MultipartBody.Part> parts);

    /**
     * This is the single-part form of the method above. The map still goes into the query string,
     * not into the multipart body.
     */
    @Multipart
    @POST
    Observable<BaseResultEntity> PostMultiPartOne(@Url String url, @QueryMap Map<String, Object> maps, @Part MultipartBody.Part part);
}
