package unnamed;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import ru.ralvoza.finance.network.model.Token;

/**
 * The one-time-code step of logging in (broker API; served by stubs/broker in runs and tests).
 */
public interface AuthApi {

    /** The client's instance for the configured address. */
    static AuthApi create() {
        return BrokerClient.auth();
    }

    @POST("api/v1/auth/login/sms")
    Single<Token> validateTrCode(@Header("Authorization") String accessToken, @Body SmsCodeRequest request);

    @POST("api/v1/auth/phone/sms")
    Single<Token> validatePhoneCode(@Header("Authorization") String accessToken, @Body SmsCodeRequest request);

    @POST("api/v1/auth/login/sms/resend")
    Single<Token> resendTrCode(@Header("Authorization") String sessionToken);

    @POST("api/v1/auth/phone/sms/resend")
    Single<Token> resendPhoneCode(@Body PhoneCodeRequest request);
}
