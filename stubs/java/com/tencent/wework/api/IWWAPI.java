// Stand-in for the WeCom (企业微信) open SDK, a vendor jar that no registry serves: the members the
// app's share code calls. Sharing hands the message to the WeCom app, which this machine doesn't have.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean isWWAppInstalled();

    boolean sendMessage(BaseMessage message);

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
