/*
 * Builds the app-wide singletons (HTTP client, Retrofit API, Room database and DAO, preference
 * helper and Json) and serves them through provider fields. Each field is filled in init with a
 * SwitchingProvider whose id picks the construction branch, wrapped by DoubleCheck so each object
 * is built once. Bindings that need others read them through this component's fields at get time,
 * so the API pulls the client and Json and the DAO pulls the database. Child components and
 * holders receive this component so they share these singletons.
 */
package app.di

import androidx.room.Room
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import ir.torlavio.charterflight.data.api.ApiService
import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDao
import ir.torlavio.charterflight.data.datasource.local.db.database.AppDatabase
import ir.torlavio.charterflight.data.network.RequestInterceptor
import ir.torlavio.charterflight.di.JsonProvider
import ir.torlavio.charterflight.utilities.PreferenceHelper
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class AppComponent(
    val appModule: ApplicationContextModule,
) : SingletonEntryPointsBase() {
    /**
     * Alias of this, handed to the retained component and service holders so they reach the same
     * cached providers.
     */
    val component: AppComponent = this

    @JvmField
    var okHttpClient: Provider<OkHttpClient>

    @JvmField
    var apiService: Provider<ApiService>

    @JvmField
    var appDatabase: Provider<AppDatabase>

    @JvmField
    var dao: Provider<AppDao>

    @JvmField
    var preferenceHelper: Provider<PreferenceHelper>

    @JvmField
    var json: Provider<Json>

    /**
     * Assignment order does not follow dependencies (apiService before json), which is harmless
     * because SwitchingProvider reads other fields only when get is called, after init has set
     * them all.
     */
    init {
        okHttpClient = DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 1))
        apiService = DoubleCheck.provider(SwitchingProvider<ApiService>(this, 0))
        appDatabase = DoubleCheck.provider(SwitchingProvider<AppDatabase>(this, 3))
        dao = DoubleCheck.provider(SwitchingProvider<AppDao>(this, 2))
        preferenceHelper = DoubleCheck.provider(SwitchingProvider<PreferenceHelper>(this, 4))
        json = DoubleCheck.provider(SwitchingProvider<Json>(this, 5))
    }

    /**
     * Empty set, so this component contributes no value for that flag.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Nothing is injected into the application here; the body is empty.
     */
    override fun injectApp() {
    }

    /**
     * Each build of the returned builder creates a new ActivityRetainedComponentImpl over this
     * same component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedComponentBuilder { ActivityRetainedComponentImpl(this.component) }
    }

    /**
     * A new holder on each call, sharing this component's singletons.
     */
    fun newSubComponent(): ServiceComponentHolder {
        return ServiceComponentHolder(this.component)
    }

    // Creates each binding on demand; id selects which one:
    // 0 = API service, 1 = HTTP client, 2 = DAO, 3 = database, 4 = preferences, 5 = JSON.
    class SwitchingProvider<T>(
        val component: AppComponent,
        val id: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // An id outside 0 to 5 throws AssertionError carrying the id.
            when (id) {
                0 -> {
                    // Both come through cached providers, so the API reuses the single client and
                    // Json instance; the base URL property is read only on this first build, and
                    // later changes are ignored.
                    val okHttpClient = component.okHttpClient.get()
                    val json = component.json.get()
                    // The system property points the app at another server, such as the stand-in
                    // service on this machine; the base URL must end in "/".
                    val baseUrl = System.getProperty(BASE_URL_PROPERTY, "https://api.service.example/")
                    // The only configured converter: JSON through the shared Json instance, tagged
                    // as application/json.
                    return Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                        .build()
                        .create(ApiService::class.java) as T
                }
                1 -> {
                    // Built once per client, and DoubleCheck keeps one client, so one interceptor
                    // serves all calls.
                    val interceptor = RequestInterceptor()
                    // 120-second timeout, stored in milliseconds
                    // RequestInterceptor is the only interceptor added to the client.
                    return OkHttpClient.Builder()
                        .readTimeout(120L, TimeUnit.SECONDS)
                        .addInterceptor(interceptor)
                        .build() as T
                }
                2 -> {
                    // Going through the cached database provider ties the DAO to the single
                    // database; a null DAO throws instead of being injected.
                    return (component.appDatabase.get().flightDao()
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")) as T
                }
                3 -> {
                    // A null context throws here, before any database builder is created.
                    val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // No callbacks, type converters or auto migration specs are supplied here.
                    // Load the generated "<Name>_Impl" class next to AppDatabase
                    return Room.databaseBuilder(applicationContext, AppDatabase::class.java, "database.sqlite")
                        .build() as T
                }
                4 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // Built once from the application context because this branch is reached only
                    // through the DoubleCheck wrapper.
                    return PreferenceHelper(context) as T
                }
                // The same object the Retrofit converter in branch 0 receives.
                5 -> return JsonProvider.json as T
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * The property must be set before apiService is first resolved, since that build is cached for
     * the component's lifetime.
     */
    companion object {
        /** The JVM system property that overrides the web service's base URL. */
        const val BASE_URL_PROPERTY = "charterflight.baseUrl"
    }
}
