/*
 * Static setup of the sign-in API: it creates the client key and pairs it with a builder in an API
 * definition named "SignIn.API".
 */
package gnss;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final ApiClientKey clientKey;
    public static final ApiDefinition signInApi;

    static {
        SignInClientBuilder builder = new SignInClientBuilder();
        ApiClientKey key = new ApiClientKey(0);
        clientKey = key;
        new Scope(1, "profile");
        new Scope(1, "email");
        signInApi = new ApiDefinition("SignIn.API", key, builder);
    }
}
