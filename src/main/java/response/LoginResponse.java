package response;

import com.google.gson.annotations.SerializedName;

/**
 * The portal's answer to the login (activation) request.
 */
public class LoginResponse {
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * auth is 1 for an accepted code; otherwise error holds the portal's reason.
     */
    public static class UserInfo {
        @SerializedName("auth")
        private Integer auth;
        @SerializedName("token")
        private String token;
        @SerializedName("status")
        private String status;
        @SerializedName("message")
        private String message;
        @SerializedName("exp_date")
        private String expDate;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("is_trial")
        private String isTrial;
        @SerializedName("error")
        public String error;

        public Integer getAuth() {
            return auth;
        }

        public String getToken() {
            return token;
        }

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getIsTrial() {
            return isTrial;
        }
    }

    public static class ServerInfo {
        @SerializedName("timezone")
        private String timezone;

        public String getTimezone() {
            return timezone;
        }
    }
}
