/*
 * Resolves a typeface for a font request. The static block picks one IH implementation by Android
 * SDK level. a() serves js requests by family name, first from the system and otherwise through
 * the es fetcher, which works either blocking or on its thread pool. It serves other requests
 * through the chosen IH. A typeface obtained during the call is stored in cache b under the key
 * that b() builds.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class sa0 {
    public static IH a;

    public static final kH b;

    static {
        IH impl;
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ya0();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new xa0();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new wa0();
        } else if (Build.VERSION.SDK_INT >= 24) {
            Method method = ua0.c;
            if (method == null) {
                Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods.Fallback to legacy implementation.");
            }
            impl = method != null ? new ua0() : new ta0();
        } else {
            impl = new ta0();
        }
        a = impl;
        b = new kH(16);
    }

    public static Typeface a(Context ctx, gs request, Resources resources, int i, String str, int i2, gA callback) {
        Typeface typeface;
        if (request instanceof js) {
            js familyRequest = (js) request;
            String str2 = familyRequest.b;
            boolean z = true;
            // A null or empty family name skips the system lookup. Typeface.create returns the
            // default typeface for an unknown family, so a result equal to the default counts as
            // not found and the request goes on to the fetcher.
            if (str2 == null || str2.isEmpty()) {
                typeface = null;
            } else {
                typeface = Typeface.create(str2, 0);
                Typeface typeface2 = Typeface.create(Typeface.DEFAULT, 0);
                if (typeface != null && typeface.equals(typeface2)) {
                    typeface = null;
                }
            }
            if (typeface != null) {
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new N1(callback, typeface));
                }
                // This early return skips the cache b at the end of the method.
                return typeface;
            }
            // z stays true only when there is no callback; the font is then fetched on this
            // thread. With a callback the fetch is queued and null is returned, unless es.a
            // already holds the font.
            if (callback != null) {
                z = false;
            }
            iT callbackAdapter = new iT(29);
            h1 fontRequest = familyRequest.a;
            Handler handler = new Handler(Looper.getMainLooper());
            i6 requestCallback = new i6(callbackAdapter, 2, handler);
            if (z) {
                kH fontCache = es.a;
                // Both paths key the es.a cache by fontRequest.j followed by -0; a hit is posted
                // to the handler and returned without fetching.
                String key = eA.z(new StringBuilder(), (String) fontRequest.j, "-0");
                Typeface typeface3 = (Typeface) es.a.g(key);
                if (typeface3 != null) {
                    handler.post(new ja(callbackAdapter, 0, typeface3));
                    typeface = typeface3;
                } else {
                    ds result = es.a(key, ctx, fontRequest);
                    requestCallback.C(result);
                    typeface = result.a;
                }
            } else {
                kH fontCache = es.a;
                String str3 = eA.z(new StringBuilder(), (String) fontRequest.j, "-0");
                Typeface typeface4 = (Typeface) es.a.g(str3);
                if (typeface4 != null) {
                    handler.post(new ja(callbackAdapter, 0, typeface4));
                    typeface = typeface4;
                } else {
                    bs reply = new bs(requestCallback, 0);
                    // es.d is read and written only while holding es.c, so a key's list is created
                    // once and only the caller that creates it submits a fetch task.
                    synchronized (es.c) {
                        h20 pendingReplies = es.d;
                        ArrayList arrayList = (ArrayList) pendingReplies.get(str3);
                        if (arrayList != null) {
                            // A request for this font is already running; its reply list now holds this caller too
                            arrayList.add(reply);
                            return null;
                        }
                        ArrayList replies = new ArrayList();
                        replies.add(reply);
                        pendingReplies.put(str3, replies);
                    }
                    cs fontTask = new cs(str3, ctx, fontRequest);
                    ThreadPoolExecutor threadPoolExecutor = es.b;
                    bs fontReply = new bs(str3, 1);
                    // new Handler() needs a Looper on the current thread, so the main Looper is
                    // used when the caller has none.
                    if (Looper.myLooper() == null) {
                        handler = new Handler(Looper.getMainLooper());
                    } else {
                        handler = new Handler();
                    }
                    BW task = new BW();
                    task.c = fontTask;
                    task.d = fontReply;
                    task.f = handler;
                    threadPoolExecutor.execute(task);
                    typeface = null;
                }
            }
        } else {
            // Other requests go through the IH chosen at class load. With a callback, success is
            // posted to the main thread, while failure is reported at once on the calling thread
            // with Q(-3).
            typeface = sa0.a.j(ctx, (hs) request, resources);
            if (callback != null) {
                if (typeface != null) {
                    new Handler(Looper.getMainLooper()).post(new N1(callback, typeface));
                } else {
                    callback.Q(-3);
                }
            }
        }
        // Only a non-null typeface is cached, so failed or queued lookups leave b unchanged.
        if (typeface != null) {
            kH cache = b;
            String cacheKey = b(resources, i, str, i2);
            cache.k(cacheKey, typeface);
        }
        return typeface;
    }

    public static String b(Resources resources, int i, String str, int i2) {
        // Joins the package of resource i, str, i2, i and a constant 0 with dashes: package pkg,
        // str s, i2 2 and i 7 give pkg-s-2-7-0. An unknown id makes getResourcePackageName throw
        // Resources.NotFoundException.
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourcePackageName(i));
        sb.append("-");
        sb.append(str);
        sb.append("-");
        sb.append(i2);
        sb.append("-");
        sb.append(i);
        sb.append("-");
        sb.append(0);
        return sb.toString();
    }
}
