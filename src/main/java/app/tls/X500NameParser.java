package app.tls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.security.auth.x500.X500Principal;

/**
 * X.500 name parser
 */
public class X500NameParser {
    /**
     * The RFC 2253 form of the name. It never changes, so every lookup restarts from it.
     */
    public final String dn;
    public final int length;
    /**
     * Working copy. Decoded values are written back into it in place, so each lookup refills it
     * from dn.
     */
    public char[] chars;
    /**
     * cursor is the scan position, and tokenStart and tokenEnd bound the current token in chars.
     * trailingSpace marks where trailing blanks begin in an unquoted value.
     */
    public int cursor, tokenStart, tokenEnd, trailingSpace;

    public X500NameParser(X500Principal principal) {
        dn = principal.getName(X500Principal.RFC2253);
        length = dn.length();
    }

    /**
     * Returns the first value associated with <code>keyword</code>,
     * or null if the keyword is not found.
     *
     * @param keyword the case-insensitive keyword
     * @return the first value for the keyword, or null if not found.
     * @throws IllegalStateException if the DN is malformed
     */
    public String getKeywordValue(String keyword) {
        // Reset all state, since an earlier lookup may have rewritten chars. Lookups share these
        // fields, so one parser must not serve two threads at once.
        cursor = 0;
        tokenStart = 0;
        tokenEnd = 0;
        trailingSpace = 0;
        chars = dn.toCharArray();
        // An empty or all-blank DN yields null.
        String name = readKeyword();
        if (name == null) {
            return null;
        }
        while (true) {
            if (cursor == length) {
                return null;
            }
            final String value;
            // The first character picks the value form. A separator right after '=' means an empty
            // value.
            switch (chars[cursor]) {
                case '"':
                    value = readQuoted();
                    break;
                case '#':
                    value = readHexString();
                    break;
                case '+':
                case ',':
                case ';':
                    value = "";
                    break;
                default:
                    value = readNonQuoted();
                    break;
            }
            // Returns on the first match; later values for the same keyword are never read.
            if (keyword.equalsIgnoreCase(name)) {
                return value;
            }
            // Check for a valid separator
            if (cursor >= length) {
                return null;
            }
            if (chars[cursor] != ';' &&
                    chars[cursor] != ',' && chars[cursor] != '+') {
                throw new IllegalStateException("Malformed DN: " + dn);
            }
            // Step past the separator; '+', ',' and ';' are treated alike.
            cursor++;
            name = readKeyword();
            if (name == null) {
                throw new IllegalStateException("Malformed DN: " + dn);
            }
        }
    }

    /**
     * Returns all values associated with <code>keyword</code>, in the
     * order they appear in the DN. An empty list is returned if the
     * keyword is not found.
     *
     * @param keyword the case-insensitive keyword
     * @return all values for the keyword, or an empty list if not found.
     * @throws IllegalStateException if the DN is malformed
     */
    public List<String> getKeywordValues(String keyword) {
        cursor = 0;
        tokenStart = 0;
        tokenEnd = 0;
        trailingSpace = 0;
        chars = dn.toCharArray();
        // Stays the shared empty list until the first match. Callers must not add to the list
        // returned on a miss.
        List<String> result = Collections.emptyList();
        String name = readKeyword();
        if (name == null) {
            return result;
        }
        while (true) {
            if (cursor >= length) {
                return result;
            }
            final String value;
            switch (chars[cursor]) {
                case '"':
                    value = readQuoted();
                    break;
                case '#':
                    value = readHexString();
                    break;
                case '+':
                case ',':
                case ';':
                    value = "";
                    break;
                default:
                    value = readNonQuoted();
                    break;
            }
            if (keyword.equalsIgnoreCase(name)) {
                if (result.isEmpty()) {
                    result = new ArrayList<String>();
                }
                result.add(value);
            }
            // Check for a valid separator
            if (cursor >= length) {
                return result;
            }
            if (chars[cursor] != ';' &&
                    chars[cursor] != ',' && chars[cursor] != '+') {
                throw new IllegalStateException("Malformed DN: " + dn);
            }
            cursor++;
            name = readKeyword();
            if (name == null) {
                throw new IllegalStateException("Malformed DN: " + dn);
            }
        }
    }

    /**
     * Reads the two hex characters at <code>pos</code>.
     *
     * @throws IllegalStateException if there aren't two hex characters
     * at <code>pos</code>
     */
    public final int parseHexPair(int pos) {
        // Both characters must exist, so pos + 1 must be below length.
        if (pos + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        int result = 0;
        char c = chars[pos];
        if (c >= '0' && c <= '9') {
            result = c - '0';
        }
        else if (c >= 'a' && c <= 'f') {
            result = c - 'a' + 10;
        }
        else if (c >= 'A' && c <= 'F') {
            result = c - 'A' + 10;
        }
        else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        // The first digit is the high nibble: "4F" gives 4 * 16 + 15 = 79.
        result *= 16;
        c = chars[pos + 1];
        if (c >= '0' && c <= '9') {
            result += c - '0';
        }
        else if (c >= 'a' && c <= 'f') {
            result += c - 'a' + 10;
        }
        else if (c >= 'A' && c <= 'F') {
            result += c - 'A' + 10;
        }
        else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        return result;
    }

    /**
     * Reads the character after a "\" escape. Special characters are
     * returned as they are; anything else is decoded as a hex UTF-8 escape.
     */
    public final char readEscaped() {
        // Step past the backslash; a backslash at the very end of the DN is malformed.
        cursor++;
        if (cursor == length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        char c = chars[cursor];
        switch (c) {
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '\"':
            case '#':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '*':
                return c;
        }
        // Any other character starts a hex pair, e.g. "\41" gives 'A'.
        return readUtf8Escape();
    }

    /**
     * This method parses escaped UTF-8 characters in an X.500 name. For
     * example, "\CE\B4" is a 2-byte UTF-8 character: 0xCE 0xB4 (U+03B4).
     */
    public final char readUtf8Escape() {
        // After this, cursor sits on the second hex digit; the caller moves it on.
        int hi = parseHexPair(cursor);
        cursor++;
        // 0x00 to 0x7F is ASCII and decodes to itself.
        if (hi < 0x80) {
            return (char) hi;
        }
        // 0x80 to 0xBF cannot start a sequence, and 0xF8 and up is outside UTF-8; both give '?'.
        if (hi < 0xC0 || hi > 0xF7) {
            return '?';
        }
        int utf8Bytes;
        int bits;
        // The lead byte sets the count of continuation bytes and its data bits: 110xxxxx has one,
        // 1110xxxx two, 11110xxx three.
        if (hi <= 0xDF) {
            utf8Bytes = 1;
            bits = hi & 0x1F;
        }
        else if (hi <= 0xEF) {
            utf8Bytes = 2;
            bits = hi & 0x0F;
        }
        else {
            utf8Bytes = 3;
            bits = hi & 0x07;
        }
        for (int i = 0; i < utf8Bytes; i++) {
            cursor++;
            // Each continuation byte must be its own \XX escape, or the result is '?'.
            if (cursor == length || chars[cursor] != '\\') {
                return '?';
            }
            cursor++;
            int lo = parseHexPair(cursor);
            cursor++;
            // Continuation bytes must have the form 10xxxxxx.
            if ((lo & 0xc0) != 0x80) {
                return '?';
            }
            // For "\CE\B4": (0x0E << 6) + 0x34 = 0x3B4.
            bits = (bits << 6) + (lo & 0x3F);
        }
        return (char) bits;
    }

    /**
     * Reads a quoted string like "\"quoted\"". The first cursor position must be
     * on the opening quote.
     */
    public final String readQuoted() {
        // Skip the opening quote. The unescaped text is packed into chars starting at tokenStart.
        cursor++;
        tokenStart = cursor;
        tokenEnd = cursor;
        while (true) {
            if (cursor == length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
            char c = chars[cursor];
            if (c == '"') {
                break; // all done
            }
            else if (c == '\\') {
                c = readEscaped();
            }
            // Escapes use more input than they produce, so tokenEnd never passes cursor and the
            // in-place write never overtakes unread input.
            chars[tokenEnd] = c;
            cursor++;
            tokenEnd++;
        }
        // Step over the closing quote, then skip blanks so the cursor lands on a separator or the
        // end.
        cursor++;
        // skip the trailing quote and whitespace
        while (cursor < length && chars[cursor] == ' ') {
            cursor++;
        }
        return new String(chars, tokenStart, tokenEnd - tokenStart);
    }

    /**
     * Reads the hex string like "#01". The first cursor position must be on the
     * '#' sign.
     */
    public final String readHexString() {
        // At least '#' plus four hex digits must remain.
        if (cursor + 4 >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        tokenStart = cursor;
        cursor++;
        while (true) {
            if (cursor == length) {
                tokenEnd = cursor;
                break;
            }
            char c = chars[cursor];
            // Upper-case hex digits are lowered in chars, so "#0A0B" comes back as "#0a0b".
            if (c >= 'A' && c <= 'F') {
                c += 32;
                chars[cursor] = c;
            }
            if (c == '+' || c == ',' || c == ';') {
                tokenEnd = cursor;
                break;
            }
            if (c != ' ') {
                cursor++;
                continue;
            }
            tokenEnd = cursor;
            cursor++;
            while (cursor < length && chars[cursor] == ' ') {
                cursor++;
            }
            break;
        }
        // get byte[].
        int byteCount = tokenEnd - tokenStart;
        // byteCount includes the '#', so it must be odd and at least 5: "#0401" is 5 characters,
        // two hex pairs.
        if (byteCount < 5 || (byteCount & 1) == 0) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        byte[] bytes = new byte[byteCount / 2];
        // Parsing every pair rejects non-hex digits with IllegalStateException.
        for (int i = 0, p = tokenStart + 1; i < bytes.length; i++, p += 2) {
            bytes[i] = (byte) parseHexPair(p);
        }
        // The value comes back as text including the '#', not as the decoded bytes.
        return new String(chars, tokenStart, byteCount);
    }

    /**
     * Reads an unquoted value until a special character, leaving the cursor on that
     * special character. Trailing whitespace before a separator is dropped.
     */
    public final String readNonQuoted() {
        // Escapes are decoded and packed in place. cursor stops on the separator without consuming
        // it.
        tokenEnd = tokenStart = cursor;
        while (true) {
            if (cursor >= length) {
                return new String(chars, tokenStart, tokenEnd - tokenStart);
            }
            switch (chars[cursor]) {
                case '\\':
                    chars[tokenEnd++] = readEscaped();
                    cursor++;
                    continue;
                case ';':
                case ',':
                case '+':
                    return new String(chars, tokenStart, tokenEnd - tokenStart);
                case ' ':
                    // Remember where the blank run starts, so it can be cut off if a separator or
                    // the end follows.
                    trailingSpace = tokenEnd;
                    cursor++;
                    chars[tokenEnd++] = ' ';
                    // skip the rest of the whitespace
                    while (cursor < length && chars[cursor] == ' ') {
                        cursor++;
                        chars[tokenEnd++] = ' ';
                    }
                    // return if we've reached the end
                    if (cursor == length
                            || chars[cursor] == ','
                            || chars[cursor] == '+'
                            || chars[cursor] == ';') {
                        // For "a b  ,O=x" the value is "a b".
                        return new String(chars, tokenStart, trailingSpace - tokenStart);
                    }
                    continue;
                default:
                    chars[tokenEnd++] = chars[cursor];
                    cursor++;
            }
        }
    }

    /**
     * Reads the next keyword, leaving the cursor after the '=' sign and
     * any following spaces. Returns null when the end of the DN is reached.
     */
    public final String readKeyword() {
        // Skip leading blanks; reaching the end here is the normal end of the DN.
        while (cursor < length && chars[cursor] == ' ') {
            cursor++;
        }
        if (cursor == length) {
            return null; // empty keyword
        }
        tokenStart = cursor;
        cursor++;
        // scan for the keyword
        while (true) {
            if (cursor >= length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
            char c = chars[cursor];
            if (c == '=') {
                tokenEnd = cursor;
                cursor++;
                break;
            }
            // Blanks are allowed between the keyword and '='; anything else after them is
            // malformed.
            if (c == ' ') {
                tokenEnd = cursor;
                while (cursor < length && chars[cursor] == ' ') {
                    cursor++;
                }
                if (chars[cursor] == '=' && cursor != length) {
                    cursor++; // inner loop found an '=' sign
                    break;
                }
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
            cursor++;
        }
        while (cursor < length && chars[cursor] == ' ') {
            cursor++;
        }
        // Translate OID.1.2.3... to a usable name.
        if (tokenEnd - tokenStart > 4
                && (chars[tokenStart + 3] == '.')
                && (chars[tokenStart] == 'O' || chars[tokenStart] == 'o')
                && (chars[tokenStart + 1] == 'I' || chars[tokenStart + 1] == 'i')
                && (chars[tokenStart + 2] == 'D' || chars[tokenStart + 2] == 'd')) {
            tokenStart += 4;
        }
        return new String(chars, tokenStart, tokenEnd - tokenStart);
    }
}
