// Stand-in for Firebase Authentication's OAuthProvider: names the provider to sign in with
// (see FirebaseAuth, which holds an account for it).
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class OAuthProvider {

    private final String providerId;
    /**
     * Nothing here reads the custom parameters, unlike Firebase, which sends them with the
     * provider's sign-in.
     */
    private final Map<String, String> customParameters;

    private OAuthProvider(String providerId, Map<String, String> customParameters) {
        this.providerId = providerId;
        this.customParameters = customParameters;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    public static class Builder {

        private final String providerId;
        private final Map<String, String> customParameters = new HashMap<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder addCustomParameter(String paramKey, String paramValue) {
            customParameters.put(paramKey, paramValue);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, customParameters);
        }
    }
}
