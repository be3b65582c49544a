package com.baidu.xcloud.account.impl.model;

/**
 * third party and user info HTTP content model
 */
public class ThirdInfo {

    private String apiKey;

    private String secretKey;

    private String appId;

    private String thirdToken;

    /**
     * Leaves every field null; fill them in through the setters.
     */
    public ThirdInfo() {

    }

    /**
     * Arguments are apiKey, secretKey, appId, thirdToken in that order. All are Strings, so
     * swapped arguments still compile.
     */
    public ThirdInfo(String apiKey, String secreteKey, String appId, String thirdToken) {
        this.apiKey = apiKey;
        this.secretKey = secreteKey;
        this.appId = appId;
        this.thirdToken = thirdToken;
    }

    /**
     * @return the apiKey
     */
    public final String getApiKey() {
        return apiKey;
    }

    /**
     * @return the appId
     */
    public final String getAppId() {
        return appId;
    }

    /**
     * @return the secretKey
     */
    public final String getSecretKey() {
        return secretKey;
    }

    /**
     * @return the thirdToken
     */
    public final String getThirdToken() {
        return thirdToken;
    }

    /**
     * @param apiKey the apiKey to set
     */
    public final void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * @param appId the appId to set
     */
    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @param secretKey the secretKey to set
     */
    public final void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * @param thirdToken the thirdToken to set
     */
    public final void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

}
