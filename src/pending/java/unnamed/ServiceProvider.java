/*
 * A zero-argument factory that builds one dependency, chosen by caseIndex, from collaborators it
 * reads out of the DependencyContainer through getValue. Indices 0 to 28 each build a specific
 * type, and any other index builds a ChatService. Delegated properties are read with a fixed slot
 * of DependencyContainer.delegateProperties, and the same slot recurs for the same property, such
 * as 13 for sessionStore. Several cases read dependencies only to null-check them with getClass
 * and then build an object that does not take them.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ServiceProvider extends FunctionBase implements Function0 {
   /**
    * Selects which case invoke runs; values outside 0 to 28 go to the default ChatService case.
    */
   public final int caseIndex;
   public final DependencyContainer module;


   public ServiceProvider(DependencyContainer module, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.module = module;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
      case 0: {
         DependencyContainer container = this.module;
         MessageService messageService = (MessageService)container.messageService.getValue();
         ConversationRepository repository = container.getConversationRepository2();
         // getClass throws NullPointerException on null, so these lines only check that both
         // exist; MessageStore is built without them.
         messageService.getClass();
         repository.getClass();
         return new MessageStore();
      }
      case 1: {
         // Cases 1, 21, 23 and 25 all wrap the FileHelper from getFileHelper2, each in a different
         // type.
         FileHelper fileHelper = DependencyContainer.getFileHelper2(this.module);
         return new FileOperations(fileHelper);
      }
      case 2: {
         DependencyContainer container = this.module;
         ConversationRepository repository = container.getConversationRepository2();
         MessageService messageService = (MessageService)container.messageService.getValue();
         return new ConversationSync(messageService, repository);
      }
      case 3: {
         Context context = (Context)this.module.context.getValue();
         return new DeviceInfo(context);
      }
      case 4: {
         DependencyContainer container = this.module;
         // Slots 13, 19 and 17 go with sessionStore, deviceInfoProvider and userStore; the
         // constructor takes them in that order.
         PropertyRef[] properties = DependencyContainer.delegateProperties;
         SessionStore sessionStore = (SessionStore)container.sessionStore.getValue(container, properties[13]);
         DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider)container.deviceInfoProvider.getValue(container, properties[19]);
         UserStore userStore = (UserStore)container.userStore.getValue(container, properties[17]);
         return new MessageService(sessionStore, deviceInfoProvider, userStore);
      }
      case 5: {
         DeviceInfo deviceInfo = (DeviceInfo)this.module.deviceInfo.getValue();
         return new DeviceInfoProvider(deviceInfo);
      }
      case 6: {
         DependencyContainer container = this.module;
         DispatchersProvider dispatchers = container.getDispatchersProvider2();
         // Slot 60 goes with connectionState. The constructor takes connectionState, deviceInfo
         // and dispatchers, which is not the order they are read in.
         ConnectionState connectionState = (ConnectionState)container.connectionState.getValue(container, DependencyContainer.delegateProperties[60]);
         DeviceInfo deviceInfo = (DeviceInfo)container.deviceInfo.getValue();
         return new ConnectionMonitor(connectionState, deviceInfo, dispatchers);
      }
      case 7: {
         Context context = (Context)this.module.context.getValue();
         return new NotificationHelper(context);
      }
      case 8: {
         DependencyContainer container = this.module;
         ChatService chatService = (ChatService)container.chatService.getValue();
         TokenStore tokenStore = (TokenStore)container.tokenStore.getValue();
         ConfigStore configStore = (ConfigStore)container.configStore.getValue();
         MessageService messageService = (MessageService)container.messageService.getValue();
         SocketClient socketClient = (SocketClient)container.socketClient.getValue();
         SessionStore sessionStore = (SessionStore)container.sessionStore.getValue(container, DependencyContainer.delegateProperties[13]);
         // All six reads are only null-checked; the ConnectionState returned takes none of them.
         chatService.getClass();
         tokenStore.getClass();
         configStore.getClass();
         messageService.getClass();
         socketClient.getClass();
         sessionStore.getClass();
         return new ConnectionState();
      }
      case 9: {
         Context context = (Context)this.module.context.getValue();
         return new ResourceProvider(context);
      }
      case 10: {
         DependencyContainer container = this.module;
         SessionStore sessionStore = (SessionStore)container.sessionStore.getValue(container, DependencyContainer.delegateProperties[13]);
         return new SessionValidator(sessionStore);
      }
      case 11: {
         DependencyContainer container = this.module;
         // Slot 6 goes with httpLogger.
         HttpLogger httpLogger = (HttpLogger)container.httpLogger.getValue(container, DependencyContainer.delegateProperties[6]);
         return new RequestLogger(httpLogger);
      }
      case 12: {
         DependencyContainer container = this.module;
         PropertyRef[] properties = DependencyContainer.delegateProperties;
         // Slot 34 goes with socketProvider and slot 24 with messageStore; appScope is read
         // through plain getValue.
         SocketProvider socketProvider = (SocketProvider)container.socketProvider.getValue(container, properties[34]);
         MessageStore messageStore = (MessageStore)container.messageStore.getValue(container, properties[24]);
         AppScope appScope = (AppScope)container.appScope.getValue();
         return new SocketClient(socketProvider, messageStore, appScope);
      }
      case 13: {
         Context context = (Context)this.module.context.getValue();
         return new FileHelper(context);
      }
      case 14: {
         DependencyContainer container = this.module;
         OkHttpClient httpClient = (OkHttpClient)container.httpClient.getValue();
         ApiConfig apiConfig = (ApiConfig)container.apiConfig.getValue();
         // Slot 23 goes with authProvider; the client and config are read through plain getValue.
         AuthProvider authProvider = (AuthProvider)container.authProvider.getValue(container, DependencyContainer.delegateProperties[23]);
         return new ApiClient(httpClient, apiConfig, authProvider);
      }
      case 15: {
         // The SDK configuration from slot 3 is only null-checked. The new AttachmentConfig then
         // gets a fixed list of five supported types: JPEG, PNG, GIF, MP4 and PDF.
         DependencyContainer container = this.module;
         ((SdkConfiguration)container.sdkConfiguration.getValue(container, DependencyContainer.delegateProperties[3])).getClass();
         AttachmentConfig attachmentConfig = new AttachmentConfig();
         List types = CollectionFactory.listOf(new AttachmentType[]{AttachmentType.JPEG, AttachmentType.PNG, AttachmentType.GIF, AttachmentType.MP4, AttachmentType.PDF});
         attachmentConfig.supportedTypes = new AttachmentTypeList(types);
         return attachmentConfig;
      }
      case 16: {
         KeyValueStore store = (KeyValueStore)this.module.keyValueStore.getValue();
         return new DraftStore(store);
      }
      case 17: {
         DependencyContainer container = this.module;
         // Slot 14 goes with uploadApi.
         UploadApi uploadApi = (UploadApi)container.uploadApi.getValue(container, DependencyContainer.delegateProperties[14]);
         return new UploadService(uploadApi);
      }
      case 18: {
         KeyValueStore store = (KeyValueStore)this.module.keyValueStore.getValue();
         return new SettingsStore(store);
      }
      case 19: {
         DependencyContainer container = this.module;
         MessageService messageService = (MessageService)container.messageService.getValue();
         ConversationRepository repository = container.getConversationRepository2();
         DispatchersProvider dispatchers = container.getDispatchersProvider2();
         // The arguments here are messageService, dispatchers and repository, which is not the
         // order they are read in.
         return new MessageSender(messageService, dispatchers, repository);
      }
      case 20: {
         DependencyContainer container = this.module;
         // Slot 3 again; the configuration must be non-null because its resourceProvider is read
         // next.
         SdkConfiguration configuration = (SdkConfiguration)container.sdkConfiguration.getValue(container, DependencyContainer.delegateProperties[3]);
         configuration.getClass();
         TextsProvider textsProvider = new TextsProvider();
         ResourceProvider resources = configuration.resourceProvider;
         Context context = resources.context;
         // Eighteen strings are read from the configuration's context, which is the same object as
         // resources.context. Their order must match the LocalizedTexts parameters and does not
         // follow the ids.
         textsProvider.texts = new LocalizedTexts(
               resources.context.getString(2132085107),
               context.getString(2132085095),
               context.getString(2132085097),
               context.getString(2132085096),
               context.getString(2132085098),
               context.getString(2132085093),
               context.getString(2132085090),
               context.getString(2132085092),
               context.getString(2132085091),
               context.getString(2132085088),
               context.getString(2132085094),
               context.getString(2132085102),
               context.getString(2132085099),
               context.getString(2132085100),
               context.getString(2132085101),
               context.getString(2132085104),
               context.getString(2132085106),
               context.getString(2132085105));
         return textsProvider;
      }
      case 21: {
         FileHelper fileHelper = DependencyContainer.getFileHelper2(this.module);
         return new FileCache(fileHelper);
      }
      case 22: {
         TextsProvider textsProvider = (TextsProvider)this.module.textsProvider.getValue();
         return new TextsRepository(textsProvider);
      }
      case 23: {
         FileHelper fileHelper = DependencyContainer.getFileHelper2(this.module);
         return new FileCompressor(fileHelper);
      }
      case 24: {
         DependencyContainer container = this.module;
         // Slot 28 goes with tokenApi.
         TokenApi tokenApi = (TokenApi)container.tokenApi.getValue(container, DependencyContainer.delegateProperties[28]);
         return new TokenRefresher(tokenApi);
      }
      case 25: {
         FileHelper fileHelper = DependencyContainer.getFileHelper2(this.module);
         return new FileInspector(fileHelper);
      }
      case 26: {
         ChatService chatService = (ChatService)this.module.chatService.getValue();
         return new ChatController(chatService);
      }
      case 27: {
         AttachmentConfig attachmentConfig = (AttachmentConfig)this.module.attachmentConfig.getValue();
         return new AttachmentValidator(attachmentConfig);
      }
      case 28: {
         DependencyContainer container = this.module;
         // Slot 2 goes with eventApi.
         EventApi eventApi = (EventApi)container.eventApi.getValue(container, DependencyContainer.delegateProperties[2]);
         return new EventTracker(eventApi);
      }
      default: {
         DependencyContainer container = this.module;
         MessageService messageService = (MessageService)container.messageService.getValue();
         ConversationRepository repository = container.getConversationRepository2();
         MessageMapper messageMapper = (MessageMapper)container.messageMapper.getValue();
         DispatchersProvider dispatchers = container.getDispatchersProvider2();
         // The ChatService constructor takes repository, messageMapper, dispatchers and
         // messageService, which is not the order they are read in.
         return new ChatService(repository, messageMapper, dispatchers, messageService);
      }
      }
   }
}
