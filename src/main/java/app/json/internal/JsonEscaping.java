/*
 * Produces quoted JSON string text. The static block builds escapeTable and escapeFlags once, at
 * class load, using hexDigit. appendQuoted then reads escapeTable while copying a value.
 */
package app.json.internal;

import t5.f_2;

public final class JsonEscaping {
    // Escape sequence for each character that must be escaped, null where none is needed
    public static final String[] escapeTable;
    // Escape marker for each character: 1 for \\u escapes, otherwise the escape letter
    public static final byte[] escapeFlags;

    public static final void appendQuoted(StringBuilder sb, String value) {
        f_2.f(value, "value");
        String[] escapeTable2 = escapeTable;
        sb.append('\"');
        int length = value.length();
        int last = 0;
        int i = 0;
        while (i < length) {
            char c = value.charAt(i);
            // The bounds check runs first, so characters at or above 93 are never escaped. Before
            // the escape text is written, the plain run from last up to i is flushed.
            if (((c < escapeTable2.length) && escapeTable2[c] != null)) {
                sb.append(value, last, i);
                sb.append(escapeTable2[c]);
                last = i + 1;
            }
            int i2 = i + 1;
            i = i2;
        }
        // last stays 0 only when no character was escaped, and then the whole value goes out in
        // one append.
        if (last != 0) {
            sb.append(value, last, value.length());
        } else {
            sb.append(value);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int i) {
        // Only the low four bits count. For example, 11 gives 11+97-10, which is 'b', and 7 gives
        // '7'.
        int i2 = i & 15;
        return (char) (i2 < 10 ? i2 + 48 : (i2 + 97) - 10);
    }

    static {
        String[] strArr = new String[93];
        int i = 0;
        while (i < 32) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
            i = i + 1;
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapeTable = strArr;
        byte[] bArr = new byte[93];
        int i2 = 0;
        while (i2 < 32) {
            bArr[i2] = 1;
            i2 = i2 + 1;
        }
        bArr['\"'] = (byte) 34;
        bArr['\\'] = (byte) 92;
        bArr['\t'] = (byte) 116;
        bArr['\b'] = (byte) 98;
        bArr['\n'] = (byte) 110;
        bArr['\r'] = (byte) 114;
        bArr['\f'] = (byte) 102;
        escapeFlags = bArr;
    }
}
