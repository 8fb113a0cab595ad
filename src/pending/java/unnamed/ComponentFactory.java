/*
 * Builds one object of the dependency graph when asked: the index fixed at construction picks a
 * case in invoke(), which gathers that object's collaborators from the shared DependencyContainer
 * and returns a new instance. A collaborator comes either from a container field read with
 * getValue() or from a property delegate read with getValue(container, delegateProperties[k]).
 * Reading one collaborator can therefore run whatever lies behind that field. As a zero-argument
 * Kotlin function, the factory does no work until invoke() runs. Indexes 0 to 28 have their own
 * cases, and any other value builds a ContentRepository.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Lambda;

public final class ComponentFactory extends Lambda implements Function0 {
    /**
     * Picks the case in invoke(). Any value outside 0..28, negatives included, falls to the
     * default case.
     */
    public final int index;
    /**
     * Every collaborator is read from this container on each invoke(), so repeated calls see
     * whatever the container yields at that moment.
     */
    public final DependencyContainer container;

    public ComponentFactory(DependencyContainer depenCont, int index) {
        // An arity of 0 matches invoke() taking no arguments.
        super(0);
        this.index = index;
        this.container = depenCont;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // All three HTTP clients below use this unit, which gives them 60-second connect, read and
        // write timeouts.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        DependencyContainer depenCont = this.container;
        switch (i) {
            case 0: {
                // A delegated property is read by passing the container and its matching entry in
                // delegateProperties, here slot 16 for the local repository.
                final PropertyDelegate delegate = depenCont.localRepository;
                final PropertyRef property = DependencyContainer.delegateProperties[16];
                return new LocalInteractor((LocalRepository) delegate.getValue(depenCont, property));
            }
            case 1: {
                final Context context = (Context) depenCont.context.getValue();
                final PropertyDelegate f = depenCont.downloadStore;
                final PropertyRef property = DependencyContainer.delegateProperties[1];

                // DownloadTracker mixes a delegated property (slot 1) with plain container fields
                // and the dispatchers provider.
                return new DownloadTracker(context, (DownloadStore) f.getValue(
                depenCont,
                property), (PreferenceStore) depenCont.preferenceStore.getValue(), (DeviceInfo) depenCont.deviceInfo.getValue(), depenCont.getDispatchersProvider2());
            }
            case 2: {
                final PropertyDelegate delegate = depenCont.targetWrapper;
                final PropertyRef property = DependencyContainer.delegateProperties[15];

                return new NonNullHolder((TargetWrapper) delegate.getValue(
                depenCont,
                property));
            }
            case 3:
                // ConversationSync and the ConversationLoader of case 5 take the same SessionStore
                // and ConversationRepository from the container.
                return new ConversationSync((SessionStore) depenCont.sessionStore.getValue(), depenCont.getConversationRepository2());
            case 4: {
                final PropertyDelegate delegate = depenCont.remoteRepository;
                final PropertyRef property = DependencyContainer.delegateProperties[20];
                return new RemoteUseCase((RemoteRepository) delegate.getValue(depenCont, property));
            }
            case 5: {
                final DispatchersProvider dispatchers = depenCont.getDispatchersProvider2();
                final ConversationRepository conversations = depenCont.getConversationRepository2();
                return new ConversationLoader((SessionStore) depenCont.sessionStore.getValue(), dispatchers, conversations);
            }
            case 6:
                // OkHttp runs application interceptors in the order they are added. So
                // SessionInterceptor handles each outgoing request before HttpLoggingInterceptor
                // logs it.
                final OkHttpClient build = new OkHttpClient.Builder()
                        .connectTimeout(60L,  timeUnit).readTimeout(60L,  timeUnit).writeTimeout(60L,  timeUnit)
                        .addInterceptor((SessionInterceptor) depenCont.sessionInterceptor.getValue())
                        .addInterceptor((HttpLoggingInterceptor) depenCont.loggingInterceptor.getValue())
                        .build();
                return build;
            case 7:
                return new ApiRepository((ApiClient) depenCont.apiClient.getValue());
            case 8:
                // This client has the same timeouts as case 6, but logging is added first. It logs
                // each request before TokenInterceptor sees it, and sees each response only after
                // TokenInterceptor has returned it.
                final OkHttpClient build2 = new OkHttpClient.Builder()
                        .connectTimeout(60L,  timeUnit)
                        .readTimeout(60L,  timeUnit)
                        .writeTimeout(60L,  timeUnit)
                        .addInterceptor((HttpLoggingInterceptor) depenCont.loggingInterceptor.getValue())
                        .addInterceptor((TokenInterceptor) depenCont.tokenInterceptor.getValue())
                        .build();
                return build2;
            case 9:
                // This client adds only the logging interceptor, with no session or token
                // interceptor.
                final OkHttpClient build3 = new OkHttpClient.Builder()
                        .connectTimeout(60L,  timeUnit)
                        .readTimeout(60L, timeUnit)
                        .writeTimeout(60L, timeUnit)
                        .addInterceptor((HttpLoggingInterceptor) depenCont.loggingInterceptor.getValue())
                        .build();
                return build3;
            case 10:
                // TokenInterceptor reads the same SessionStore that case 22 gives to
                // SessionInterceptor.
                return new TokenInterceptor((SessionStore) depenCont.sessionStore.getValue());
            case 11: {
                final PropertyDelegate mapperDelegate = depenCont.responseMapper;
                final PropertyRef mapperProperty = DependencyContainer.delegateProperties[21];
                final PropertyDelegate handlerDelegate = depenCont.errorHandler;
                final PropertyRef handlerProperty = DependencyContainer.delegateProperties[9];

                // RemoteRepository and the ContentRemoteSource of case 21 take the same mapper
                // (slot 21) and error handler (slot 9); they differ only in the API client they
                // wrap.
                return new RemoteRepository((ApiClient) depenCont.apiClient.getValue(),
                (ResponseMapper) mapperDelegate.getValue(depenCont, mapperProperty), (ErrorHandler) handlerDelegate.getValue(depenCont, handlerProperty), depenCont.getDispatchersProvider2()
                        );
            }
            case 12:
                return new PreferenceRepository((PreferenceStore) depenCont.preferenceStore.getValue());

            case 13:
                return new ImageRepository((ImagePipeline) depenCont.imagePipeline.getValue());
            case 14:
                return new ErrorHandler((ErrorReporter) depenCont.errorReporter.getValue());
            case 15: {
                final LoaderBuilder builder = new LoaderBuilder((Context) depenCont.context.getValue());
                // Of the five registry lists, four stay empty and only the decoder list gets an
                // entry.
                ArrayList list1 = new ArrayList<>();
                ArrayList list2 = new ArrayList<>();
                ArrayList list3 = new ArrayList<>();
                ArrayList list4 = new ArrayList<>();
                ArrayList list5 = new ArrayList<>();
                // API level 28 and above get ModernDecoderFactory and older releases get
                // LegacyDecoderFactory; a device on API 27, for example, takes the legacy branch.
                if (Build.VERSION.SDK_INT >= 28) {
                    list5.add(new ModernDecoderFactory());
                } else {
                    list5.add(new LegacyDecoderFactory());
                }
                final List copy1 = Utils.toImmutableList(list1);
                final List copy2 = Utils.toImmutableList(list2);
                final List copy3 = Utils.toImmutableList(list3);
                final List copy4 = Utils.toImmutableList(list4);
                final List copy5 = Utils.toImmutableList(list5);

                // The registry is assigned to the builder before build() is called on it.
                builder.registry = new LoaderRegistry(copy1, copy2, copy3, copy4, copy5);
                return builder.build();
            }
            case 16:
                return new DeviceInfo((Context) depenCont.context.getValue());
            case 17:
                return new AppInfoStore((Context) depenCont.context.getValue());
            case 18:
                // Unlike the other cases, this one reaches its helper through the static accessor
                // getFileHelper2, passing the container.
                return new FileRepository(DependencyContainer.getFileHelper2(depenCont));
            case 19: {
                final PropertyDelegate configDelegate = depenCont.apiConfig;
                final PropertyRef configProperty = DependencyContainer.delegateProperties[23];

                // ApiClient takes two separate HTTP clients plus the lazy value holder and the API
                // config from delegate slot 23.
                return new ApiClient((OkHttpClient) depenCont.primaryHttpClient.getValue(),
                (OkHttpClient) depenCont.secondaryHttpClient.getValue(), (LazyValueHolder) depenCont.lazyValueHolder.getValue(), (ApiConfig) configDelegate.getValue(
                depenCont,
                        configProperty));
            }
            case 20:
                return new AppContextHolder((Context) depenCont.context.getValue());
            case 21: {
                final ContentApiClient contentApiClient = (ContentApiClient) depenCont.contentApiClient.getValue();
                final PropertyDelegate mapperDelegate = depenCont.responseMapper;
                final PropertyRef mapperProperty = DependencyContainer.delegateProperties[21];
                final PropertyDelegate handlerDelegate = depenCont.errorHandler;
                final PropertyRef handlerProperty = DependencyContainer.delegateProperties[9];
                return new ContentRemoteSource(contentApiClient, (ResponseMapper) mapperDelegate.getValue(depenCont, mapperProperty),
                (ErrorHandler) handlerDelegate.getValue(depenCont, handlerProperty), depenCont.getDispatchersProvider2()
                        );
            }
            case 22:
                return new SessionInterceptor((SessionStore) depenCont.sessionStore.getValue());
            case 23:
                return new LocalRepository((LocalDatabase) depenCont.localDatabase.getValue());
            case 24: {
                // ChatEventReporter is given its own reporterHttpClient rather than the clients
                // handed to ApiClient.
                final OkHttpClient client = (OkHttpClient) depenCont.reporterHttpClient.getValue();
                final LazyValueHolder lazyValueHolder = (LazyValueHolder) depenCont.lazyValueHolder.getValue();
                final PropertyDelegate configDelegate = depenCont.apiConfig;
                final PropertyRef configProperty = DependencyContainer.delegateProperties[23];
                return new ChatEventReporter(
                client, lazyValueHolder, (ApiConfig) configDelegate.getValue(
                depenCont,
                        configProperty), (AppContextHolder) depenCont.appContextHolder.getValue(), (AppInfoStore) depenCont.appInfoStore.getValue());
            }
            case 25:
                return new BubbleBinder((BubbleStyle) depenCont.bubbleStyle.getValue());
            case 26:
                   // The LocalInteractor is read through delegate slot 66.
                   return new LocalUseCase((LocalInteractor) depenCont.localInteractor.getValue(depenCont,
                       DependencyContainer.delegateProperties[66]));
            case 27: {
                OkHttpClient okHttpClient = (OkHttpClient) depenCont.contentHttpClient.getValue();
                final PropertyDelegate configDelegate = depenCont.apiConfig;
                final PropertyRef configProperty = DependencyContainer.delegateProperties[23];
                // ContentApiClient takes the contentHttpClient together with the same lazy value
                // holder and config slot 23 that ApiClient uses.
                return new ContentApiClient(okHttpClient, (LazyValueHolder) depenCont.lazyValueHolder.getValue(),
                        (ApiConfig) configDelegate.getValue(depenCont, configProperty));
            }
            case 28: {
                final PropertyDelegate contentDelegate = depenCont.contentRepository;
                final PropertyRef contentProperty = DependencyContainer.delegateProperties[11];

                // EventUploader takes 22 collaborators. Java evaluates the arguments left to
                // right, so if one getValue throws, the build stops before any later collaborator
                // is read.
                return new EventUploader(
                (ContentRepository) contentDelegate.getValue(depenCont,
                        contentProperty), (MessageMapper) depenCont.messageMapper.getValue(depenCont,
                        DependencyContainer.delegateProperties[32]), (AttachmentStore) depenCont.attachmentStore.getValue(depenCont,
                        DependencyContainer.delegateProperties[33]), (SettingsRepository) depenCont.settingsRepository.getValue(depenCont,
                        DependencyContainer.delegateProperties[35]), (UploadFileProcessor) depenCont.uploadFileProcessor.getValue(depenCont,
                        DependencyContainer.delegateProperties[40]), (EventFormatter) depenCont.eventFormatter.getValue(depenCont,
                        DependencyContainer.delegateProperties[36]), (UploadQueue) depenCont.uploadQueue.getValue(depenCont,
                        DependencyContainer.delegateProperties[42]), (AccountStore) depenCont.accountStore.getValue(depenCont,
                        DependencyContainer.delegateProperties[4]), (TranscriptStore) depenCont.transcriptStore.getValue(depenCont,
                        DependencyContainer.delegateProperties[43]), (NotificationHelper) depenCont.notificationHelper.getValue(depenCont,
                        DependencyContainer.delegateProperties[47]), (SearchIndex) depenCont.searchIndex.getValue(depenCont,
                        DependencyContainer.delegateProperties[48]), (DraftStore) depenCont.draftStore.getValue(depenCont,
                        DependencyContainer.delegateProperties[49]), (RemoteConfig) depenCont.remoteConfig.getValue(depenCont,
                        DependencyContainer.delegateProperties[55]), (Analytics) depenCont.analytics.getValue(depenCont,
                        DependencyContainer.delegateProperties[53]), (NetworkMonitor) depenCont.networkMonitor.getValue(), (SyncScheduler) depenCont.syncScheduler.getValue(depenCont,
                        DependencyContainer.delegateProperties[57]), (FeatureFlags) depenCont.featureFlags.getValue(depenCont,
                        DependencyContainer.delegateProperties[58]), depenCont.getDispatchersProvider2(), (ComponentPair) depenCont.componentPair.getValue(), (ChatEventReporter) depenCont.chatEventReporter.getValue(), (SessionStore) depenCont.sessionStore.getValue(), (UsageTracker) depenCont.usageTracker.getValue(depenCont,
                        DependencyContainer.delegateProperties[54]));
            }
            default:
                // Reached for every index without a case; it needs only the dispatchers provider.
                return new ContentRepository(depenCont.getDispatchersProvider2());
        }
    }
}
