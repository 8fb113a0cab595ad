/*
 * Builds a Picasso loader whose downloads use HttpClient's pinned, timed OkHttpClient, with its
 * own 10 MiB cache in the app cache directory and none of ApiClient's interceptors.
 */
package com.daltelor.muchbetter.api

import android.content.Context

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import okhttp3.Cache

class PicassoClient(val context: Context) {

    fun createPicassoClient(): Picasso {
        val cacheSize = 10 * 1024 * 1024L
        val cache = Cache(context.cacheDir, cacheSize)
        val okHttpClient = HttpClient.createOkHttpClientBuilder(cache).build()
        return Picasso.Builder(context)
            .downloader(OkHttp3Downloader(okHttpClient))
            .build()
    }
}
