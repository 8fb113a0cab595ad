/*
 * Computes and verifies MAC tags over a keyset. transform tags with the primary entry and puts
 * that entry's prefix in front. init splits off a 5-byte prefix and tries the entries registered
 * for it, then tries the entries without a prefix against the whole tag. It fails through
 * IndexFailure.fail when no entry verifies.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/** MAC over a keyset: verifies a tag against the matching key entries and computes tags with the primary entry. */
public final class KeysetMac implements BlockCipher {
  public final ConnectivityNetworkObserver keyset;
  public final Monitor computeMonitor;
  public final Monitor verifyMonitor;

  public KeysetMac(ConnectivityNetworkObserver keysetHandle) {
    Monitor localComputeMonitor = EnumEntriesFactory.DEFAULT;
    Monitor localVerifyMonitor = EnumEntriesFactory.DEFAULT;
    this.keyset = keysetHandle;
    // Registry lookup happens only for a keyset with entries, falling back to PARSER_INSTANCE when
    // the shared reference is unset. Both monitors stay EnumEntriesFactory.DEFAULT either way.
    if (!((KeysetInfo) keyset.keysetInfo).entries.isEmpty()) {
      Provider registry = (Provider) SharedHolder.INSTANCE.reference.get();
      if (registry == null) {
        registry = SharedHolder.PARSER_INSTANCE;
      }
      EnumEntriesFactory.keysetInfoOf(keysetHandle);
      registry.getClass();
    }
    this.computeMonitor = localComputeMonitor;
    this.verifyMonitor = localVerifyMonitor;
  }

  @Override
  public void init(byte[] tag, byte[] data) throws GeneralSecurityException {
    // Tags of 5 bytes or fewer are rejected before any key is tried. A 20-byte tag splits into a
    // 5-byte prefix and a 15-byte MAC.
    if (tag.length > 5) {
      byte[] tagPrefix = Arrays.copyOf(tag, 5);
      byte[] tagNoPrefix = Arrays.copyOfRange(tag, 5, tag.length);
      // First try the keys whose prefix matches the first 5 bytes of the tag
      for (KeyEntry entry : (List<KeyEntry>) keyset.getPrimitives(tagPrefix)) {
        // LEGACY entries verify over data with MacUtil.LEGACY_SUFFIX appended, matching what
        // transform signs for them.
        byte[] entryData = entry.outputPrefix.equals(OutputPrefixType.LEGACY)
            ? ByteArrays.concat(data, MacUtil.LEGACY_SUFFIX)
            : data;
        try {
          ((BlockCipher) entry.primitive).init(tagNoPrefix, entryData);
          // A match was found
          this.verifyMonitor.getClass();
          return;
        } catch (GeneralSecurityException e) {
          MacUtil.logger.info("tag prefix matches a key, but cannot verify: " + e);
        }
      }
      // Then try the keys without a prefix against the whole tag
      for (KeyEntry entry : (List<KeyEntry>) keyset.getPrimitives(MiscUtils.EMPTY_BYTES)) {
        // Entries without a prefix see the full tag and the plain data. Each exception is
        // swallowed so the next entry gets tried.
        try {
          ((BlockCipher) entry.primitive).init(tag, data);
          // A match was found
          this.verifyMonitor.getClass();
          return;
        } catch (GeneralSecurityException e) {
        }
      }
    } else {
      this.verifyMonitor.getClass();
      IndexFailure.fail("tag too short");
      return;
    }
    // Reached only when no candidate in either loop verified.
    this.verifyMonitor.getClass();
    IndexFailure.fail("invalid MAC");
  }

  @Override
  public byte[] transform(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
      BadPaddingException, IllegalBlockSizeException {
    byte[] output;
    // Tags always come from the primary entry; its copied prefix leads the output so that init can
    // select the key again.
    KeyEntry keyEntry = (KeyEntry) keyset.primary;
    if (keyEntry.outputPrefix.equals(OutputPrefixType.LEGACY)) {
      data = ByteArrays.concat(data, MacUtil.LEGACY_SUFFIX);
    }
    try {
      byte[] prefix = keyEntry.prefix;
      output = ByteArrays.concat(
          prefix == null ? null : Arrays.copyOf(prefix, prefix.length),
          ((BlockCipher) keyEntry.primitive).transform(data));
      int keyId = keyEntry.keyId;
      this.computeMonitor.getClass();
    } catch (GeneralSecurityException e) {
      this.computeMonitor.getClass();
      // Failures are rethrown unchanged after the monitor access.
      throw e;
    }
    return output;
  }
}
