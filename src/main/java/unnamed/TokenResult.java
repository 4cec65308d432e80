/*
 * Immutable token result holding a token, expiration time and response code, with null-safe value
 * equality. createDefault returns a CacheProvider builder preset with expirationTimestamp 0.
 */
package unnamed;

public final class TokenResult {
	public final String token;
	public final long expirationTimestamp;
	public final ResponseCode responseCode;
	public TokenResult(String token, long expirationTimestamp, ResponseCode responseCode) {
		this.token = token;
		this.expirationTimestamp = expirationTimestamp;
		this.responseCode = responseCode;
	}
	public static CacheProvider createDefault() {
		CacheProvider builder = new CacheProvider(12, false);
		builder.expirationTimestamp = 0L;
		return builder;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof TokenResult) {
			TokenResult other = (TokenResult)obj;
			// Null tokens are equal only to null tokens. The timestamp and code are compared only
			// after this succeeds.
			boolean flag0 = ((this.token) == null) ? ((other.token) == null) : (this.token).equals(other.token);
			if (flag0) {
				long l0 = other.expirationTimestamp;
				long l1 = this.expirationTimestamp;
				boolean flag = l1 == l0;
				if (flag) {
					ResponseCode code0 = other.responseCode;
					boolean flag1 = ((this.responseCode) == null) ? (code0 == null) : (this.responseCode).equals(code0);
					if (flag1) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
    @Override
	public int hashCode() {
		int hash = (this.token) == null ? 0 : (this.token).hashCode();
		// Each field's hash is XORed in and then multiplied by 1000003, with int overflow allowed.
		int j = (hash ^ 1000003) * 1000003;
		long l0 = this.expirationTimestamp;
		// Folds the long into an int by XORing its high half into its low half. Example: 2^32 + 5
		// gives 1 ^ 5 = 4.
		int arg0 = (int)(l0 >>> 0x20 ^ l0);
		j = j ^ arg0;
		j = j * 1000003;
		ResponseCode code0 = this.responseCode;
		hash = (code0 == null) ? 0 : code0.hashCode();
		return j ^ hash;
	}
	@Override
	public String toString() {
		return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + (this.expirationTimestamp) + ", responseCode=" + (this.responseCode) + "}";
	}
}
