/*
 * Packs many unrelated roles into one class. The kind value, fixed by the constructor, says how
 * the four untyped slots, first to fourth, are read. Each method casts those slots to the types
 * its role expects, so it only works on an instance whose slots fit. The socket accessors fit kind
 * 7, the timeout helpers kind 16, request coalescing kind 18 and key entries kind 12. Several
 * roles guard their slots by locking on this or on an object kept in first. Some helpers, such as
 * scheduleTimeout, do no locking and are called while the lock is already held.
 */
package unnamed;

import ai.priledex.ui.view.ActionButtonsContainerView;
import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.NotificationBar;
import ai.priledex.ui.view.PriledexVectorView;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.tasks.CancellationToken;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TextBinding implements StreamConnection, SegmentDecrypter, RequestCompleteCallback, ResultCallback2, ViewBinding {
	public static final SharedLock lockObject = new SharedLock(2);
	/**
	 * Lazily created kind 0 instance returned by getDefault, with null first three slots and an
	 * empty ArrayDeque in fourth.
	 */
	public static TextBinding instance;
	public static final EmptyValue emptyValue = new EmptyValue();
	public final int kind;
	public Object first;
	public Object second;
	public Object third;
	public Object fourth;
	/**
	 * Lazily created kind 16 instance returned by getSecondary.
	 */
	public static TextBinding secondaryInstance;

	public TextBinding(int i) {
		this.kind = i;
		switch (i) {
			case 2:
				TaskScheduler ioDefault = SchedulerDefaults.io;
				this.first = new HashMap();
				this.second = new HashMap();
				this.fourth = null;
				this.third = ioDefault;
				return;
			case 5:
				Settings settings = Settings.DEFAULT;
				this.second = Containers.create();
				this.third = Containers.create();
				this.fourth = Containers.create();
				this.first = settings;
				return;
			case 15:
				this.first = new HashMap();
				this.second = new HashMap();
				this.third = new HashMap();
				this.fourth = new HashMap();
				return;
			case 16:
				// Kind 16 holds the lock object that the timeout methods synchronize on in first.
				// In second it holds a Handler on the main looper whose callback is bound to this
				// instance, so delayed timeout messages come back here.
				this.first = new Object();
				this.second = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 1));
				return;
			// Any kind not listed above, including 0, starts with null first three slots and an
			// empty ArrayDeque in fourth.
			default:
				this.first = null;
				this.second = null;
				this.third = null;
				this.fourth = new ArrayDeque();
		}
	}

	/**
	 * Builds the kind 0 instance on the first call and returns that same object afterward; holding
	 * the class monitor makes concurrent first calls share one instance.
	 */
	public static synchronized TextBinding getDefault() {
		TextBinding theInstance;
		synchronized (TextBinding.class) {
			if (instance == null) {
				instance = new TextBinding(0);
			}
			theInstance = instance;
		}
		return theInstance;
	}

	/**
	 * Builds the kind 16 instance on first use and then reuses it; unlike getDefault it takes no
	 * lock.
	 */
	public static TextBinding getSecondary() {
		if (secondaryInstance == null) {
			secondaryInstance = new TextBinding(16);
		}
		return secondaryInstance;
	}

	/**
	 * The four callback slots map to events: onStart sends TRUE to first, onCancel FALSE to
	 * second, onFailure FALSE to third and onSuccess FALSE to fourth.
	 */
	@Override // unnamed.ResultCallback2
	public final void onFailure() {
		((FlagCallback) this.third).invoke(Boolean.FALSE);
	}

	/**
	 * Must run before decryptSegment, since it sets the key, cipher and stored bytes that
	 * decryptSegment reads. The buffer must hold exactly headerLength bytes, and its first byte
	 * must equal that length. After that byte come keySize bytes fed to key derivation, then 7
	 * bytes kept in third.
	 */
	@Override // unnamed.SegmentDecrypter
	public final synchronized void initFromHeader(byte[] bArr, ByteBuffer byteBuffer) throws GeneralSecurityException {
		if (byteBuffer.remaining() != ((StreamingParams) this.fourth).headerLength()) {
			throw new InvalidAlgorithmParameterException("Invalid header length");
		} else if (byteBuffer.get() != ((StreamingParams) this.fourth).headerLength()) {
			throw new GeneralSecurityException("Invalid ciphertext");
		} else {
			this.third = new byte[7];
			byte[] bArr2 = new byte[((StreamingParams) this.fourth).keySize];
			byteBuffer.get(bArr2);
			byteBuffer.get((byte[]) this.third);
			StreamingParams params = (StreamingParams) this.fourth;
			// Derives keySize bytes from the stored key material, the header bytes and the
			// caller's bArr, so the same header with a different bArr gives a different key.
			byte[] hmacExpand = ContentHelpers.hmacExpand(params.hkdfAlgorithm, params.keyMaterial, bArr2, bArr, params.keySize);
			this.first = new SecretKeySpec(hmacExpand, "AES");
			// One GCM cipher is kept and reused for every segment, which is why both methods are
			// synchronized.
			this.second = (Cipher) CryptoEngines.CIPHER.provider.getInstance("AES/GCM/NoPadding");
		}
	}

	@Override // unnamed.SegmentDecrypter
	public final synchronized void decryptSegment(ByteBuffer byteBuffer, int i, boolean z, ByteBuffer byteBuffer2)
			throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
			IllegalBlockSizeException, ShortBufferException {
		// The GCM spec is built from the 7 stored bytes, the segment index i and the last-segment
		// flag z, so the cipher is reinitialised for each segment; mode 2 is Cipher.DECRYPT_MODE.
		GCMParameterSpec spec = StreamingParams.segmentSpec((byte[]) this.third, i, z);
		((Cipher) this.second).init(2, (SecretKeySpec) this.first, spec);
		((Cipher) this.second).doFinal(byteBuffer, byteBuffer2);
	}

	@Override // unnamed.StreamConnection
	public final void cancel() {
		// Closing the socket is the whole cancellation. Any failure, even a checked IOException,
		// is rethrown unchanged through sneakyThrow.
		try {
			((Socket) this.first).close();
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Adds one key's entry to the concurrent map in second, grouped by the key's output prefix;
	 * once second is null the call is rejected. At least one of obj and obj2 must be set, and the
	 * key must be ENABLED. With z true the entry also becomes the primary in third, and a second
	 * primary is refused.
	 */
	public final void addPrimitive(Object obj, Object obj2, KeysetKey key, boolean z) throws GeneralSecurityException {
		if (((ConcurrentHashMap) this.second) != null) {
			if (obj == null && obj2 == null) {
				IndexFailure.raise("at least one of the `fullPrimitive` or `primitive` must be set");
				return;
			}
			if (key.getStatus() == KeyState.ENABLED) {
				ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) this.second;
				Integer A = key.getKeyId();
				// For RAW prefix keys the id is dropped before parsing, so the parsed key carries
				// no id.
				if (key.getOutputPrefixType() == PrefixType.RAW) {
					A = null;
				}
				ParsedKey parsedKey = SerializationRegistry.GLOBAL.parseKey(MediaBinding.create(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), key.getKeyData().getKeyMaterialType(), key.getOutputPrefixType(), A));
				// Ordinal 1 gives byte 1 followed by the four-byte big-endian key id. Ordinals 2
				// and 4 give byte 0 followed by the id, and ordinal 3 gives an empty prefix. For
				// key id 7 and ordinal 2 the prefix is 00 00 00 00 07.
				int ordinal = key.getOutputPrefixType().ordinal();
				byte[] bArr;
				if (ordinal == 1) {
					bArr = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
				} else if (ordinal == 2 || ordinal == 4) {
					bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
				} else if (ordinal == 3) {
					bArr = MiscUtils.EMPTY_BYTES;
				} else {
					IndexFailure.raise("unknown output prefix type");
					return;
				}
				PrimitiveEntry entry = new PrimitiveEntry(obj, obj2, bArr, key.getStatus(), key.getOutputPrefixType(), key.getKeyId(), key.getKeyData().getTypeUrl(), parsedKey);
				ArrayList arrayList = new ArrayList();
				arrayList.add(entry);
				// The map key wraps a copy of the prefix bytes, so later changes to the entry's
				// array can't move it.
				PrefixKey prefixKey = new PrefixKey(entry.outputPrefix != null ? Arrays.copyOf(entry.outputPrefix, entry.outputPrefix.length) : null);
				// put first installs a one-entry list. If a list already sat under that prefix, it
				// is replaced by the old entries plus this one, so keys sharing a prefix build up
				// in insertion order behind immutable lists.
				List list = (List) concurrentHashMap2.put(prefixKey, Collections.unmodifiableList(arrayList));
				if (list != null) {
					ArrayList arrayList2 = new ArrayList();
					arrayList2.addAll(list);
					arrayList2.add(entry);
					concurrentHashMap2.put(prefixKey, Collections.unmodifiableList(arrayList2));
				}
				if (!z) {
					return;
				}
				if (((PrimitiveEntry) this.third) == null) {
					this.third = entry;
				} else {
					CoroutineLogger.illegalState("you cannot set two primary primitives");
				}
				return;
			}
			IndexFailure.raise("only ENABLED key is allowed");
			return;
		}
		CoroutineLogger.illegalState("addPrimitive cannot be called after build");
	}

	/**
	 * Checks that key size, tag size, hash type and variant are set, in that order, reporting the
	 * first missing one, then checks the sizes. Key size must be at least 16 bytes. Tag size must
	 * be at least 10 and at most the hash's output: 20 for SHA1, 28 for SHA224, 32 for SHA256, 48
	 * for SHA384 and 64 for SHA512. SHA256 with tag 33 throws; tag 32 passes.
	 */
	public final HmacParams buildParams() throws GeneralSecurityException {
		Integer keySize = (Integer) this.first;
		if (keySize != null) {
			if (((Integer) this.second) != null) {
				if (((HashType) this.third) != null) {
					if (((ResultState) this.fourth) != null) {
						if (keySize.intValue() < 16) {
							throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.first));
						}
						int intValue = ((Integer) this.second).intValue();
						HashType hashType = (HashType) this.third;
						if (intValue < 10) {
							throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Integer.valueOf(intValue)));
						}
						if (hashType == HashType.SHA1) {
							if (intValue > 20) {
								throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", Integer.valueOf(intValue)));
							}
						} else if (hashType == HashType.SHA224) {
							if (intValue > 28) {
								throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", Integer.valueOf(intValue)));
							}
						} else if (hashType == HashType.SHA256) {
							if (intValue > 32) {
								throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", Integer.valueOf(intValue)));
							}
						} else if (hashType == HashType.SHA384) {
							if (intValue > 48) {
								throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", Integer.valueOf(intValue)));
							}
						} else {
							// Any other hash type is reported and null is returned.
							if (hashType != HashType.SHA512) {
								IndexFailure.raise("unknown hash type; must be SHA256, SHA384 or SHA512");
								return null;
							}
							if (intValue > 64) {
								throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", Integer.valueOf(intValue)));
							}
						}
						return new HmacParams((Integer) this.first, (Integer) this.second, (ResultState) this.fourth, (HashType) this.third);
					}
					IndexFailure.raise("variant is not set");
					return null;
				}
				IndexFailure.raise("hash type is not set");
				return null;
			}
			IndexFailure.raise("tag size is not set");
			return null;
		}
		IndexFailure.raise("key size is not set");
		return null;
	}

	/**
	 * first (place id) and second (field list) are required, while third and fourth may stay null.
	 * The message names each gap: with both missing it reads "Missing required properties: placeId
	 * placeFields".
	 */
	public final PlaceDetailsRequest buildPlaceInfo() {
		List list;
		String str = (String) this.first;
		if (str != null && (list = (List) this.second) != null) {
			return new PlaceDetailsRequest(str, list, (PlaceSession) this.third, (CancellationToken) this.fourth);
		}
		StringBuilder sb = new StringBuilder();
		if (((String) this.first) == null) {
			sb.append(" placeId");
		}
		if (((List) this.second) == null) {
			sb.append(" placeFields");
		}
		CoroutineLogger.illegalState("Missing required properties:".concat(sb.toString()));
		return null;
	}

	/**
	 * Builds once to check the required slots, then replaces second with a PlaceFieldList copy of
	 * the fields and builds again, so the request carries that copy.
	 */
	public final PlaceDetailsRequest buildPlaceRequest() {
		PlaceFieldList placeFields = PlaceFieldList.copyOf(this.buildPlaceInfo().placeFields);
		if (placeFields != null) {
			this.second = placeFields;
			return this.buildPlaceInfo();
		}
		NullReporter.reportNull("Null placeFields");
		return null;
	}

	/**
	 * Reads the kind 29 slots: the context in first, the registration source in second and the
	 * lazy settings provider in fourth, whose get is called on every build.
	 */
	public final SessionTracker buildClient() {
		LazyProvider lazyProvider = (LazyProvider) this.fourth;
		Context context = (Context) this.first;
		ApiClientConfig apiClientConfig = new ApiClientConfig(5, ClientContext.from(context), (ClientSettings) lazyProvider.get());
		// The options builder gets the application context, which must be non-null.
		Context applicationContext = context.getApplicationContext();
		Guard.notNull(applicationContext);
		ClientOptionsBuilder builder = ClientOptions.builder(applicationContext);
		builder.source = (RegistrationSource) this.second;
		ClientOptions options = builder.build();
		return new SessionTracker(apiClientConfig, options);
	}

	/**
	 * Returns false and does nothing when the record's callback is null. Otherwise it drops any
	 * pending timeout message for the record, then posts message 1 with i as arg1 and the
	 * callback's owner to the shared bar handler.
	 */
	public final boolean postResult(BarRecord record, int i) {
		BarCallback callback = (BarCallback) record.callback.get();
		if (callback == null) {
			return false;
		}
		((Handler) this.second).removeCallbacksAndMessages(record);
		Handler handler = TransientBar.HANDLER;
		handler.sendMessage(Message.obtain(handler, 1, i, 0, callback.owner));
		return true;
	}

	/**
	 * Each kind reads its root view from first; kinds other than 21 to 24 cast it as a
	 * NotificationBar.
	 */
	@Override // androidx.viewbinding.ViewBinding
	public final View getRoot() {
		switch (this.kind) {
			case 21:
				return (ConstraintLayout) this.first;
			case 22:
				return (ConstraintLayout) this.first;
			case 23:
				return (ActionButtonsContainerView) this.first;
			case 24:
				return (ChatInputView) this.first;
			default:
				return (NotificationBar) this.first;
		}
	}

	@Override // unnamed.StreamConnection
	public final DataSink getSink() {
		return (SocketSink) this.fourth;
	}

	@Override // unnamed.StreamConnection
	public final DataSource getSource() {
		return (SocketSource) this.third;
	}

	/**
	 * Checks the permission once and caches the answer in third. When it is missing, it is logged
	 * at debug level on every call while that level is loggable.
	 */
	public final boolean hasNetworkStatePermission(Context context) {
		if (((Boolean) this.third) == null) {
			this.third = Boolean.valueOf((context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0 ? 1 : 0) != 0);
		}
		if (!((Boolean) this.third).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
			Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
		}
		return ((Boolean) this.third).booleanValue();
	}

	/**
	 * Same check-once caching as the network state check, but kept in second.
	 */
	public final boolean hasWakeLockPermission(Context context) {
		if (((Boolean) this.second) == null) {
			this.second = Boolean.valueOf((context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0 ? 1 : 0) != 0);
		}
		if (!((Boolean) this.second).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
			Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
		}
		return ((Boolean) this.second).booleanValue();
	}

	/**
	 * True only when a current record exists in third and its callback is the very object given; a
	 * null callback never matches.
	 */
	public final boolean isCurrent(BarCallback callback) {
		BarRecord record = (BarRecord) this.third;
		return (record == null || callback == null || record.callback.get() != callback) ? false : true;
	}

	/**
	 * Coalesces requests by cache key in the map in first. If the key is absent, nothing is in
	 * flight: the key is entered with a null value, this object becomes the completion listener,
	 * and false tells the caller to send the request. Otherwise the request joins that key's
	 * waiting list and true means it was held back.
	 */
	public final boolean deferIfInFlight(VolleyRequest volleyRequest) {
		synchronized (this) {
			String cacheKey = volleyRequest.getCacheKey();
			if (!((HashMap) this.first).containsKey(cacheKey)) {
				((HashMap) this.first).put(cacheKey, null);
				volleyRequest.setNetworkRequestCompleteListener(this);
				if (LogFormat.enabled) {
					LogFormat.verbose("new request, sending to network %s", cacheKey);
				}
				return false;
			}
			// A null value only marks a request in flight with no waiters yet, so the list is
			// created when the first request is held back.
			List list = (List) ((HashMap) this.first).get(cacheKey);
			if (list == null) {
				list = new ArrayList();
			}
			volleyRequest.addMarker("waiting-for-response");
			list.add(volleyRequest);
			((HashMap) this.first).put(cacheKey, list);
			if (LogFormat.enabled) {
				LogFormat.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
			}
			return true;
		}
	}

	/**
	 * Runs when a request for a key completes: takes the key's waiting list and, if it is
	 * non-empty, sends its oldest request to the queue in fourth. Example: A, B and C share a key,
	 * so A goes out and B and C wait. When A finishes, B is queued and [C] stays. When B finishes,
	 * C is queued and an empty list stays. When C finishes, the key is removed.
	 */
	public final synchronized void finishRequest(VolleyRequest volleyRequest) {
		String cacheKey = volleyRequest.getCacheKey();
		List list = (List) ((HashMap) this.first).remove(cacheKey);
		if (!(list == null || list.isEmpty())) {
			if (LogFormat.enabled) {
				LogFormat.debug("%d waiting requests for cacheKey=%s; resend to network", list.size(), cacheKey);
			}
			// Only the oldest waiter is resent. The rest are put back, even as an empty list, so
			// the key stays marked in flight for the resent request.
			VolleyRequest volleyRequest2 = (VolleyRequest) list.remove(0);
			((HashMap) this.first).put(cacheKey, list);
			volleyRequest2.setNetworkRequestCompleteListener(this);
			if (((CacheWorker) this.third) != null) {
				BlockingQueue blockingQueue = (BlockingQueue) this.fourth;
				if (blockingQueue != null) {
					try {
						blockingQueue.put(volleyRequest2);
					} catch (InterruptedException e) {
						LogFormat.error("Couldn't add request to queue. %s", e.toString());
						Thread.currentThread().interrupt();
						CacheWorker worker = (CacheWorker) this.third;
						worker.quit = true;
						worker.interrupt();
					}
				}
			}
		}
	}

	/**
	 * Pauses only the current record's timeout, under the lock in first; pausing again has no
	 * further effect.
	 */
	public final void cancelTimeout(BarCallback callback) {
		synchronized (this.first) {
			if (isCurrent(callback)) {
				BarRecord record = (BarRecord) this.third;
				if (!record.paused) {
					record.paused = true;
					((Handler) this.second).removeCallbacksAndMessages(record);
				}
			}
		}
	}

	@Override // unnamed.ResultCallback2
	public final void onCancel() {
		((FlagCallback) this.second).invoke(Boolean.FALSE);
	}

	@Override // unnamed.ResultCallback2
	public final void onStart() {
		((FlagCallback) this.first).invoke(Boolean.TRUE);
	}

	@Override // unnamed.ResultCallback2
	public final void onSuccess() {
		((FlagCallback) this.fourth).invoke(Boolean.FALSE);
	}

	/**
	 * Resumes a paused current record by scheduling a fresh timeout for its full duration, not the
	 * time that was left.
	 */
	public final void restartTimeout(BarCallback callback) {
		synchronized (this.first) {
			if (isCurrent(callback)) {
				BarRecord record = (BarRecord) this.third;
				if (record.paused) {
					record.paused = false;
					scheduleTimeout(record);
				}
			}
		}
	}

	/**
	 * Does no locking itself; cancelTimeout and restartTimeout call it while holding the lock in
	 * first. Duration -2 schedules nothing, so that record gets no timeout here. Duration 0 is
	 * sent with a 2750 ms delay and -1 with 1500 ms.
	 */
	public final void scheduleTimeout(BarRecord record) {
		int i;
		Handler handler = (Handler) this.second;
		int i2 = record.duration;
		if (i2 != -2) {
			// Non-positive durations fall back to the preset delays.
			if (i2 > 0) {
				i = i2;
			} else if (i2 == -1) {
				i = 1500;
			} else {
				i = 2750;
			}
			// Any earlier message for the record is removed first, so at most one timeout per
			// record is pending.
			handler.removeCallbacksAndMessages(record);
			handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long) i);
		}
	}

	/**
	 * Moves the queued record from fourth into third and posts message 0 with its callback's owner
	 * to the bar handler. If that callback is null, the current slot is cleared instead. Does
	 * nothing when no record is queued.
	 */
	public final void promoteNext() {
		BarRecord record = (BarRecord) this.fourth;
		if (record != null) {
			this.third = record;
			this.fourth = null;
			BarCallback callback = (BarCallback) record.callback.get();
			if (callback != null) {
				Handler handler = TransientBar.HANDLER;
				handler.sendMessage(handler.obtainMessage(0, callback.owner));
				return;
			}
			this.third = null;
		}
	}

	/**
	 * Keeps at most one pending request in third, ignoring later calls while one is set. The
	 * request is submitted to the owner's dispatcher only if the set in second was empty when
	 * checked, and the submit happens outside the lock.
	 */
	public final void setPending(RequestInfo requestInfo) {
		boolean isEmpty;
		synchronized (this.first) {
			if (((RequestInfo) this.third) != null) {
				return;
			}
			this.third = requestInfo;
			isEmpty = ((HashSet) this.second).isEmpty();
		}
		if (isEmpty) {
			((ServiceConnectionOwner) this.fourth).dispatcher.submit(requestInfo);
		}
	}

	/**
	 * Reads the result through the SingleCheck that the kind 29 constructor puts in third.
	 */
	public final ApiResult resolveResult() {
		return (ApiResult) ((SingleCheck) this.third).get();
	}

	/**
	 * Kind 7 describes itself by its socket; every other kind uses Object's default text.
	 */
	@Override
	public final String toString() {
		switch (this.kind) {
			case 7:
				return ((Socket) this.first).toString();
			default:
				return super.toString();
		}
	}

	/**
	 * Stores the four slots unchanged under the given kind with no checks, so slots that don't fit
	 * a method's role fail there with a ClassCastException.
	 */
	public TextBinding(Object obj, Object obj2, Object obj3, Object obj4, int i) {
		this.kind = i;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
		this.fourth = obj4;
	}

	/**
	 * Kind 10 holds a new lock object in first, an empty set in second and the host in fourth.
	 */
	public TextBinding(SessionHost sessionHost) {
		this.kind = 10;
		this.fourth = sessionHost;
		this.first = new Object();
		this.second = new HashSet();
	}

	public TextBinding(StoreOwner storeOwner) {
		this.kind = 26;
		this.second = ContainerFactory.create();
		this.third = ContainerFactory.create();
		this.fourth = ContainerFactory.create();
		this.first = storeOwner;
	}

	/**
	 * Kind 7 wraps a socket, with a counter starting at zero in second; the source and sink in
	 * third and fourth are built around this instance.
	 */
	public TextBinding(Socket socket) throws IOException {
		this.kind = 7;
		this.first = socket;
		this.second = new AtomicInteger();
		this.third = new SocketSource(this);
		this.fourth = new SocketSink(this);
	}

	public TextBinding(ArrayList arrayList, DecoderConfig decoderConfig, ByteArrayPool byteArrayPool, ContentResolver contentResolver) {
		this.kind = 1;
		this.first = decoderConfig;
		this.second = byteArrayPool;
		this.third = contentResolver;
		this.fourth = arrayList;
	}

	/**
	 * Kind 15 makes its own copy of each of the four maps, so adding or removing entries on either
	 * side isn't shared, though the values themselves are.
	 */
	public TextBinding(RegistryCopy registryCopy) {
		this.kind = 15;
		this.first = new HashMap(registryCopy.first);
		this.second = new HashMap(registryCopy.second);
		this.third = new HashMap(registryCopy.third);
		this.fourth = new HashMap(registryCopy.fourth);
	}

	/**
	 * Sets only the kind; all four slots stay null.
	 */
	public TextBinding(int i, boolean z) {
		this.kind = i;
	}

	public TextBinding(AssetOpener assetOpener) {
		this.kind = 11;
		this.third = new ConcurrentHashMap();
		this.fourth = new ConcurrentHashMap();
		this.first = "/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto";
		this.second = new MetadataReader(assetOpener);
	}

	/**
	 * Kind 3 keeps only the streaming parameters; initFromHeader fills in the key, the cipher and
	 * the stored bytes.
	 */
	public TextBinding(StreamingParams params) {
		this.kind = 3;
		this.fourth = params;
	}

	/**
	 * Kind 12 holds the class in first, an empty concurrent map in second for addPrimitive and
	 * TypeDefaults.NONE in fourth; third stays null until a primary is added.
	 */
	public TextBinding(Class cls) {
		this.kind = 12;
		this.second = new ConcurrentHashMap();
		this.first = cls;
		this.fourth = TypeDefaults.NONE;
	}

	/**
	 * Kind 4 looks up the policy name in the registry. With no provider, the error is reported and
	 * the constructor throws, since throw null raises a NullPointerException.
	 */
	public TextBinding(PolicySelection policySelection, BalancerHelper balancerHelper) {
		this.kind = 4;
		this.fourth = policySelection;
		this.first = balancerHelper;
		BalancerProvider provider = ((BalancerRegistry) policySelection.registry).getProvider((String) policySelection.policyName);
		this.third = provider;
		if (provider != null) {
			this.second = provider.create(balancerHelper);
		} else {
			CoroutineLogger.illegalState(StringConcat.concat("Could not find policy '", (String) policySelection.policyName, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
			throw null;
		}
	}

	/**
	 * Kind 18 is the request-coalescing layout that deferIfInFlight and finishRequest read.
	 */
	public TextBinding(CacheWorker cacheWorker, BlockingQueue blockingQueue, MultiTypeHolder multiTypeHolder) {
		this.kind = 18;
		this.first = new HashMap();
		this.second = multiTypeHolder;
		this.third = cacheWorker;
		this.fourth = blockingQueue;
	}

	/**
	 * Kind 27 sets up the lock object, the empty set and the owner that setPending reads.
	 */
	public TextBinding(ServiceConnectionOwner owner) {
		this.kind = 27;
		this.fourth = owner;
		this.first = new Object();
		this.second = new HashSet();
	}

	public TextBinding(ChatInputView chatInputView, PriledexVectorView priledexVectorView, PriledexVectorView priledexVectorView2, EditText editText, View view) {
		this.kind = 24;
		this.first = chatInputView;
		this.second = priledexVectorView;
		this.third = priledexVectorView2;
		this.fourth = editText;
	}

	/**
	 * In kind 29, third is a SingleCheck starting UNINITIALIZED with the default provider as its
	 * delegate. fourth lazily builds the client settings from the context.
	 */
	public TextBinding(Context context, RegistrationSource registrationSource) {
		this.kind = 29;
		this.first = context;
		this.second = registrationSource;
		ValueProvider valueProvider = DefaultProviders.DEFAULT;
		SingleCheck singleCheck = new SingleCheck();
		singleCheck.instance = SingleCheck.UNINITIALIZED;
		singleCheck.delegate = valueProvider;
		this.third = singleCheck;
		InstanceProvider instanceProvider = InstanceProvider.of(context);
		this.fourth = LazyProvider.of(new ComponentFactory(instanceProvider, 1));
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check runs and the throwable propagates as is; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
