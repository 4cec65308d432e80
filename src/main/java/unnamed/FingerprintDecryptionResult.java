package unnamed;

/** A fingerprint read: its status, the decrypted PIN when authenticated, else a message. */
public final class FingerprintDecryptionResult {
    private final FingerprintDecryptionStatus status;
    private final String decryptedPin;
    private final String message;

    public FingerprintDecryptionResult(FingerprintDecryptionStatus status, String decryptedPin, String message) {
        this.status = status;
        this.decryptedPin = decryptedPin;
        this.message = message;
    }

    public FingerprintDecryptionStatus status() {
        return status;
    }

    public String decryptedPin() {
        return decryptedPin;
    }

    public String message() {
        return message;
    }
}
