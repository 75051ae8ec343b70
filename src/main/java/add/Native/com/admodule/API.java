/*
 * Retrofit interface with two POST calls whose target address is passed on each call through @Url
 * rather than fixed in the annotation. callData sends a form-encoded body that mixes a free map of
 * fields with fixed "data" and "d_info" fields. callFileData sends a map of multipart parts plus
 * one file part. Both return the raw ResponseBody for the caller to read.
 */
package add.Native.com.admodule;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import java.util.Map;

public interface API {

    @FormUrlEncoded
    @POST
    Call<ResponseBody> callData(@FieldMap Map<String, String> params,
                                  @Url String url, @Field("data") String data,
                                  @Field("d_info") String dInfo);

    /**
     * The same request as callData, sent as multipart with the file in the part "file".
     */
    @Multipart
    @POST
    Call<ResponseBody> callFileData(@PartMap Map<String, RequestBody> params, @Url String url,
                                    @Part MultipartBody.Part file);

}
