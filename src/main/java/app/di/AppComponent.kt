package app.di

import android.app.ActivityManager
import android.util.Log
import androidx.room.RoomDatabase
import api.ApiService
import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDao
import ir.torlavio.charterflight.data.datasource.local.db.database.AppDatabase
import ir.torlavio.charterflight.di.GsonProvider
import ir.torlavio.charterflight.utilities.PreferenceHelper
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.Deque
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import k6.q_2
import k6.s_2
import network.RequestInterceptor
import y6.r_2
import y6.v_2
import y6.w_2

/**
 * Root component holding the app-wide bindings. Each field wraps a SwitchingProvider whose id must
 * match a branch in SwitchingProvider.get.
 */
class AppComponent(
    val appModule: c4.a_2,
) : ActivityComponentBase() {
    val component: AppComponent = this

    var okHttpClient: g5.a_2<s_2>

    var apiService: g5.a_2<ApiService>

    var appDatabase: g5.a_2<AppDatabase>

    var dao: g5.a_2<AppDao>

    var preferenceHelper: g5.a_2<PreferenceHelper>

    /**
     * Creating the providers builds nothing, so assignment order does not matter. Every field is
     * assigned before any get() can read another field (the id 0 branch reads okHttpClient, id 2
     * reads appDatabase).
     */
    init {
        okHttpClient = f4.a_2.a(SwitchingProvider<s_2>(this, 1))
        apiService = f4.a_2.a(SwitchingProvider<ApiService>(this, 0))
        appDatabase = f4.a_2.a(SwitchingProvider<AppDatabase>(this, 3))
        dao = f4.a_2.a(SwitchingProvider<AppDao>(this, 2))
        preferenceHelper = f4.a_2.a(SwitchingProvider<PreferenceHelper>(this, 4))
    }

    /**
     * No flags are contributed, so callers always get an empty set.
     */
    override fun getFlags(): Set<Boolean> {
        return Collections.emptySet()
    }

    override fun initialize() {
    }

    /**
     * The sub component receives this instance, so it resolves bindings through this component's
     * fields.
     */
    override fun newSubComponent(): ServiceComponentHolder {
        return ServiceComponentHolder(this.component)
    }

    // Creates each binding on demand; id selects which one:
    // 0 = API service, 1 = HTTP client, 2 = DAO, 3 = database, 4 = preferences.
    class SwitchingProvider<T>(
        val component: AppComponent,
        val id: Int,
    ) : g5.a_2<T> {
        /**
         * T is fixed only by the id the caller chose. A mismatched id and T is not caught here and
         * fails later where the result is used as T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (id) {
                0 -> {
                    // The client comes through the component field rather than being built here,
                    // so it goes through the same wrapper as every other use.
                    val okHttpClient = component.okHttpClient.get()
                    val gson = GsonProvider.provideGson()
                    val platform = r_2.c
                    val callAdapterFactories: MutableList<y6.c_2.a_2> = ArrayList()
                    val converterFactories: MutableList<Any> = ArrayList()
                    val builder = k6.o_2.a_2()
                    builder.d(null, "https://api.service.example/")
                    val baseUrl = builder.a()
                    val pathSegments = baseUrl.f
                    // The base URL is accepted only when its last path segment is empty, which the
                    // error below describes as ending in "/".
                    if ("" == pathSegments[pathSegments.size - 1]) {
                        val mediaTypePattern: Pattern = q_2.d
                        val mediaType = q_2.a_2.a("application/json")
                        // The only configured converter: JSON through the Gson instance, tagged as
                        // application/json.
                        converterFactories.add(
                            w3.b_2(
                                mediaType,
                                w3.d_2.a_2(gson),
                            )
                        )
                        val defaultCallbackExecutor = platform.a()
                        // Configured call adapter factories come first and the defaults after.
                        // When platform.a is set, y6.e_2.a goes ahead of the executor-backed
                        // default.
                        val callAdapterFactories2: MutableList<y6.c_2.a_2> = ArrayList(callAdapterFactories)
                        val defaultCallAdapterFactory = y6.h_2(defaultCallbackExecutor)
                        val defaultMethodsSupported = if (platform.a) 1 else 0
                        callAdapterFactories2.addAll(
                            if (defaultMethodsSupported != 0) Arrays.asList<y6.c_2.a_2>(
                                y6.e_2.a,
                                defaultCallAdapterFactory,
                            ) else Collections.singletonList<y6.c_2.a_2>(defaultCallAdapterFactory)
                        )
                        // The capacity is exact: one built-in factory, the configured ones, and
                        // one more when platform.a is set. With the single JSON converter and the
                        // flag on, that is 1 + 1 + 1 = 3.
                        val converterFactories2: MutableList<Any> = ArrayList(converterFactories.size + 1 + defaultMethodsSupported)
                        converterFactories2.add(y6.a_2())
                        converterFactories2.addAll(converterFactories)
                        converterFactories2.addAll(if (defaultMethodsSupported != 0) Collections.singletonList<Any>(y6.n_2.a) else Collections.emptyList<Any>())
                        // Both lists are wrapped unmodifiable, so the order fixed above cannot be
                        // changed afterwards.
                        val retrofit = w_2(
                            okHttpClient,
                            baseUrl,
                            Collections.unmodifiableList(converterFactories2) as List<Nothing>,
                            Collections.unmodifiableList(callAdapterFactories2),
                        )
                        val service: Class<ApiService> = ApiService::class.java
                        require(service.isInterface) { "API declarations must be interfaces." }
                        // The service and all interfaces it extends must be non-generic.
                        val check: Deque<Class<*>> = ArrayDeque<Class<*>>(1)
                        check.add(service)
                        while (!check.isEmpty()) {
                            val candidate: Class<*> = check.removeFirst()
                            if (candidate.typeParameters.size != 0) {
                                val message = StringBuilder("Type parameters are unsupported on ").append(candidate.name)
                                if (candidate != service) {
                                    message.append(" which is an interface of ").append(service.name)
                                }
                                throw IllegalArgumentException(message.toString())
                            }
                            Collections.addAll(check, *candidate.interfaces)
                        }
                        // When retrofit.f is set, each declared method is passed to retrofit.b up
                        // front. Static methods are always skipped; default methods are skipped
                        // only when platform2.a is true.
                        if (retrofit.f) {
                            val platform2: r_2 = r_2.c
                            for (method in service.declaredMethods) {
                                if ((!platform2.a || !method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                                    retrofit.b(method)
                                }
                            }
                        }
                        // The service instance is a dynamic proxy, and every interface call goes
                        // to v_2.
                        val newProxyInstance = Proxy.newProxyInstance(
                            service.classLoader,
                            arrayOf<Class<*>>(service),
                            v_2(retrofit),
                        )
                        return newProxyInstance as T
                    } else {
                        throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                    }
                }
                1 -> {
                    val interceptor = RequestInterceptor()
                    val builder = s_2.a_2()
                    val unit = TimeUnit.SECONDS
                    val emptyBytes = l6.b_2.a_5
                    // 120-second timeout, stored in milliseconds
                    val toMillis = unit.toMillis(120L)
                    // The timeout is stored as Int milliseconds, so anything over Int.MAX_VALUE ms
                    // (about 24.8 days) is rejected. 120 s gives 120000 and passes.
                    if (toMillis > 2147483647L) {
                        throw IllegalArgumentException(t5.f_2.k(" too large.", "timeout").toString())
                    }
                    // A zero timeout is rejected outright.
                    if (toMillis == 0L) {
                        throw IllegalArgumentException(t5.f_2.k(" too small.", "timeout").toString())
                    }
                    builder.s = toMillis.toInt()
                    // RequestInterceptor is the only interceptor added to the client.
                    builder.c.add(interceptor)
                    return s_2(builder) as T
                }
                2 -> {
                    // A null DAO from the database is rejected rather than returned.
                    return (component.appDatabase.get().flightDao()
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")) as T
                }
                3 -> {
                    // A null application context fails here, before any database setup.
                    val applicationContext = component.appModule.a
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    if (a6.g_2.J0("database.sqlite")) throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    // No callbacks, type converters or auto migration specs are supplied here.
                    val callbacks: MutableList<Any> = ArrayList<Any>()
                    val typeConverters: MutableList<Any> = ArrayList<Any>()
                    val autoMigrationSpecs: MutableList<Any> = ArrayList<Any>()
                    val migrationContainer = RoomDatabase.b_2()
                    val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                    val executor = k.c_2.c
                    val openHelperFactory = k1.d_2()
                    val writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    // Low-RAM devices fall back to TRUNCATE journaling
                    val activityManager = applicationContext.getSystemService("activity") as? ActivityManager
                    // A missing ActivityManager also selects TRUNCATE, not only a low-RAM device.
                    val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) writeAheadLogging else RoomDatabase.JournalMode.TRUNCATE
                    // The same executor is passed for both executor arguments.
                    val builder3: androidx.room.b_2 = androidx.room.b_2(applicationContext, "database.sqlite", openHelperFactory, migrationContainer, callbacks, journalMode, executor, executor, true, migrationsNotRequiredFrom, typeConverters, autoMigrationSpecs)
                    // Load the generated "<Name>_Impl" class next to AppDatabase
                    val `package`: java.lang.Package = AppDatabase::class.java.`package`!!
                    val fullPackage = `package`.name
                    var className: String = AppDatabase::class.java.canonicalName!!
                    if (fullPackage.isNotEmpty()) {
                        className = className.substring(fullPackage.length + 1)
                    }
                    // Nested class names keep their outer class, joined by underscores. For
                    // example, "a.b.Outer.Db" with package "a.b" becomes "Outer_Db_Impl".
                    val postPackageName = className.replace('.', '_')
                    val implName = postPackageName + "_Impl"
                    val instance: Any
                    try {
                        // The class is loaded through AppDatabase's own class loader and
                        // initialized on load.
                        val cls: Class<*> = Class.forName(if (fullPackage.isEmpty()) implName else "$fullPackage.$implName", true, AppDatabase::class.java.classLoader)
                        // This needs a no-argument constructor. NoSuchMethodException and
                        // InvocationTargetException are not caught and propagate unchanged.
                        instance = cls.getDeclaredConstructor().newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("Cannot find implementation for " + AppDatabase::class.java.canonicalName + ". " + implName + " does not exist")
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java.canonicalName)
                    } catch (e: InstantiationException) {
                        throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java.canonicalName)
                    }
                    val roomDatabase: RoomDatabase = instance as RoomDatabase
                    // The open helper is created from the configuration before any of the checks
                    // below run.
                    roomDatabase.d = roomDatabase.e(builder3)
                    // Every required auto migration spec must be provided exactly by the configuration
                    val requiredAutoMigrationSpecs: Set<Class<Any>> = roomDatabase.h()
                    // Marks which supplied specs were claimed. When several match one class,
                    // indexOfLast claims only the last, and an earlier duplicate stays unmarked
                    // and is rejected below.
                    val bitSet = BitSet()
                    for (specClass in requiredAutoMigrationSpecs) {
                        val indexOf: Int = builder3.p.indexOfLast { specClass.isAssignableFrom(it.javaClass) }
                        if (indexOf < 0) {
                            throw IllegalArgumentException("A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration.")
                        }
                        bitSet.set(indexOf)
                        roomDatabase.h[specClass] = builder3.p[indexOf]
                    }
                    // Scans from the end, so the first error reported is the highest unclaimed
                    // index.
                    for (index in builder3.p.size - 1 downTo 0) {
                        if (!bitSet.get(index)) {
                            throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                        }
                    }
                    val migrationVersion: Int = 0
                    for (migration in roomDatabase.f(roomDatabase.h) as List<g1.a_2>) {
                        val container = builder3.d
                        val migrations = container.a
                        val alreadyAdded = if (migrations.containsKey(migrationVersion)) {
                            val existing = migrations[migrationVersion] as Map<*, *>? ?: emptyMap<Any, Any>()
                            existing.containsKey(migrationVersion)
                        } else {
                            false
                        }
                        if (!alreadyAdded) {
                            var versionMigrations = migrations[migrationVersion] as TreeMap<Int, g1.a_2>?
                            if (versionMigrations == null) {
                                versionMigrations = TreeMap()
                                migrations[migrationVersion] = versionMigrations
                            }
                            if (versionMigrations.containsKey(migrationVersion)) {
                                Log.w("ROOM", "Overriding migration " + versionMigrations[migrationVersion] + " with " + migration)
                            }
                            versionMigrations[migrationVersion] = migration
                        }
                    }
                    // The configuration is handed to the copy helper only when the open helper
                    // chain contains one.
                    val copyOpenHelper = RoomDatabase.n(f1.g_2::class.java, roomDatabase.g()) as f1.g_2?
                    if (copyOpenHelper != null) {
                        copyOpenHelper.f = builder3
                    }
                    val autoClosingHelper = RoomDatabase.n(f1.a_2::class.java, roomDatabase.g()) as f1.a_2?
                    val invalidationTracker = roomDatabase.e
                    if (autoClosingHelper != null) {
                        t5.f_2.f(null, "autoCloser")
                        throw NullPointerException()
                    }
                    // Write-ahead logging is enabled only when the resolved journal mode is WAL.
                    roomDatabase.g().setWriteAheadLoggingEnabled(builder3.g == writeAheadLogging)
                    roomDatabase.g = builder3.e
                    roomDatabase.b = builder3.h
                    val transactionExecutor = builder3.i
                    roomDatabase.c = f1.h_2(transactionExecutor)
                    roomDatabase.f = builder3.f
                    val serviceIntent = builder3.j
                    // Only when builder3.j is set, and then a database name becomes mandatory.
                    if (serviceIntent != null) {
                        val databaseName = builder3.b ?: throw IllegalArgumentException("Required value was null.")
                        val context = builder3.a
                        // The tracker's query executor must already be set
                        val queryExecutor = invalidationTracker.a.b ?: run {
                            t5.f_2.m("internalQueryExecutor")
                            throw NullPointerException()
                        }
                        androidx.room.g_2(
                            context,
                            databaseName,
                            serviceIntent,
                            invalidationTracker,
                            queryExecutor,
                        )
                    }
                    // Every required type converter must be provided exactly by the configuration
                    val requiredTypeConverters = roomDatabase.i()
                    // Each converter class listed under a key must match a supplied converter.
                    // Duplicates and unclaimed converters are rejected the same way as auto
                    // migration specs.
                    val bitSet2 = BitSet()
                    for (entry in requiredTypeConverters.entries) {
                        val key = entry.key as Class<*>
                        for (converterClass in entry.value as List<Class<*>>) {
                            val indexOf2: Int = builder3.o.indexOfLast { converterClass.isAssignableFrom(it.javaClass) }
                            if (indexOf2 < 0) {
                                throw IllegalArgumentException("A required type converter (" + converterClass + ") for " + key.canonicalName + " is missing in the database configuration.")
                            }
                            bitSet2.set(indexOf2)
                            roomDatabase.l[converterClass] = builder3.o[indexOf2]
                        }
                    }
                    for (index in builder3.o.size - 1 downTo 0) {
                        if (!bitSet2.get(index)) {
                            throw IllegalArgumentException("Unexpected type converter " + builder3.o[index] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                        }
                    }
                    return roomDatabase as T
                }
                4 -> {
                    val context = component.appModule.a
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // Each call builds a new PreferenceHelper from the module's context.
                    return PreferenceHelper(context) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
