// Stand-in for the WeCom open SDK (vendor jar, not served): a message to or from WeCom.
package com.tencent.wework.api.model;

import android.os.Bundle;

public abstract class BaseMessage {
    public Bundle toBundle() {
        return new Bundle();
    }
}
