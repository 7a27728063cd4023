package app.media

import okhttp3.OkHttpClient

/** The shared OkHttp client of the backend calls. */
object RetrofitClient {
    val client: OkHttpClient by lazy { OkHttpClient() }
}
