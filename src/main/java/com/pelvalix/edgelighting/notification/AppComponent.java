/*
 * Builds the dependency graph for the event transport runtime when it is constructed. Each field
 * holds an InstanceProvider, and the providers that should be cached are wrapped in
 * CachingProvider unless they already are one. The context goes into an InstanceFactory, and the
 * clocks and configuration factories come from Holder singletons. The cached event store provider
 * feeds the work scheduler, event scheduler, dispatcher and work initializer, and those feed the
 * TransportRuntimeProvider kept in transportRuntime. The steps must stay in this order because
 * each provider takes the ones built before it as constructor arguments.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AppComponent extends TransportComponent {
    public InstanceProvider<Executor> executorProvider;
    public InstanceProvider<Context> contextProvider;
    public InstanceProvider sqliteStoreProvider;
    public InstanceProvider uploaderProvider;
    public InstanceProvider syncStateProvider;
    public InstanceProvider<String> packageNameProvider;
    public InstanceProvider<EventDatabase> eventStoreProvider;
    public InstanceProvider<SchedulerConfig> schedulerProvider;
    public InstanceProvider<WorkScheduler> clientProvider;
    public InstanceProvider<EventScheduler> transportUploaderProvider;
    public InstanceProvider<NetworkDispatcher> transportRuntimeProvider;
    public InstanceProvider<WorkInitializer> workSchedulerProvider;
    public InstanceProvider<TransportRuntime> transportRuntime;

    public AppComponent(Context context, AppComponentBuilder builder) {
        InstanceProvider executorFactory = ExecutorFactory.Holder.INSTANCE;
        Object unset = CachingProvider.UNSET;
        // The executor factory is wrapped in CachingProvider unless it already is one, so it is
        // never wrapped twice.
        executorProvider = !(executorFactory instanceof CachingProvider) ? new CachingProvider<>(executorFactory) : executorFactory;
        // A null context fails here with a NullPointerException whose message is "instance cannot
        // be null", before any provider that needs it is built.
        Objects.requireNonNull(context, "instance cannot be null");
        InstanceFactory contextFactory = new InstanceFactory<>(context);
        this.contextProvider = contextFactory;
        EventClockFactory eventClock = EventClockFactory.Holder.INSTANCE;
        UptimeClockFactory uptimeClock = UptimeClockFactory.Holder.INSTANCE;
        // sqliteStoreProvider and creationContext refer to the same ContextFactoryProvider object,
        // which is assigned and cast in one expression.
        ContextFactoryProvider creationContext = (ContextFactoryProvider) (sqliteStoreProvider = new ContextFactoryProvider(contextFactory, eventClock, uptimeClock));
        InstanceProvider backendRegistry = new BackendRegistryProvider(contextFactory, creationContext);
        this.uploaderProvider = !(backendRegistry instanceof CachingProvider) ? new CachingProvider<>(backendRegistry) : backendRegistry;
        InstanceProvider<Context> appContext = this.contextProvider;
        DbNameFactory dbName = DbNameFactory.Holder.INSTANCE;
        SchemaVersionFactory schemaVersion = SchemaVersionFactory.Holder.INSTANCE;
        this.syncStateProvider = new SchemaManagerProvider(appContext, dbName, schemaVersion);
        PackageNameProvider packageName = new PackageNameProvider(appContext);
        InstanceProvider packageNameSource;
        // The test is on a freshly built PackageNameProvider, so whether it gets wrapped depends
        // only on whether that class extends CachingProvider.
        if ((Object) packageName instanceof CachingProvider) {
            packageNameSource = packageName;
        } else {
            packageNameSource = new CachingProvider<>(packageName);
        }
        packageNameProvider = packageNameSource;
        StoreConfigFactory storeConfig = StoreConfigFactory.Holder.INSTANCE;
        InstanceProvider schemaManager = this.syncStateProvider;
        // The event store gets the same eventClock and uptimeClock that the later providers use,
        // plus the schema manager and the cached package name source.
        InstanceProvider eventStore = new EventStoreProvider(eventClock, uptimeClock, storeConfig, schemaManager, packageNameSource);
        if (!(eventStore instanceof CachingProvider)) {
            eventStore = new CachingProvider<>(eventStore);
        }
        eventStoreProvider = eventStore;
        SchedulerConfigProvider schedulerConfig = (SchedulerConfigProvider) (schedulerProvider = new SchedulerConfigProvider(eventClock));
        InstanceProvider<Context> contextSource = this.contextProvider;
        // clientProvider holds this work scheduler provider unwrapped, so no CachingProvider sits
        // in front of it.
        WorkSchedulerProvider workScheduler = new WorkSchedulerProvider(contextSource, eventStore, schedulerConfig, uptimeClock);
        clientProvider = workScheduler;
        InstanceProvider<Executor> executor = executorProvider;
        InstanceProvider registry = this.uploaderProvider;
        // eventStore is passed twice here and again to the dispatcher and work initializer, so all
        // of them share the one cached event store provider.
        EventSchedulerProvider scheduler = (EventSchedulerProvider) (transportUploaderProvider = new EventSchedulerProvider(executor, registry, workScheduler, eventStore, eventStore));
        DispatcherProvider dispatcher = (DispatcherProvider) (transportRuntimeProvider = new DispatcherProvider(contextSource, registry, eventStore, workScheduler, executor, eventStore, eventClock, uptimeClock, eventStore));
        WorkInitializerProvider workInitializer = (WorkInitializerProvider) (workSchedulerProvider = new WorkInitializerProvider(executor, eventStore, workScheduler, eventStore));
        // The runtime is built last because it needs the scheduler, dispatcher and work
        // initializer providers created above.
        InstanceProvider runtime = new TransportRuntimeProvider(eventClock, uptimeClock, scheduler, dispatcher, workInitializer);
        transportRuntime = !(runtime instanceof CachingProvider) ? new CachingProvider<>(runtime) : runtime;
    }
}
