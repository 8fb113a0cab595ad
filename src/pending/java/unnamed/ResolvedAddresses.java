/*
 * Value holding an address list, attributes and a service config, compared, hashed and printed by
 * all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
	public final List addresses;
	public final AttributeMap attributes;
	public final ConfigOrStatus serviceConfig;

	public ResolvedAddresses(List list, AttributeMap attributeMap, ConfigOrStatus configOrStatus) {
		// The caller's list is copied into an unmodifiable list, so later changes to the caller's
		// list don't show here.
		this.addresses = Collections.unmodifiableList(new ArrayList(list));
		// attributes must be non-null, while serviceConfig is stored as given and may be null.
		MiscUtils.checkNotNull(attributeMap, "attributes");
		this.attributes = attributeMap;
		this.serviceConfig = configOrStatus;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof ResolvedAddresses)) {
			return false;
		}
		ResolvedAddresses other = (ResolvedAddresses) obj;
		return NetworkUtils.objectsEqual(this.addresses, other.addresses) && NetworkUtils.objectsEqual(this.attributes, other.attributes) && NetworkUtils.objectsEqual(this.serviceConfig, other.serviceConfig);
	}

	@Override
	public final int hashCode() {
		// Hashes the same three fields that equals compares, so equal objects get equal hashes.
		return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
	}

	@Override
	public final String toString() {
		FieldsPrinter t = Printers.describe(this);
		t.add(this.addresses, "addresses");
		t.add(this.attributes, "attributes");
		t.add(this.serviceConfig, "serviceConfig");
		return t.toString();
	}
}
