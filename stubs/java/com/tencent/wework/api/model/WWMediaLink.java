// Stand-in for the WeCom open SDK (vendor jar, not served): a web link card.
package com.tencent.wework.api.model;

import android.os.Bundle;

public class WWMediaLink extends WWMediaMessage.WWMediaObject {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putString("thumbUrl", thumbUrl);
        bundle.putString("webpageUrl", webpageUrl);
        bundle.putString("title", title);
        bundle.putString("description", description);
        return bundle;
    }
}
