// Stand-in for the WeCom open SDK (vendor jar, not served): the API hands a message to the WeCom
// app when it is installed, and answers false when it isn't.
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;

public final class WWAPIFactory {
    static final String WEWORK_PACKAGE = "com.tencent.wework";

    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new Api(context.getApplicationContext());
    }

    private static final class Api implements IWWAPI {
        private final Context context;
        private String schema;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String schema) {
            this.schema = schema;
            return true;
        }

        @Override
        public boolean isWWAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendMessage(BaseMessage message) {
            return sendMessage(message, null);
        }

        /**
         * The handler is never called here, whereas the WeCom SDK reports back through handleResp;
         * the launch only opens WeCom with the schema and the message's fields as extras.
         */
        @Override
        public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(WEWORK_PACKAGE);
            if (intent == null || message == null) return false;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("schema", schema);
            intent.putExtras(message.toBundle());
            context.startActivity(intent);
            return true;
        }
    }
}
