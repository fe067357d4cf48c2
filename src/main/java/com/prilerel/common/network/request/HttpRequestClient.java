/*
 * Sends one JSON POST per call and reports its outcome to a ResultHandler on the main looper.
 * sendPostRequest builds the body on the caller's thread from the params plus sessid, token, uid
 * and agent. A pooled worker then posts the body, parses the reply's result, msg and data into a
 * BaseBean, and posts the callbacks back. For each request, either onResponse runs (followed by
 * onSuccess when result is true), or onFailure runs alone.
 */
package com.prilerel.common.network.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilerel.common.network.result.BaseBean;
import com.prilerel.constants.AppConfig;
import com.prilerel.constants.AppConstants;
import com.prilerel.manager.AccountManager;
import com.prilerel.utils.LogUtil;
import com.prilerel.utils.ToastUtils;
import com.prilerel.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** POSTs JSON to the SDK server off the main thread and hands the reply back on the main thread. */
public class HttpRequestClient {
    private static final Gson GSON = new Gson();
    /**
     * A cached pool creates threads on demand, so several requests run at once and their callbacks
     * may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void sendPostRequest(final String path, Object params, final Class<T> cls,
                                           final ResultHandler<T> handler) {
        // params must serialize to a JSON object; null or a primitive makes getAsJsonObject throw
        // here on the caller's thread, before any callback. Gson leaves null fields out by
        // default, and the properties added below replace any param field with the same name.
        final JsonObject body = GSON.toJsonTree(params).getAsJsonObject();
        body.addProperty("sessid", AppConstants.Sessid);
        body.addProperty("token", AppConstants.Token);
        if (AccountManager.getLoginMessage() != null) {
            body.addProperty("uid", AccountManager.getLoginMessage().getUid());
        }
        body.addProperty("agent", Utils.getAgent(handler.context));
        // BASE_URL is read now, so a change to it affects only requests sent afterwards.
        final String url = AppConfig.BASE_URL + path;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JsonObject reply = JsonParser.parseString(post(url, body.toString())).getAsJsonObject();
                    // A missing result counts as a refusal, and a missing or null msg becomes an
                    // empty string. For example, {"result":false,"msg":"bad"} yields a refused
                    // bean: onResponse shows "bad" and onSuccess never runs.
                    boolean result = reply.has("result") && reply.get("result").getAsBoolean();
                    String msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
                    JsonElement data = reply.get("data");
                    // Only an accepted reply's data is converted to cls; if data is missing, the
                    // result is null, and onSuccess receives it as is.
                    final BaseBean bean = new BaseBean(result, msg, result ? GSON.fromJson(data, cls) : data);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onResponse(bean);
                            if (bean.isResult()) {
                                handler.onSuccess(cls.cast(bean.getData()));
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Timeouts, connection errors, HTTP error statuses that make getInputStream
                    // throw, and replies that are not a JSON object all end up here and are
                    // reported on the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    private static String post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connect and read each time out after 10000 ms, raising an exception that reaches
        // onFailure.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Subclasses must pass a context, because sendPostRequest reads it for the agent value and the
     * default onResponse uses it to show the message; an onResponse override that skips super
     * loses that message.
     */
    public abstract static class ResultHandler<T> {
        protected final Context context;

        public ResultHandler(Context context) {
            this.context = context;
        }

        /** Called for every reply, before onSuccess; by default shows a refusal's message. */
        public void onResponse(BaseBean result) {
            if (!result.isResult() && !TextUtils.isEmpty(result.getMsg())) {
                ToastUtils.showShort(context, result.getMsg());
            }
        }

        public abstract void onSuccess(T bean);

        public void onFailure(Throwable error) {
            LogUtil.e("request failed: " + error);
        }
    }
}
