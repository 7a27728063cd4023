/*
 * Loads the remote configuration. It asks each candidate endpoint for /v1/config in turn and
 * accepts the first body that parses and whose x-tela-sig header verifies, saving that body and
 * signature to shared preferences. If no endpoint succeeds, it falls back to the saved body,
 * verified again, and then to RemoteConfig.DEFAULT_CONFIG. The chosen config is stored in
 * RemoteConfig.cachedConfig and returned. The job never suspends: it waits on each request in
 * turn.
 */
package app.media;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class FetchConfigJob extends ContinuationBase implements BinaryOperation {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh job through create and runs it at once, with the unit value as
        // its result.
        return ((FetchConfigJob) create(scope, (Continuation) continuation)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the continuation is carried into the new job.
        return new FetchConfigJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before any request is made.
        Result.throwOnFailure(result);
        ConfigData parsedCache = null;
        ConfigData configData = null;
        // Try each candidate endpoint until one returns a correctly signed config
        for (String url : (ArrayList<String>) Constants.candidates("/v1/config")) {
            try {
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(url);
                requestBuilder.header("Cache-Control", "no-cache");
                Request build = requestBuilder.build();
                HttpClient httpClient = HttpClients.client;
                // An unset client throws UninitializedPropertyAccessException, a RuntimeException.
                // The catch below turns that into a skip to the next candidate.
                if (httpClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                Response execute = httpClient.newCall(build).execute();
                try {
                    ResponseBody responseBody;
                    String body;
                    // A failed status or a missing body leaves body null, so the signature check
                    // below fails and this candidate yields no config.
                    if (execute.isSuccessful() && (responseBody = execute.body) != null) {
                        body = responseBody.string();
                    } else {
                        body = null;
                    }
                    String headerValue = Response.headerValue("x-tela-sig", execute);
                    // The cache is written only after the body both verifies and parses, so a
                    // signed but unparsable body never replaces the cached copy.
                    if (body != null && headerValue != null && AppInstallInfo.verifySignature(body, headerValue)) {
                        configData = RemoteConfig.parseConfig(body);
                        if (configData != null) {
                            SharedPreferences sharedPreferences = AppSettings.prefs;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                throw null;
                            }
                            sharedPreferences.edit().putString("config_cache", body).putString("config_sig", headerValue).apply();
                        } else {
                            configData = null;
                        }
                    } else {
                        configData = null;
                    }
                } catch (Throwable t) {
                    // On any throwable, the response is closed with the error attached and the
                    // error rethrown. An Exception then lands in the outer catch and counts as a
                    // failed candidate.
                    Closeables.closeFinally(execute, t);
                    throw t;
                }
                execute.close();
            } catch (Exception e) {
                configData = null;
            }
            if (configData != null) {
                break;
            }
        }
        // Fall back to the last verified config, then to the built-in default
        if (configData == null) {
            SharedPreferences sharedPreferences2 = AppSettings.prefs;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String cachedBody = sharedPreferences2.getString("config_cache", null);
            ObjectPair objectPair;
            if (cachedBody != null) {
                SharedPreferences sharedPreferences3 = AppSettings.prefs;
                if (sharedPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String cachedSig = sharedPreferences3.getString("config_sig", null);
                if (cachedSig != null) {
                    objectPair = new ObjectPair(cachedBody, cachedSig);
                } else {
                    objectPair = null;
                }
            } else {
                objectPair = null;
            }
            if (objectPair != null) {
                if (!AppInstallInfo.verifySignature((String) objectPair.first, (String) objectPair.second)) {
                    objectPair = null;
                }
                if (objectPair != null) {
                    ConfigData defaultConfig = RemoteConfig.DEFAULT_CONFIG;
                    parsedCache = RemoteConfig.parseConfig((String) objectPair.first);
                }
            }
            // A cached body that verifies but fails to parse also ends in the default config.
            if (parsedCache == null) {
                configData = RemoteConfig.DEFAULT_CONFIG;
            } else {
                configData = parsedCache;
            }
        }
        ConfigData defaultConfig = RemoteConfig.DEFAULT_CONFIG;
        // This write happens on every path that reaches it, so a fallback result also replaces
        // whatever cachedConfig held before.
        RemoteConfig.cachedConfig = configData;
        return configData;
    }

    public FetchConfigJob(int i, Continuation continuation) {
        super(i, continuation);
    }
}
