// Stand-in for the WeCom open SDK (vendor jar, not served): a mini-program card.
package com.tencent.wework.api.model;

import android.os.Bundle;

public class WWMediaMiniProgram extends WWMediaMessage.WWMediaObject {
    public String schema;
    public String username;
    public String path;
    public byte[] hdImageData;
    public String title;
    public String description;

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putString("schema", schema);
        bundle.putString("username", username);
        bundle.putString("path", path);
        bundle.putByteArray("hdImageData", hdImageData);
        bundle.putString("title", title);
        bundle.putString("description", description);
        return bundle;
    }
}
