/*
 * Expands a code of seven or more characters: the first is kept, the next six are padded with
 * zeros in a layout picked by the last of them, and an eighth is appended when present.
 */
package app.codec;

/**
 * Formatter for code.
 */
public final class CodeFormatter extends CodecBase {

	private static final int[] WEIGHTS = { 1, 1, 1, 1, 1, 1 };

	public static final int[][] digitTable = {
		{ 0x38, 0x34, 0x32, 0x31, 0x2c, 0x26, 0x23, 0x2a, 0x29, 0x25 },
		{ 0x07, 0x0b, 0x0d, 0x0e, 0x13, 0x19, 0x1c, 0x15, 0x16, 0x1a }
	};

	/**
	 * Formats code.
	 * @param code
	 * Non-formatted code.
	 * @return
	 * Formatted code.
	 */
	public static String formatCode(String code) {
		final char[] value = new char[6];

		// Throws StringIndexOutOfBoundsException when code is shorter than seven characters.
		code.getChars(1, 7, value, 0);

		final StringBuilder builder = new StringBuilder(12);

		builder.append(code.charAt(0));

		// Example: "01234537" gives value "123453", takes case '3' and yields "012300000457".
		switch (value[5]) {
			case '3':
				builder.append(value, 0, 3);

				builder.append("00000");
				builder.append(value, 3, 2);
				break;
			case '4':
				builder.append(value, 0, 4);

				builder.append("00000");
				builder.append(value[4]);
				break;
			case '0':
			case '1':
			case '2':
				builder.append(value, 0, 2);

				builder.append(value[5]);
				builder.append("0000");
				builder.append(value, 2, 3);
				break;
			default:
				builder.append(value, 0, 5);

				builder.append("0000");
				builder.append(value[5]);
				break;
		}

		// A seven-character input gives an eleven-character result.
		if (code.length() >= 8)
			builder.append(code.charAt(7));

		return builder.toString();
	}

}
