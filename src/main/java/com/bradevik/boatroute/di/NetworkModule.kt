package com.bradevik.boatroute.di

import com.bradevik.android.data.api.LoginService
import com.bradevik.android.data.api.MapsService
import com.bradevik.boatroute.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The system property api.base.url, when set, points the app at another server (such as the
     * stand-in server on this machine) instead of BuildConfig.API_BASE_URL.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: BuildConfig.API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): LoginService = retrofit.create(LoginService::class.java)

    @Provides
    @Singleton
    fun provideMapService(retrofit: Retrofit): MapsService = retrofit.create(MapsService::class.java)
}
