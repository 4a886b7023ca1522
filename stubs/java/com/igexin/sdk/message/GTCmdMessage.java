// Stand-in for the Getui SDK (see PushManager): the result of a command sent to Getui.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
