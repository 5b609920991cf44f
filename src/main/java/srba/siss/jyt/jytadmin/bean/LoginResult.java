/*
 * Holds the token fields of a sign-in answer, named as in an OAuth 2.0 token response. Every field
 * is a read-only string.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Token answer of the sign-in.
 */
public class LoginResult {

    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * expires_in is a string here, so it must be parsed to a number before it is added to a clock
     * time.
     */
    private String expires_in;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }
}
