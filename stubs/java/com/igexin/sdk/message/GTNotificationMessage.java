// Stand-in for the Getui SDK (see PushManager): a message as the SDK hands it over.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private byte[] payload = new byte[0];

    public byte[] getPayload() {
        return payload;
    }
}
