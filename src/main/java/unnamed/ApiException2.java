package unnamed;

/**
 * Every constructor passes close code 1002, so instances differ only in message and cause, never
 * in code.
 */
public final class ApiException2 extends WebSocketCloseException {

	private static final long serialVersionUID = -9016496369828887591L;

	public ApiException2() {
		super(1002);
	}

	/**
	 * @param message the detail message.
	 */
	public ApiException2(String message) {
		super(1002, message);
	}

	/**
	 * @param message the detail message.
	 * @param cause   Throwable cause of the exception
	 */
	public ApiException2(String message, Throwable cause) {
		super(1002, message, cause);
	}

	/**
	 * @param cause Throwable cause of the exception
	 */
	public ApiException2(Throwable cause) {
		super(1002, cause);
	}
}
