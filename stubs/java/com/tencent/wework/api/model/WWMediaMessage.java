// Stand-in for the WeCom open SDK (vendor jar, not served): a media message with the sending app's
// identity.
package com.tencent.wework.api.model;

import android.os.Bundle;

public class WWMediaMessage extends BaseMessage {

    public abstract static class WWMediaObject extends BaseMessage {
        public String appPkg;
        public String appName;
        public String appId;
        public String agentId;

        @Override
        public Bundle toBundle() {
            Bundle bundle = super.toBundle();
            bundle.putString("appPkg", appPkg);
            bundle.putString("appName", appName);
            bundle.putString("appId", appId);
            bundle.putString("agentId", agentId);
            return bundle;
        }
    }
}
