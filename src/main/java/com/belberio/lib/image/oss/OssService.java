/*
 * Uploads files and images to an Alibaba Cloud OSS bucket and builds URLs for stored objects
 * through one shared service. init must run first: it stores the endpoint, bucket and key prefix
 * and creates the client used by every other method. Each upload checks its inputs, prepends
 * objectPrefix to the object name and enables a CRC64 check. When callbackUrl is set, it also adds
 * a server callback whose body carries the prefixed name. uploadImage and uploadFile run
 * asynchronously and report through UploadCallback with codes -1, -2 and -3, while uploadFileSync
 * blocks and returns the result or null.
 */
package com.belberio.lib.image.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.HashMap;

import com.alibaba.sdk.android.oss.OSSClient;

public class OssService {

    /**
     * Created only in init, so any call before init dereferences null.
     */
    private OSS client;
    private String bucketName;
    private String objectPrefix;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile OssService instance;
    private String endpoint;
    private String callbackUrl;

    public static OssService getInstance() {
        if (instance == null) {
            synchronized (OssService.class) {
                if (instance == null) {
                    instance = new OssService();
                }
            }
        }
        return instance;
    }

    /**
     * Calling again replaces the client and settings for later calls, while uploads already
     * started keep their own callbacks.
     */
    public void init(Context context, Boolean enableLog, OssConfig config) {
        if (enableLog) {
            OSSLog.enableLog();
        }

        this.endpoint = config.getEndpoint();
        this.bucketName = config.getBucketName();
        this.objectPrefix = config.getObjectPrefix();

        ClientConfiguration conf = new ClientConfiguration();
        // At most 6 requests run at once on this client; further async uploads wait in the SDK's
        // queue.
        conf.setMaxConcurrentRequest(6);

        client = new OSSClient(
                context,
                endpoint,
                config.getCredentialProvider(),
                conf);
    }

    /**
     * Returns "" for null or empty keys; otherwise signs a URL valid for 15 * 60 = 900 seconds. If
     * signing throws, it falls back to the unsigned address from buildUrl.
     */
    public String getSignedUrl(String objectKey) {
        if (objectKey == null || "".equals(objectKey)) {
            return "";
        }
        try {
            String url = client.presignConstrainedObjectURL(bucketName, objectKey, 15 * 60);
            OSSLog.logDebug("preSignURLWithBucketAndKey from " + objectKey  + " to " + url);
            return url;
        }catch(Exception e) {
            e.printStackTrace();
            return buildUrl(objectKey);
        }
    }
    private String buildUrl(String objectKey) {
        String _endpoint = this.endpoint;
        String protocol = "https://";
        if (_endpoint.startsWith(protocol)) {
            _endpoint = _endpoint.substring(protocol.length());
        }
        return protocol + this.bucketName +
                "." +
                _endpoint +
                File.separator +
                objectKey;
    }

    /**
     * A non-null uri takes priority and localFile is then not checked. Without a uri, localFile
     * must exist, or the upload fails with -2. An empty objectName fails with -1, a null
     * objectName throws, and an SDK failure reports -3.
     */
    public void uploadImage(String objectName, String localFile, Uri uri, UploadCallback callback) {
        // 用时
        final long startTime = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        // 检查Object
        if (objectName.equals("")) {
            OSSLog.logDebug("AsyncPutImage", "ObjectNull");
            if (callback != null) {
                callback.onFailed(-1, "ObjectNull");
            }
            return;
        }
        // 文件名
        objectName = objectPrefix + objectName;
        OSSLog.logDebug("create PutObjectRequest ");

        PutObjectRequest put;
        if (uri != null) {
            put = new PutObjectRequest(this.bucketName, objectName, uri);
        } else if (new File(localFile).exists()) {
            put = new PutObjectRequest(this.bucketName, objectName, localFile);
        } else {
            // 检查文件
            OSSLog.logDebug("AsyncPutImage", "FileNotExist");
            OSSLog.logDebug("LocalFile", localFile);
            if (callback != null) {
                callback.onFailed(-2, "FileNotExist");
            }
            return;
        }
        // CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // The lambda and anonymous classes below can only capture an effectively final local, and
        // objectName was reassigned above, so the prefixed name is copied here; the success
        // callback therefore reports the prefixed key.
        String finalObjectName = objectName;
        // 前端直传服务方回调
        if (this.callbackUrl != null) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", callbackUrl);
                    put("callbackBody", "filename=" + finalObjectName);
                }
            });
        }
        // Runs for each progress event the SDK reports and turns the byte counts into a 0-100
        // percentage.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            OssService.notifyImageProgress(callback, request, currentSize, totalSize);
        });
        OSSLog.logDebug(" asyncPutObject ");
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                OSSLog.logDebug("PutObject", "UploadSuccess");
                OSSLog.logDebug("ETag", result.getETag());
                OSSLog.logDebug("RequestId", result.getRequestId());
                // 用时
                float usage = (System.currentTimeMillis() - startTime) / 1000f;
                OSSLog.logDebug("upload cost: " + usage);

                // 成功回调
                OSSLog.logDebug(
                        "Bucket: " + bucketName + "\n" +
                                "Object: " + request.getObjectKey() + "\n" +
                                "ETag: " + result.getETag() + "\n" +
                                "RequestId: " + result.getRequestId() + "\n" +
                                "Callback: " + result.getServerCallbackReturnBody());
                if (callback != null) {
                    callback.onSuccess(finalObjectName);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 错误回调
                String info = "";
                if (clientException != null) {
                    info = clientException.toString();
                }
                // If both exceptions are present, the service exception text overwrites the client
                // one.
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                OSSLog.logError(info);
                if (callback != null) {
                    callback.onFailed(-3, info);
                }
            }
        });
    }

    /**
     * Same flow as uploadImage but from a local path only: an empty name gives -1, a missing file
     * gives -2 and an SDK failure gives -3, and success reports the prefixed object name.
     */
    public void uploadFile(String objectName, String localFile, UploadCallback callback) {
        // 用时
        final long startTime = System.currentTimeMillis();

        OSSLog.logDebug("upload start");
        // 检查Object
        if (objectName.equals("")) {
            OSSLog.logDebug("asyncPutFile", "ObjectNull");
            if (callback != null) {
                callback.onFailed(-1, "ObjectNull");
            }
            return;
        }
        // 文件名
        objectName = objectPrefix + objectName;
        OSSLog.logDebug("create PutObjectRequest ");
        // 检查文件
        if (!new File(localFile).exists()) {
            OSSLog.logDebug("AsyncPutImage", "FileNotExist");
            OSSLog.logDebug("LocalFile", localFile);
            if (callback != null) {
                callback.onFailed(-2, "FileNotExist");
            }
            return;
        }
        PutObjectRequest put = new PutObjectRequest(this.bucketName, objectName, localFile);
        // CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 前端直传服务方回调
        if (this.callbackUrl != null) {
            String finalObjectName = objectName;
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", callbackUrl);
                    put("callbackBody", "filename=" + finalObjectName);
                }
            });
        }

        // Copied after the prefix is added, so onSuccess reports the full key and not the caller's
        // bare name.
        String finalObjectName1 = objectName;
        put.setProgressCallback((request, currentSize, totalSize) -> {
            OssService.notifyFileProgress(callback, request, currentSize, totalSize);
        });

        OSSLog.logDebug(" asyncPutObject ");
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                OSSLog.logDebug("PutObject", "UploadSuccess");
                OSSLog.logDebug("ETag", result.getETag());
                OSSLog.logDebug("RequestId", result.getRequestId());
                // 用时
                float usage = (System.currentTimeMillis() - startTime) / 1000f;
                OSSLog.logDebug("upload cost: " + usage);

                // 成功回调
                OSSLog.logDebug(
                        "Bucket: " + bucketName + "\n" +
                                "Object: " + request.getObjectKey() + "\n" +
                                "ETag: " + result.getETag() + "\n" +
                                "RequestId: " + result.getRequestId() + "\n" +
                                "Callback: " + result.getServerCallbackReturnBody());
                if (callback != null) {
                    callback.onSuccess(finalObjectName1);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 错误回调
                String info = "";
                if (clientException != null) {
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                OSSLog.logError(info);
                if (callback != null) {
                    callback.onFailed(-3, info);
                }
            }
        });
    }

    private static void notifyFileProgress(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        // Multiplies before dividing so integer division keeps the percentage, e.g. 512 of 2048
        // bytes gives 51200 / 2048 = 25; dividing first would give 0.
        long p = 100 * currentSize / totalSize;
        int progress = (int)p;
        OSSLog.logDebug("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize + " progress: " + progress);
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    private static void notifyImageProgress(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        long p = 100 * currentSize / totalSize;
        int progress = (int)p;
        OSSLog.logDebug("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize + " progress: " + progress);
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    /**
     * Blocks the calling thread, so it must not be called on the main thread. An empty name or a
     * missing file returns null instead of throwing; SDK errors propagate as ServiceException or
     * ClientException.
     */
    public PutObjectResult uploadFileSync(String objectName, String localFile) throws ServiceException, ClientException {
        // 检查Object
        if (objectName.equals("")) {
            OSSLog.logDebug("asyncPutFile", "ObjectNull");
            return null;
        }
        // 文件名
        objectName = objectPrefix + objectName;
        OSSLog.logDebug("create PutObjectRequest ");
        // 检查文件
        if (!new File(localFile).exists()) {
            OSSLog.logDebug("AsyncPutImage", "FileNotExist");
            OSSLog.logDebug("LocalFile", localFile);
            return null;
        }
        PutObjectRequest put = new PutObjectRequest(this.bucketName, objectName, localFile);
        // CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 前端直传服务方回调
        if (this.callbackUrl != null) {
            String finalObjectName = objectName;
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", callbackUrl);
                    put("callbackBody", "filename=" + finalObjectName);
                }
            });
        }

        OSSLog.logDebug(" asyncPutObject ");
        PutObjectResult res = client.putObject(put);
        // Puts the prefixed key into the result's header map so callers can read the final object
        // name from the returned result.
        res.getResponseHeader().put("ObjectKey", objectName);
        return res;
    }

    /**
     * Supplies the settings init copies, read once per init call.
     */
    public interface OssConfig {
        String getEndpoint();
        String getBucketName();
        OSSCredentialProvider getCredentialProvider();
        String getObjectPrefix();
    }

    /**
     * onProgress gets 0-100; onFailed codes are -1 for an empty name, -2 for a missing file and -3
     * for an SDK failure, with the exception text as the message.
     */
    public interface UploadCallback {
        void onSuccess(String objectName);
        void onProgress(int progress);
        void onFailed(final int errorCode, final String errMsg);
    }
}
