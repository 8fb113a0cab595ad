/*
 * Assembles the application's dependency graph in one object whose constructor wraps each
 * dependency in a LazyValue or a PropertyDelegate around a factory and does nothing else.
 * Factories that can reach other dependencies are ContainerFactory, ContainerProvider or
 * ContainerSupplier objects built with this container and an integer selector. The
 * StaticFactories, SharedFactories and DefaultFactories constants and ApplicationFactory receive
 * no container. A getter reads a delegate by handing it the container and the PROPERTIES entry for
 * that property, then casts the result to the expected type, so a delegate and its PROPERTIES
 * index must stay paired.
 */
package unnamed;

import android.app.Application;

/**
 * Every field is final and assigned exactly once by the constructor, so the wiring of which
 * factory backs which wrapper cannot change after construction.
 */
public final class DependencyContainer {

    // Property metadata handed to the delegates; indexes match the getters below
    public static final DelegatedProperty[] PROPERTIES = {PropertyReferences.create("dispatchersProvider",
            "getDispatchersProvider()Lai/priledex/util/dispatchersprovider/DispatchersProvider;"),
            PropertyReferences.create("permissionsChecker", "getPermissionsChecker()Lai/priledex/domain/checker/PermissionsChecker;"),
            PropertyReferences.create("webSocketConnectionStatusChecker",
            "getWebSocketConnectionStatusChecker()Lai/priledex/domain/checker/WebSocketConnectionStatusChecker;"),
            PropertyReferences.create("configurationFactory", "getConfigurationFactory()Lai/priledex/domain/factory/ConfigurationFactory;"),
            PropertyReferences.create("idGenerator", "getIdGenerator()Lai/priledex/domain/generator/IdGenerator;"),
            PropertyReferences.create("fileHelper", "getFileHelper()Lai/priledex/domain/helper/FileHelper;"),
            PropertyReferences.create("systemDownloadManager", "getSystemDownloadManager()Lai/priledex/domain/manager/SystemDownloadManager;"),
            PropertyReferences.create("chatItemsMapper", "getChatItemsMapper()Lai/priledex/ui/chat/mapper/ChatItemsMapper;"),
            PropertyReferences.create("publicModelsMapper", "getPublicModelsMapper()Lai/priledex/data/mapper/PublicModelsMapper;"),
            PropertyReferences.create("apolloObjectsMapper",
            "getApolloObjectsMapper()Lai/priledex/data/network/graphql/mapper/ApolloObjectsMapper;"),
            PropertyReferences.create("chatProcessor", "getChatProcessor()Lai/priledex/domain/processor/ChatProcessor;"),
            PropertyReferences.create("chatProcessorMessagesHolder",
            "getChatProcessorMessagesHolder()Lai/priledex/domain/processor/holder/ChatProcessorMessagesHolder;"),
            PropertyReferences.create("alertDialogFactory", "getAlertDialogFactory()Lai/priledex/ui/factory/AlertDialogFactory;"),
            PropertyReferences.create("configurationRepository",
            "getConfigurationRepository()Lai/priledex/domain/repository/ConfigurationRepository;"),
            PropertyReferences.create("colorsConfigurationRepository",
            "getColorsConfigurationRepository()Lai/priledex/domain/repository/ColorsConfigurationRepository;"),
            PropertyReferences.create("stringsConfigurationRepository",
            "getStringsConfigurationRepository()Lai/priledex/domain/repository/StringsConfigurationRepository;"),
            PropertyReferences.create("layoutConfigurationRepository",
            "getLayoutConfigurationRepository()Lai/priledex/domain/repository/LayoutConfigurationRepository;"),
            PropertyReferences.create("authenticationRepository",
            "getAuthenticationRepository()Lai/priledex/domain/repository/AuthenticationRepository;"),
            PropertyReferences.create("conversationRepository",
            "getConversationRepository()Lai/priledex/domain/repository/ConversationRepository;"),
            PropertyReferences.create("credentialsRepository",
            "getCredentialsRepository()Lai/priledex/domain/repository/CredentialsRepository;"),
            PropertyReferences.create("widgetConfigRepository",
            "getWidgetConfigRepository()Lai/priledex/domain/repository/WidgetConfigRepository;"),
            PropertyReferences.create("apolloRequestFactory",
            "getApolloRequestFactory()Lai/priledex/data/network/graphql/apollo/ApolloRequestFactory;"),
            PropertyReferences.create("fileRestService", "getFileRestService()Lai/priledex/data/network/rest/service/FileRestService;"),
            PropertyReferences.create("networkUtils", "getNetworkUtils()Lai/priledex/data/network/NetworkUtils;"),
            PropertyReferences.create("sendReferralUseCase", "getSendReferralUseCase()Lai/priledex/domain/usecase/SendReferralUseCase;"),
            PropertyReferences.create("setConfigurationUseCase",
            "getSetConfigurationUseCase()Lai/priledex/domain/usecase/SetConfigurationUseCase;"),
            PropertyReferences.create("getColorsConfigurationUseCase",
            "getGetColorsConfigurationUseCase()Lai/priledex/domain/usecase/GetColorsConfigurationUseCase;"),
            PropertyReferences.create("setColorsConfigurationUseCase",
            "getSetColorsConfigurationUseCase()Lai/priledex/domain/usecase/SetColorsConfigurationUseCase;"),
            PropertyReferences.create("getStringsConfigurationUseCase",
            "getGetStringsConfigurationUseCase()Lai/priledex/domain/usecase/GetStringsConfigurationUseCase;"),
            PropertyReferences.create("setStringsConfigurationUseCase",
            "getSetStringsConfigurationUseCase()Lai/priledex/domain/usecase/SetStringsConfigurationUseCase;"),
            PropertyReferences.create("sendMetadataUseCase", "getSendMetadataUseCase()Lai/priledex/domain/usecase/SendMetadataUseCase;"),
            PropertyReferences.create("sendContextUseCase", "getSendContextUseCase()Lai/priledex/domain/usecase/SendContextUseCase;"),
            PropertyReferences.create("sendTextUseCase", "getSendTextUseCase()Lai/priledex/domain/usecase/SendTextUseCase;"),
            PropertyReferences.create("subscribeToNewMessagesUseCase",
            "getSubscribeToNewMessagesUseCase()Lai/priledex/domain/usecase/SubscribeToNewMessagesUseCase;"),
            PropertyReferences.create("sendInitialReferralUseCase",
            "getSendInitialReferralUseCase()Lai/priledex/domain/usecase/SendInitialReferralUseCase;"),
            PropertyReferences.create("getConversationHistoryUseCase",
            "getGetConversationHistoryUseCase()Lai/priledex/domain/usecase/GetConversationHistoryUseCase;"),
            PropertyReferences.create("sendButtonUseCase", "getSendButtonUseCase()Lai/priledex/domain/usecase/SendButtonUseCase;"),
            PropertyReferences.create("downloadFileUseCase", "getDownloadFileUseCase()Lai/priledex/domain/usecase/DownloadFileUseCase;"),
            PropertyReferences.create("checkDownloadDirectoryPermissionsUseCase",
            "getCheckDownloadDirectoryPermissionsUseCase()Lai/priledex/domain/usecase/CheckDownloadDirectoryPermissionsUseCase;"),
            PropertyReferences.create("checkIfFileExistsUseCase",
            "getCheckIfFileExistsUseCase()Lai/priledex/domain/usecase/CheckIfFileExistsUseCase;"),
            PropertyReferences.create("sendFileUseCase", "getSendFileUseCase()Lai/priledex/domain/usecase/SendFileUseCase;"),
            PropertyReferences.create("getInstanceIdUseCase", "getGetInstanceIdUseCase()Lai/priledex/domain/usecase/GetInstanceIdUseCase;"),
            PropertyReferences.create("createTempFileUseCase", "getCreateTempFileUseCase()Lai/priledex/domain/usecase/CreateTempFileUseCase;"),
            PropertyReferences.create("getFileNameUseCase", "getGetFileNameUseCase()Lai/priledex/domain/usecase/GetFileNameUseCase;"),
            PropertyReferences.create("getFileUploadConfigurationUseCase",
            "getGetFileUploadConfigurationUseCase()Lai/priledex/domain/usecase/GetFileUploadConfigurationUseCase;"),
            PropertyReferences.create("setFileUploadConfigurationUseCase",
            "getSetFileUploadConfigurationUseCase()Lai/priledex/domain/usecase/SetFileUploadConfigurationUseCase;"),
            PropertyReferences.create("isAttachmentFileSizeCorrectUseCase",
            "isAttachmentFileSizeCorrectUseCase()Lai/priledex/domain/usecase/IsAttachmentFileSizeCorrectUseCase;"),
            PropertyReferences.create("getFileTypeUseCase", "getGetFileTypeUseCase()Lai/priledex/domain/usecase/GetFileTypeUseCase;"),
            PropertyReferences.create("getFileDimensionsUseCase",
            "getGetFileDimensionsUseCase()Lai/priledex/domain/usecase/GetFileDimensionsUseCase;"),
            PropertyReferences.create("removeFileUseCase", "getRemoveFileUseCase()Lai/priledex/domain/usecase/RemoveFileUseCase;"),
            PropertyReferences.create("enableNotificationsUseCase",
            "getEnableNotificationsUseCase()Lai/priledex/domain/usecase/EnableNotificationsUseCase;"),
            PropertyReferences.create("disableNotificationsUseCase",
            "getDisableNotificationsUseCase()Lai/priledex/domain/usecase/DisableNotificationsUseCase;"),
            PropertyReferences.create("setUserStatusUseCase", "getSetUserStatusUseCase()Lai/priledex/domain/usecase/SetUserStatusUseCase;"),
            PropertyReferences.create("notifyMessageDeliveredUseCase",
            "getNotifyMessageDeliveredUseCase()Lai/priledex/domain/usecase/NotifyMessageDeliveredUseCase;"),
            PropertyReferences.create("clearAllSubscriptionsUseCase",
            "getClearAllSubscriptionsUseCase()Lai/priledex/domain/usecase/ClearAllSubscriptionsUseCase;"),
            PropertyReferences.create("notifyMessageReadUseCase",
            "getNotifyMessageReadUseCase()Lai/priledex/domain/usecase/NotifyMessageReadUseCase;"),
            PropertyReferences.create("subscribeToInternetConnectionStatusChangesUseCase",
            "getSubscribeToInternetConnectionStatusChangesUseCase()Lai/priledex/domain/usecase/SubscribeToInternetConnectionStatusChangesUseCase;"),
            PropertyReferences.create("subscribeToWebSocketConnectionStatusChangesUseCase",
            "getSubscribeToWebSocketConnectionStatusChangesUseCase()Lai/priledex/domain/usecase/SubscribeToWebSocketConnectionStatusChangesUseCase;"),
            PropertyReferences.create("checkInternetConnectionStatusUseCase",
            "getCheckInternetConnectionStatusUseCase()Lai/priledex/domain/usecase/CheckInternetConnectionStatusUseCase;"),
            PropertyReferences.create("clearSessionUseCase", "getClearSessionUseCase()Lai/priledex/domain/usecase/ClearSessionUseCase;"),
            PropertyReferences.create("sessionTimeoutUseCase", "getSessionTimeoutUseCase()Lai/priledex/domain/usecase/SessionTimeoutUseCase;"),
            PropertyReferences.create("updateMessagePreviewUseCase",
            "getUpdateMessagePreviewUseCase()Lai/priledex/domain/usecase/UpdateMessagePreviewUseCase;"),
            PropertyReferences.create("getWidgetConfigUseCase",
            "getGetWidgetConfigUseCase()Lai/priledex/domain/usecase/GetWidgetConfigUseCase;"),
            PropertyReferences.create("notifyInitializationErrorOccurredUseCase",
            "getNotifyInitializationErrorOccurredUseCase()Lai/priledex/domain/usecase/NotifyInitializationErrorOccurredUseCase;"),
            PropertyReferences.create("startActiveUserStatusIntervalUseCase",
            "getStartActiveUserStatusIntervalUseCase()Lai/priledex/domain/usecase/StartActiveUserStatusIntervalUseCase;"),
            PropertyReferences.create("stopActiveUserStatusIntervalUseCase",
            "getStopActiveUserStatusIntervalUseCase()Lai/priledex/domain/usecase/StopActiveUserStatusIntervalUseCase;"),
            PropertyReferences.create("getLayoutConfigurationUseCase",
            "getGetLayoutConfigurationUseCase()Lai/priledex/domain/usecase/GetLayoutConfigurationUseCase;"),
            PropertyReferences.create("setLayoutConfigurationUseCase",
            "getSetLayoutConfigurationUseCase()Lai/priledex/domain/usecase/SetLayoutConfigurationUseCase;")};

    /**
     * Each LazyValue is built from a factory alone, with no PROPERTIES entry and no extra number,
     * unlike the PropertyDelegate fields.
     */
    public final LazyValue applicationLazy;
    /**
     * Every PropertyDelegate is built from a factory plus the constant 18 and is read through
     * getValue(container, PROPERTIES[i]). The delegates named after a property are declared in the
     * same order as PROPERTIES entries 0 to 18, so this first one pairs with index 0 and
     * conversationRepositoryDelegate, the nineteenth, pairs with index 18.
     */
    public final PropertyDelegate dispatchersProviderDelegate;
    /**
     * SharedFactories.PRIMARY is a static constant, so the same factory object backs this field in
     * every container built, while each container gets its own LazyValue wrapper around it.
     */
    public final LazyValue sharedPrimaryLazy;
    /**
     * Selectors are read per factory class. ContainerFactory 17 here and ContainerProvider 17 in
     * configurationRepositoryDelegate are separate choices, so a number alone does not identify a
     * dependency.
     */
    public final LazyValue factoryLazy17;
    public final LazyValue factoryLazy20;
    public final PropertyDelegate permissionsCheckerDelegate;
    public final LazyValue factoryLazy16;
    /**
     * Built from ContainerFactory 7, while publicModelsMapperDelegate uses ContainerProvider 7 and
     * supplierLazy7 uses ContainerSupplier 7. Changing either the class or the number changes
     * which factory backs this entry.
     */
    public final PropertyDelegate webSocketConnectionStatusCheckerDelegate;
    public final LazyValue providerLazy10;
    public final LazyValue supplierLazy20;
    public final LazyValue defaultFirstLazy;
    public final LazyValue supplierLazy3;
    public final LazyValue sharedSecondaryLazy;
    public final LazyValue defaultSecondLazy;
    /**
     * Uses ContainerProvider 15 and pairs with PROPERTIES[3], the fourth named delegate.
     */
    public final PropertyDelegate configurationFactoryDelegate;
    /**
     * Backed by the static DefaultFactories.ID_GENERATOR, so the factory that makes the id
     * generator is given no reference to this container.
     */
    public final PropertyDelegate idGeneratorDelegate;
    /**
     * Pairs with PROPERTIES[5], which is the index the static getFileHelper passes when it reads
     * this delegate.
     */
    public final PropertyDelegate fileHelperDelegate;
    public final LazyValue supplierLazy12;
    public final PropertyDelegate systemDownloadManagerDelegate;
    public final LazyValue supplierLazy29;
    public final LazyValue factoryLazy5;
    public final LazyValue supplierLazy6;
    /**
     * chatItemsMapper, publicModelsMapper and apolloObjectsMapper pair with PROPERTIES 7, 8 and 9,
     * even though other fields are declared between them and the delegates before them.
     */
    public final PropertyDelegate chatItemsMapperDelegate;
    public final PropertyDelegate publicModelsMapperDelegate;
    public final PropertyDelegate apolloObjectsMapperDelegate;
    public final LazyValue staticPrimaryLazy;
    public final LazyValue staticSecondaryLazy;
    /**
     * chatProcessor and chatProcessorMessagesHolder pair with PROPERTIES 10 and 11 and use
     * ContainerFactory 28 and 29, the two highest ContainerFactory selectors.
     */
    public final PropertyDelegate chatProcessorDelegate;
    public final PropertyDelegate chatProcessorMessagesHolderDelegate;
    public final LazyValue supplierLazy4;
    public final LazyValue supplierLazy9;
    public final LazyValue supplierLazy7;
    public final PropertyDelegate alertDialogFactoryDelegate;
    public final LazyValue providerLazy13;
    public final LazyValue factoryLazy25;
    public final LazyValue defaultThirdLazy;
    public final LazyValue supplierLazy24;
    public final LazyValue factoryLazy15;
    public final LazyValue factoryLazy13;
    /**
     * Pairs with PROPERTIES[13] and uses ContainerProvider 17, which shows again that the selector
     * and the property index are independent numbers.
     */
    public final PropertyDelegate configurationRepositoryDelegate;
    public final LazyValue supplierLazy15;
    public final PropertyDelegate colorsConfigurationRepositoryDelegate;
    public final PropertyDelegate stringsConfigurationRepositoryDelegate;
    public final PropertyDelegate layoutConfigurationRepositoryDelegate;
    public final PropertyDelegate authenticationRepositoryDelegate;
    /**
     * Pairs with PROPERTIES[18], which getConversationRepository passes. Its factory is
     * ContainerProvider 20, so a getter must use the property index and never the selector.
     */
    public final PropertyDelegate conversationRepositoryDelegate;
    /**
     * From here on, delegates are named after their factory class and selector rather than a
     * property. Their pairing with a PROPERTIES entry is not visible in the declarations and has
     * to be kept by the code that calls getValue on them.
     */
    public final PropertyDelegate supplierDelegate5;
    public final PropertyDelegate factoryDelegate11;
    public final LazyValue defaultFourthLazy;
    public final LazyValue factoryLazy22;
    public final LazyValue factoryLazy10;
    public final LazyValue factoryLazy9;
    public final LazyValue factoryLazy8;
    public final LazyValue factoryLazy6;
    public final LazyValue providerLazy11;
    /**
     * Backed by the static DefaultFactories.FIFTH, so like the other DefaultFactories entries it
     * gets no container reference.
     */
    public final PropertyDelegate defaultFifthDelegate;
    public final PropertyDelegate supplierDelegate14;
    public final LazyValue factoryLazy24;
    public final LazyValue factoryLazy19;
    public final LazyValue factoryLazy27;
    public final PropertyDelegate defaultSixthDelegate;
    public final PropertyDelegate supplierDelegate0;
    public final PropertyDelegate supplierDelegate10;
    public final PropertyDelegate supplierDelegate17;
    public final PropertyDelegate factoryDelegate2;
    public final PropertyDelegate providerDelegate19;
    public final PropertyDelegate supplierDelegate2;
    public final PropertyDelegate supplierDelegate26;
    public final PropertyDelegate providerDelegate18;
    public final PropertyDelegate supplierDelegate19;
    public final PropertyDelegate providerDelegate14;
    public final PropertyDelegate supplierDelegate11;
    public final PropertyDelegate providerDelegate1;
    public final PropertyDelegate providerDelegate3;
    public final PropertyDelegate providerDelegate16;
    public final PropertyDelegate supplierDelegate1;
    public final PropertyDelegate supplierDelegate23;
    public final PropertyDelegate supplierDelegate27;
    public final PropertyDelegate factoryDelegate18;
    public final PropertyDelegate supplierDelegate25;
    public final PropertyDelegate supplierDelegate21;
    public final PropertyDelegate providerDelegate9;
    public final PropertyDelegate providerDelegate0;
    public final PropertyDelegate providerDelegate6;
    public final PropertyDelegate providerDelegate2;
    public final PropertyDelegate supplierDelegate28;
    public final PropertyDelegate providerDelegate4;
    public final PropertyDelegate providerDelegate8;
    public final PropertyDelegate supplierDelegate8;
    public final PropertyDelegate factoryDelegate3;
    public final PropertyDelegate factoryDelegate4;
    /**
     * The last DefaultFactories-backed delegate. SEVENTH, like FIFTH and SIXTH, is a constant that
     * every container shares.
     */
    public final PropertyDelegate defaultSeventhDelegate;
    public final PropertyDelegate supplierDelegate16;
    public final PropertyDelegate supplierDelegate18;
    /**
     * The last field declared and the last one assigned. After its assignment the container is
     * fully wired.
     */
    public final PropertyDelegate factoryDelegate0;

    /**
     * Assigns the fields in the order they are declared and calls no factory itself.
     * Container-bound factories receive `this` while later fields are still null, so a factory
     * that read a field during construction would see null for every field declared after its own.
     */
    public DependencyContainer(Application application) {
        // The application is handed only to ApplicationFactory, with selector 10, and is passed to
        // nothing else here. A null application is not checked at this point.
        applicationLazy = new LazyValue(new ApplicationFactory(application, 10));
        // StaticFactories.DISPATCHERS_PROVIDER is a static constant that receives no container, so
        // the dispatchers entry cannot be built from other entries of this container.
        dispatchersProviderDelegate = new PropertyDelegate(StaticFactories.DISPATCHERS_PROVIDER, 18);
        sharedPrimaryLazy = new LazyValue(SharedFactories.PRIMARY);
        // Within this constructor no selector repeats inside a class. ContainerFactory and
        // ContainerSupplier each use 0 to 29 once, and ContainerProvider uses 0 to 20 once.
        factoryLazy17 = new LazyValue(new ContainerFactory(this, 17));
        factoryLazy20 = new LazyValue(new ContainerFactory(this, 20));
        // permissionsChecker pairs with PROPERTIES[1] and uses ContainerProvider 5.
        permissionsCheckerDelegate = new PropertyDelegate(new ContainerProvider(this, 5), 18);
        factoryLazy16 = new LazyValue(new ContainerFactory(this, 16));
        // webSocketConnectionStatusChecker pairs with PROPERTIES[2] and uses ContainerFactory 7.
        webSocketConnectionStatusCheckerDelegate = new PropertyDelegate(new ContainerFactory(this, 7), 18);
        providerLazy10 = new LazyValue(new ContainerProvider(this, 10));
        supplierLazy20 = new LazyValue(new ContainerSupplier(this, 20));
        defaultFirstLazy = new LazyValue(DefaultFactories.FIRST);
        supplierLazy3 = new LazyValue(new ContainerSupplier(this, 3));
        sharedSecondaryLazy = new LazyValue(SharedFactories.SECONDARY);
        defaultSecondLazy = new LazyValue(DefaultFactories.SECOND);
        configurationFactoryDelegate = new PropertyDelegate(new ContainerProvider(this, 15), 18);
        // Uses the shared DefaultFactories.ID_GENERATOR constant instead of a container-bound
        // factory, so no selector is involved.
        idGeneratorDelegate = new PropertyDelegate(DefaultFactories.ID_GENERATOR, 18);
        // ContainerSupplier 13 backs the file helper, which getFileHelper reads with
        // PROPERTIES[5].
        fileHelperDelegate = new PropertyDelegate(new ContainerSupplier(this, 13), 18);
        supplierLazy12 = new LazyValue(new ContainerSupplier(this, 12));
        // systemDownloadManager pairs with PROPERTIES[6] and uses ContainerFactory 1.
        systemDownloadManagerDelegate = new PropertyDelegate(new ContainerFactory(this, 1), 18);
        supplierLazy29 = new LazyValue(new ContainerSupplier(this, 29));
        factoryLazy5 = new LazyValue(new ContainerFactory(this, 5));
        supplierLazy6 = new LazyValue(new ContainerSupplier(this, 6));
        chatItemsMapperDelegate = new PropertyDelegate(new ContainerFactory(this, 26), 18);
        publicModelsMapperDelegate = new PropertyDelegate(new ContainerProvider(this, 7), 18);
        apolloObjectsMapperDelegate = new PropertyDelegate(new ContainerFactory(this, 14), 18);
        staticPrimaryLazy = new LazyValue(StaticFactories.PRIMARY);
        staticSecondaryLazy = new LazyValue(StaticFactories.SECONDARY);
        chatProcessorDelegate = new PropertyDelegate(new ContainerFactory(this, 28), 18);
        chatProcessorMessagesHolderDelegate = new PropertyDelegate(new ContainerFactory(this, 29), 18);
        supplierLazy4 = new LazyValue(new ContainerSupplier(this, 4));
        supplierLazy9 = new LazyValue(new ContainerSupplier(this, 9));
        supplierLazy7 = new LazyValue(new ContainerSupplier(this, 7));
        alertDialogFactoryDelegate = new PropertyDelegate(new ContainerFactory(this, 12), 18);
        providerLazy13 = new LazyValue(new ContainerProvider(this, 13));
        factoryLazy25 = new LazyValue(new ContainerFactory(this, 25));
        defaultThirdLazy = new LazyValue(DefaultFactories.THIRD);
        supplierLazy24 = new LazyValue(new ContainerSupplier(this, 24));
        factoryLazy15 = new LazyValue(new ContainerFactory(this, 15));
        factoryLazy13 = new LazyValue(new ContainerFactory(this, 13));
        // configurationRepository pairs with PROPERTIES[13]. colors, strings, layout,
        // authentication and conversation follow as 14 to 18, using ContainerProvider 12,
        // ContainerSupplier 22, ContainerFactory 23, ContainerFactory 21 and ContainerProvider 20.
        configurationRepositoryDelegate = new PropertyDelegate(new ContainerProvider(this, 17), 18);
        supplierLazy15 = new LazyValue(new ContainerSupplier(this, 15));
        colorsConfigurationRepositoryDelegate = new PropertyDelegate(new ContainerProvider(this, 12), 18);
        stringsConfigurationRepositoryDelegate = new PropertyDelegate(new ContainerSupplier(this, 22), 18);
        layoutConfigurationRepositoryDelegate = new PropertyDelegate(new ContainerFactory(this, 23), 18);
        authenticationRepositoryDelegate = new PropertyDelegate(new ContainerFactory(this, 21), 18);
        conversationRepositoryDelegate = new PropertyDelegate(new ContainerProvider(this, 20), 18);
        // Starts the delegates that are not named after a property. Each one still receives the
        // constant 18, like the named ones.
        supplierDelegate5 = new PropertyDelegate(new ContainerSupplier(this, 5), 18);
        factoryDelegate11 = new PropertyDelegate(new ContainerFactory(this, 11), 18);
        defaultFourthLazy = new LazyValue(DefaultFactories.FOURTH);
        factoryLazy22 = new LazyValue(new ContainerFactory(this, 22));
        factoryLazy10 = new LazyValue(new ContainerFactory(this, 10));
        factoryLazy9 = new LazyValue(new ContainerFactory(this, 9));
        factoryLazy8 = new LazyValue(new ContainerFactory(this, 8));
        factoryLazy6 = new LazyValue(new ContainerFactory(this, 6));
        providerLazy11 = new LazyValue(new ContainerProvider(this, 11));
        // DefaultFactories.FIFTH is shared by all containers, while this PropertyDelegate wrapper
        // is created per container.
        defaultFifthDelegate = new PropertyDelegate(DefaultFactories.FIFTH, 18);
        supplierDelegate14 = new PropertyDelegate(new ContainerSupplier(this, 14), 18);
        factoryLazy24 = new LazyValue(new ContainerFactory(this, 24));
        factoryLazy19 = new LazyValue(new ContainerFactory(this, 19));
        factoryLazy27 = new LazyValue(new ContainerFactory(this, 27));
        defaultSixthDelegate = new PropertyDelegate(DefaultFactories.SIXTH, 18);
        supplierDelegate0 = new PropertyDelegate(new ContainerSupplier(this, 0), 18);
        supplierDelegate10 = new PropertyDelegate(new ContainerSupplier(this, 10), 18);
        supplierDelegate17 = new PropertyDelegate(new ContainerSupplier(this, 17), 18);
        factoryDelegate2 = new PropertyDelegate(new ContainerFactory(this, 2), 18);
        providerDelegate19 = new PropertyDelegate(new ContainerProvider(this, 19), 18);
        supplierDelegate2 = new PropertyDelegate(new ContainerSupplier(this, 2), 18);
        supplierDelegate26 = new PropertyDelegate(new ContainerSupplier(this, 26), 18);
        providerDelegate18 = new PropertyDelegate(new ContainerProvider(this, 18), 18);
        supplierDelegate19 = new PropertyDelegate(new ContainerSupplier(this, 19), 18);
        providerDelegate14 = new PropertyDelegate(new ContainerProvider(this, 14), 18);
        supplierDelegate11 = new PropertyDelegate(new ContainerSupplier(this, 11), 18);
        providerDelegate1 = new PropertyDelegate(new ContainerProvider(this, 1), 18);
        providerDelegate3 = new PropertyDelegate(new ContainerProvider(this, 3), 18);
        providerDelegate16 = new PropertyDelegate(new ContainerProvider(this, 16), 18);
        supplierDelegate1 = new PropertyDelegate(new ContainerSupplier(this, 1), 18);
        supplierDelegate23 = new PropertyDelegate(new ContainerSupplier(this, 23), 18);
        supplierDelegate27 = new PropertyDelegate(new ContainerSupplier(this, 27), 18);
        factoryDelegate18 = new PropertyDelegate(new ContainerFactory(this, 18), 18);
        supplierDelegate25 = new PropertyDelegate(new ContainerSupplier(this, 25), 18);
        supplierDelegate21 = new PropertyDelegate(new ContainerSupplier(this, 21), 18);
        providerDelegate9 = new PropertyDelegate(new ContainerProvider(this, 9), 18);
        providerDelegate0 = new PropertyDelegate(new ContainerProvider(this, 0), 18);
        providerDelegate6 = new PropertyDelegate(new ContainerProvider(this, 6), 18);
        providerDelegate2 = new PropertyDelegate(new ContainerProvider(this, 2), 18);
        supplierDelegate28 = new PropertyDelegate(new ContainerSupplier(this, 28), 18);
        providerDelegate4 = new PropertyDelegate(new ContainerProvider(this, 4), 18);
        providerDelegate8 = new PropertyDelegate(new ContainerProvider(this, 8), 18);
        supplierDelegate8 = new PropertyDelegate(new ContainerSupplier(this, 8), 18);
        factoryDelegate3 = new PropertyDelegate(new ContainerFactory(this, 3), 18);
        factoryDelegate4 = new PropertyDelegate(new ContainerFactory(this, 4), 18);
        defaultSeventhDelegate = new PropertyDelegate(DefaultFactories.SEVENTH, 18);
        supplierDelegate16 = new PropertyDelegate(new ContainerSupplier(this, 16), 18);
        supplierDelegate18 = new PropertyDelegate(new ContainerSupplier(this, 18), 18);
        // After this assignment every field is set, so a container-bound factory that first runs
        // later sees the complete container.
        factoryDelegate0 = new PropertyDelegate(new ContainerFactory(this, 0), 18);
    }

    /**
     * Static, and takes the container as an argument instead of using `this`. It returns what the
     * container's fileHelperDelegate yields for PROPERTIES[5], and a null container throws
     * NullPointerException on the field access.
     */
    public static final FileHelper getFileHelper(DependencyContainer container) {
        // The cast throws ClassCastException if the delegate's factory yields anything other than
        // a FileHelper, while null passes through the cast.
        return (FileHelper) container.fileHelperDelegate.getValue(container, PROPERTIES[5]);
    }

    public final ConversationRepository getConversationRepository() {
        // Index 18 is conversationRepository in PROPERTIES. Passing another index would hand the
        // delegate another property's metadata.
        DelegatedProperty property = PROPERTIES[18];
        // The delegate result is cast to ConversationRepository, so a factory yielding another
        // type fails here with ClassCastException.
        return (ConversationRepository) conversationRepositoryDelegate.getValue(this, property);
    }

    public final DispatchersProvider getDispatchersProvider() {
        // Index 0 is dispatchersProvider, the first PROPERTIES entry, matching the first delegate
        // field.
        DelegatedProperty property = PROPERTIES[0];
        // The value comes from the static DISPATCHERS_PROVIDER factory through this container's
        // own delegate, and is cast to DispatchersProvider.
        return (DispatchersProvider) dispatchersProviderDelegate.getValue(this, property);
    }
}
